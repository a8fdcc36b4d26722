package com.ellenia.direto.model.dao;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.ellenia.direto.base.DatabaseConverters;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.Cart;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.UserAddress;
import com.ellenia.direto.model.entity.UserLoyalty;
import com.ellenia.direto.model.entity.Voucher;

/**
 * Reads one cart row whose embedded objects are flattened into prefixed columns: "_address_" for
 * the address, with "_address__user_address_" and "_address__delivery_fee_" nested inside it,
 * "_voucher_" for the voucher, "_ul_" for the user loyalty and "_mgm_" for a second voucher. Each
 * prefix keeps same-named fields such as id, uid or type from colliding in one row.
 */
public class CartDao_Impl implements CartDao {
    public final RoomDatabase __db;
    /**
     * Used only to turn the apply_to_json text columns of both vouchers into the value that
     * setApplyToJson takes.
     */
    public final DatabaseConverters converters = new DatabaseConverters();

    /**
     * Returns the cart whose id equals the argument, or null when no row matches. Only the first
     * row is mapped, and the query's LIMIT 1 allows no more.
     */
    @Override
    public Cart getCartById(long id) {
        try {
            // The argument count of 1 must equal the number of ? placeholders in the SQL. The
            // statement is handed back in the finally block below, so it must not be kept or
            // reused after this method returns.
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cart WHERE id = ? LIMIT 1", 1);
            // Bind positions are 1-based. Position 1 is the single placeholder in "id = ?".
            _statement.bindLong(1, id);
            Cursor _cursor = this.__db.query(_statement);
            try {
                // getColumnIndexOrThrow throws IllegalArgumentException when a name is not in the
                // result. A renamed column or prefix therefore fails here instead of silently
                // mapping null. Every name below must match the table's column names exactly,
                // including the doubled underscore in "_address__selected_at_store" and the two
                // separate columns "_address_zipcode" and "_address_zip_code".
                int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                int _cursorIndexOfSubtotalPrice = _cursor.getColumnIndexOrThrow("subtotal_price");
                int _cursorIndexOfRepeatingOrderId = _cursor.getColumnIndexOrThrow("repeating_order_id");
                int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
                int _cursorIndexOfScheduledTimestamp = _cursor.getColumnIndexOrThrow("scheduled_timestamp");
                int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
                int _cursorIndexOfAddressUid = _cursor.getColumnIndexOrThrow("_address_uid");
                int _cursorIndexOfAddressId = _cursor.getColumnIndexOrThrow("_address_id");
                int _cursorIndexOfAddressStreet = _cursor.getColumnIndexOrThrow("_address_street");
                int _cursorIndexOfAddressZipcode = _cursor.getColumnIndexOrThrow("_address_zipcode");
                int _cursorIndexOfAddressZipCode = _cursor.getColumnIndexOrThrow("_address_zip_code");
                int _cursorIndexOfAddressNumber = _cursor.getColumnIndexOrThrow("_address_number");
                int _cursorIndexOfAddressComplement = _cursor.getColumnIndexOrThrow("_address_complement");
                int _cursorIndexOfAddressCity = _cursor.getColumnIndexOrThrow("_address_city");
                int _cursorIndexOfAddressState = _cursor.getColumnIndexOrThrow("_address_state");
                int _cursorIndexOfAddressNeighborhood = _cursor.getColumnIndexOrThrow("_address_neighborhood");
                int _cursorIndexOfAddressLat = _cursor.getColumnIndexOrThrow("_address_lat");
                int _cursorIndexOfAddressLng = _cursor.getColumnIndexOrThrow("_address_lng");
                int _cursorIndexOfAddressGeoLat = _cursor.getColumnIndexOrThrow("_address_geo_lat");
                int _cursorIndexOfAddressGeoLng = _cursor.getColumnIndexOrThrow("_address_geo_lng");
                int _cursorIndexOfAddressIsTakeout = _cursor.getColumnIndexOrThrow("_address_is_takeout");
                int _cursorIndexOfAddressSimpleFormattedAddress = _cursor.getColumnIndexOrThrow("_address_simple_formatted_address");
                int _cursorIndexOfAddressAvailabilityArea = _cursor.getColumnIndexOrThrow("_address_availability_area");
                int _cursorIndexOfAddressSelectedAtStore = _cursor.getColumnIndexOrThrow("_address__selected_at_store");
                int _cursorIndexOfAddressTimestamp = _cursor.getColumnIndexOrThrow("_address_timestamp");
                int _cursorIndexOfUserAddressUid = _cursor.getColumnIndexOrThrow("_address__user_address_uid");
                int _cursorIndexOfUserAddressId = _cursor.getColumnIndexOrThrow("_address__user_address_id");
                int _cursorIndexOfUserAddressUsersId = _cursor.getColumnIndexOrThrow("_address__user_address_users_id");
                int _cursorIndexOfUserAddressStoresId = _cursor.getColumnIndexOrThrow("_address__user_address_stores_id");
                int _cursorIndexOfUserAddressAddressesId = _cursor.getColumnIndexOrThrow("_address__user_address_addresses_id");
                int _cursorIndexOfUserAddressDescription = _cursor.getColumnIndexOrThrow("_address__user_address_description");
                int _cursorIndexOfDeliveryFeeId = _cursor.getColumnIndexOrThrow("_address__delivery_fee_id");
                int _cursorIndexOfDeliveryFeePrice = _cursor.getColumnIndexOrThrow("_address__delivery_fee_price");
                int _cursorIndexOfDeliveryFeePricePercent = _cursor.getColumnIndexOrThrow("_address__delivery_fee_price_percent");
                int _cursorIndexOfDeliveryFeePriceType = _cursor.getColumnIndexOrThrow("_address__delivery_fee_price_type");
                int _cursorIndexOfDeliveryFeeMinPrice = _cursor.getColumnIndexOrThrow("_address__delivery_fee_min_price");
                int _cursorIndexOfDeliveryFeeMaxPrice = _cursor.getColumnIndexOrThrow("_address__delivery_fee_max_price");
                int _cursorIndexOfDeliveryFeeMinRadius = _cursor.getColumnIndexOrThrow("_address__delivery_fee_min_radius");
                int _cursorIndexOfDeliveryFeeMaxRadius = _cursor.getColumnIndexOrThrow("_address__delivery_fee_max_radius");
                int _cursorIndexOfDeliveryFeeName = _cursor.getColumnIndexOrThrow("_address__delivery_fee_name");
                int _cursorIndexOfDeliveryFeePolygon = _cursor.getColumnIndexOrThrow("_address__delivery_fee_polygon");
                int _cursorIndexOfDeliveryFeeStoreId = _cursor.getColumnIndexOrThrow("_address__delivery_fee_store_id");
                int _cursorIndexOfDeliveryFeeStoreLat = _cursor.getColumnIndexOrThrow("_address__delivery_fee_store_lat");
                int _cursorIndexOfDeliveryFeeStoreLng = _cursor.getColumnIndexOrThrow("_address__delivery_fee_store_lng");
                int _cursorIndexOfDeliveryFeeFormattedPrice = _cursor.getColumnIndexOrThrow("_address__delivery_fee_formatted_price");
                int _cursorIndexOfDeliveryFeeType = _cursor.getColumnIndexOrThrow("_address__delivery_fee_type");
                int _cursorIndexOfDeliveryFeeCenterLat = _cursor.getColumnIndexOrThrow("_address__delivery_fee_center_lat");
                int _cursorIndexOfDeliveryFeeCenterLng = _cursor.getColumnIndexOrThrow("_address__delivery_fee_center_lng");
                int _cursorIndexOfDeliveryFeeRadius = _cursor.getColumnIndexOrThrow("_address__delivery_fee_radius");
                int _cursorIndexOfDeliveryFeeDynamicPriceValue = _cursor.getColumnIndexOrThrow("_address__delivery_fee_dynamic_price_value");
                int _cursorIndexOfDeliveryFeeDynamicPriceStart = _cursor.getColumnIndexOrThrow("_address__delivery_fee_dynamic_price_start");
                int _cursorIndexOfDeliveryFeeDynamicPriceEnd = _cursor.getColumnIndexOrThrow("_address__delivery_fee_dynamic_price_end");
                int _cursorIndexOfVoucherUid = _cursor.getColumnIndexOrThrow("_voucher_uid");
                int _cursorIndexOfVoucherId = _cursor.getColumnIndexOrThrow("_voucher_id");
                int _cursorIndexOfVoucherCode = _cursor.getColumnIndexOrThrow("_voucher_code");
                int _cursorIndexOfVoucherDescription = _cursor.getColumnIndexOrThrow("_voucher_description");
                int _cursorIndexOfVoucherValue = _cursor.getColumnIndexOrThrow("_voucher_value");
                int _cursorIndexOfVoucherValueText = _cursor.getColumnIndexOrThrow("_voucher_value_text");
                int _cursorIndexOfVoucherIsFixed = _cursor.getColumnIndexOrThrow("_voucher_is_fixed");
                int _cursorIndexOfVoucherIsPercent = _cursor.getColumnIndexOrThrow("_voucher_is_percent");
                int _cursorIndexOfVoucherIsCustom = _cursor.getColumnIndexOrThrow("_voucher_is_custom");
                int _cursorIndexOfVoucherType = _cursor.getColumnIndexOrThrow("_voucher_type");
                int _cursorIndexOfVoucherMinOrder = _cursor.getColumnIndexOrThrow("_voucher_min_order");
                int _cursorIndexOfVoucherApplyTo = _cursor.getColumnIndexOrThrow("_voucher_apply_to");
                int _cursorIndexOfVoucherApplyToJson = _cursor.getColumnIndexOrThrow("_voucher_apply_to_json");
                int _cursorIndexOfVoucherApplied = _cursor.getColumnIndexOrThrow("_voucher_applied");
                int _cursorIndexOfLoyaltyId = _cursor.getColumnIndexOrThrow("_ul_id");
                int _cursorIndexOfLoyaltyDescription = _cursor.getColumnIndexOrThrow("_ul_description");
                int _cursorIndexOfLoyaltyBenefitType = _cursor.getColumnIndexOrThrow("_ul_benefit_type");
                int _cursorIndexOfLoyaltyBenefitValue = _cursor.getColumnIndexOrThrow("_ul_benefit_value");
                int _cursorIndexOfLoyaltyIsApplied = _cursor.getColumnIndexOrThrow("_ul_is_applied");
                int _cursorIndexOfLoyaltyIsRewardAvailable = _cursor.getColumnIndexOrThrow("_ul_is_reward_available");
                int _cursorIndexOfMgmUid = _cursor.getColumnIndexOrThrow("_mgm_uid");
                int _cursorIndexOfMgmId = _cursor.getColumnIndexOrThrow("_mgm_id");
                int _cursorIndexOfMgmCode = _cursor.getColumnIndexOrThrow("_mgm_code");
                int _cursorIndexOfMgmDescription = _cursor.getColumnIndexOrThrow("_mgm_description");
                int _cursorIndexOfMgmValue = _cursor.getColumnIndexOrThrow("_mgm_value");
                int _cursorIndexOfMgmValueText = _cursor.getColumnIndexOrThrow("_mgm_value_text");
                int _cursorIndexOfMgmIsFixed = _cursor.getColumnIndexOrThrow("_mgm_is_fixed");
                int _cursorIndexOfMgmIsPercent = _cursor.getColumnIndexOrThrow("_mgm_is_percent");
                int _cursorIndexOfMgmIsCustom = _cursor.getColumnIndexOrThrow("_mgm_is_custom");
                int _cursorIndexOfMgmType = _cursor.getColumnIndexOrThrow("_mgm_type");
                int _cursorIndexOfMgmMinOrder = _cursor.getColumnIndexOrThrow("_mgm_min_order");
                int _cursorIndexOfMgmApplyTo = _cursor.getColumnIndexOrThrow("_mgm_apply_to");
                int _cursorIndexOfMgmApplyToJson = _cursor.getColumnIndexOrThrow("_mgm_apply_to_json");
                int _cursorIndexOfMgmApplied = _cursor.getColumnIndexOrThrow("_mgm_applied");
                // Stays null when the cursor has no row, which is how a missing cart is reported
                // to the caller.
                Cart _result = null;
                // moveToFirst is false on an empty result, so nothing below runs for an unknown
                // id.
                if (_cursor.moveToFirst()) {
                    // The embedded address is only built when at least one of its columns is set
                    Address _tmpAddress = null;
                    // The null test covers the nested user address and delivery fee columns as
                    // well as the address's own. A row where only, say,
                    // "_address__delivery_fee_price" is set still yields an Address, with all of
                    // its own fields null and only the fee filled in.
                    if (!(_cursor.isNull(_cursorIndexOfAddressUid) && _cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressZipcode) && _cursor.isNull(_cursorIndexOfAddressZipCode) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressState) && _cursor.isNull(_cursorIndexOfAddressNeighborhood) && _cursor.isNull(_cursorIndexOfAddressLat) && _cursor.isNull(_cursorIndexOfAddressLng) && _cursor.isNull(_cursorIndexOfAddressGeoLat) && _cursor.isNull(_cursorIndexOfAddressGeoLng) && _cursor.isNull(_cursorIndexOfAddressIsTakeout) && _cursor.isNull(_cursorIndexOfAddressSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAddressAvailabilityArea) && _cursor.isNull(_cursorIndexOfAddressSelectedAtStore) && _cursor.isNull(_cursorIndexOfAddressTimestamp) && _cursor.isNull(_cursorIndexOfUserAddressUid) && _cursor.isNull(_cursorIndexOfUserAddressId) && _cursor.isNull(_cursorIndexOfUserAddressUsersId) && _cursor.isNull(_cursorIndexOfUserAddressStoresId) && _cursor.isNull(_cursorIndexOfUserAddressAddressesId) && _cursor.isNull(_cursorIndexOfUserAddressDescription) && _cursor.isNull(_cursorIndexOfDeliveryFeeId) && _cursor.isNull(_cursorIndexOfDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeName) && _cursor.isNull(_cursorIndexOfDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeType) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceEnd))) {
                        UserAddress _tmpUserAddress = null;
                        // The user address is built only if at least one of its six columns is
                        // non-NULL. Otherwise null is attached to the address below.
                        if (!(_cursor.isNull(_cursorIndexOfUserAddressUid) && _cursor.isNull(_cursorIndexOfUserAddressId) && _cursor.isNull(_cursorIndexOfUserAddressUsersId) && _cursor.isNull(_cursorIndexOfUserAddressStoresId) && _cursor.isNull(_cursorIndexOfUserAddressAddressesId) && _cursor.isNull(_cursorIndexOfUserAddressDescription))) {
                            // Each nullable integer column is checked with isNull before getLong,
                            // because getLong cannot return null. On SQLite cursors it gives 0 for
                            // NULL, so without the check a missing id would read as 0.
                            Long _tmpUserAddressUid;
                            if (_cursor.isNull(_cursorIndexOfUserAddressUid)) {
                                _tmpUserAddressUid = null;
                            } else {
                                _tmpUserAddressUid = Long.valueOf(_cursor.getLong(_cursorIndexOfUserAddressUid));
                            }
                            Long _tmpUserAddressId;
                            if (_cursor.isNull(_cursorIndexOfUserAddressId)) {
                                _tmpUserAddressId = null;
                            } else {
                                _tmpUserAddressId = Long.valueOf(_cursor.getLong(_cursorIndexOfUserAddressId));
                            }
                            Long _tmpUserAddressUsersId;
                            if (_cursor.isNull(_cursorIndexOfUserAddressUsersId)) {
                                _tmpUserAddressUsersId = null;
                            } else {
                                _tmpUserAddressUsersId = Long.valueOf(_cursor.getLong(_cursorIndexOfUserAddressUsersId));
                            }
                            Long _tmpUserAddressStoresId;
                            if (_cursor.isNull(_cursorIndexOfUserAddressStoresId)) {
                                _tmpUserAddressStoresId = null;
                            } else {
                                _tmpUserAddressStoresId = Long.valueOf(_cursor.getLong(_cursorIndexOfUserAddressStoresId));
                            }
                            Long _tmpUserAddressAddressesId;
                            if (_cursor.isNull(_cursorIndexOfUserAddressAddressesId)) {
                                _tmpUserAddressAddressesId = null;
                            } else {
                                _tmpUserAddressAddressesId = Long.valueOf(_cursor.getLong(_cursorIndexOfUserAddressAddressesId));
                            }
                            // getString returns null for a NULL column, so text fields need no
                            // isNull check.
                            String _tmpUserAddressDescription = _cursor.getString(_cursorIndexOfUserAddressDescription);
                            // The constructor is positional. The arguments must stay in the order
                            // uid, id, usersId, storesId, addressesId, description, or values land
                            // in the wrong fields without any error.
                            _tmpUserAddress = new UserAddress(_tmpUserAddressUid, _tmpUserAddressId, _tmpUserAddressUsersId, _tmpUserAddressStoresId, _tmpUserAddressAddressesId, _tmpUserAddressDescription);
                        }
                        DeliveryFee _tmpDeliveryFee = null;
                        // The delivery fee is built only if at least one of its 21 columns is
                        // non-NULL. It is independent of the user address: either, both or neither
                        // may be present under one address.
                        if (!(_cursor.isNull(_cursorIndexOfDeliveryFeeId) && _cursor.isNull(_cursorIndexOfDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeName) && _cursor.isNull(_cursorIndexOfDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeType) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceEnd))) {
                            _tmpDeliveryFee = new DeliveryFee();
                            Long _tmpFeeId;
                            if (_cursor.isNull(_cursorIndexOfDeliveryFeeId)) {
                                _tmpFeeId = null;
                            } else {
                                _tmpFeeId = Long.valueOf(_cursor.getLong(_cursorIndexOfDeliveryFeeId));
                            }
                            _tmpDeliveryFee.setId(_tmpFeeId);
                            Double _tmpFeePrice;
                            if (_cursor.isNull(_cursorIndexOfDeliveryFeePrice)) {
                                _tmpFeePrice = null;
                            } else {
                                _tmpFeePrice = Double.valueOf(_cursor.getDouble(_cursorIndexOfDeliveryFeePrice));
                            }
                            _tmpDeliveryFee.setPrice(_tmpFeePrice);
                            Double _tmpFeePricePercent;
                            if (_cursor.isNull(_cursorIndexOfDeliveryFeePricePercent)) {
                                _tmpFeePricePercent = null;
                            } else {
                                _tmpFeePricePercent = Double.valueOf(_cursor.getDouble(_cursorIndexOfDeliveryFeePricePercent));
                            }
                            _tmpDeliveryFee.setPricePercent(_tmpFeePricePercent);
                            // priceType is text and is copied as is, NULL included.
                            _tmpDeliveryFee.setPriceType(_cursor.getString(_cursorIndexOfDeliveryFeePriceType));
                            Double _tmpFeeMinPrice;
                            if (_cursor.isNull(_cursorIndexOfDeliveryFeeMinPrice)) {
                                _tmpFeeMinPrice = null;
                            } else {
                                _tmpFeeMinPrice = Double.valueOf(_cursor.getDouble(_cursorIndexOfDeliveryFeeMinPrice));
                            }
                            _tmpDeliveryFee.setMinPrice(_tmpFeeMinPrice);
                            Double _tmpFeeMaxPrice;
                            if (_cursor.isNull(_cursorIndexOfDeliveryFeeMaxPrice)) {
                                _tmpFeeMaxPrice = null;
                            } else {
                                _tmpFeeMaxPrice = Double.valueOf(_cursor.getDouble(_cursorIndexOfDeliveryFeeMaxPrice));
                            }
                            _tmpDeliveryFee.setMaxPrice(_tmpFeeMaxPrice);
                            // The min and max radius are read as Integer, while the plain radius
                            // further down is read as Double. A stored 2.5 comes back as 2 here
                            // but as 2.5 for "_address__delivery_fee_radius".
                            Integer _tmpFeeMinRadius;
                            if (_cursor.isNull(_cursorIndexOfDeliveryFeeMinRadius)) {
                                _tmpFeeMinRadius = null;
                            } else {
                                _tmpFeeMinRadius = Integer.valueOf(_cursor.getInt(_cursorIndexOfDeliveryFeeMinRadius));
                            }
                            _tmpDeliveryFee.setMinRadius(_tmpFeeMinRadius);
                            Integer _tmpFeeMaxRadius;
                            if (_cursor.isNull(_cursorIndexOfDeliveryFeeMaxRadius)) {
                                _tmpFeeMaxRadius = null;
                            } else {
                                _tmpFeeMaxRadius = Integer.valueOf(_cursor.getInt(_cursorIndexOfDeliveryFeeMaxRadius));
                            }
                            _tmpDeliveryFee.setMaxRadius(_tmpFeeMaxRadius);
                            _tmpDeliveryFee.setName(_cursor.getString(_cursorIndexOfDeliveryFeeName));
                            // The polygon is kept as the raw stored string and is not parsed here.
                            _tmpDeliveryFee.setPolygon(_cursor.getString(_cursorIndexOfDeliveryFeePolygon));
                            Long _tmpFeeStoreId;
                            if (_cursor.isNull(_cursorIndexOfDeliveryFeeStoreId)) {
                                _tmpFeeStoreId = null;
                            } else {
                                _tmpFeeStoreId = Long.valueOf(_cursor.getLong(_cursorIndexOfDeliveryFeeStoreId));
                            }
                            _tmpDeliveryFee.setStoreId(_tmpFeeStoreId);
                            Double _tmpFeeStoreLat;
                            if (_cursor.isNull(_cursorIndexOfDeliveryFeeStoreLat)) {
                                _tmpFeeStoreLat = null;
                            } else {
                                _tmpFeeStoreLat = Double.valueOf(_cursor.getDouble(_cursorIndexOfDeliveryFeeStoreLat));
                            }
                            _tmpDeliveryFee.setStoreLat(_tmpFeeStoreLat);
                            Double _tmpFeeStoreLng;
                            if (_cursor.isNull(_cursorIndexOfDeliveryFeeStoreLng)) {
                                _tmpFeeStoreLng = null;
                            } else {
                                _tmpFeeStoreLng = Double.valueOf(_cursor.getDouble(_cursorIndexOfDeliveryFeeStoreLng));
                            }
                            _tmpDeliveryFee.setStoreLng(_tmpFeeStoreLng);
                            _tmpDeliveryFee.setFormattedPrice(_cursor.getString(_cursorIndexOfDeliveryFeeFormattedPrice));
                            _tmpDeliveryFee.setType(_cursor.getString(_cursorIndexOfDeliveryFeeType));
                            Double _tmpFeeCenterLat;
                            if (_cursor.isNull(_cursorIndexOfDeliveryFeeCenterLat)) {
                                _tmpFeeCenterLat = null;
                            } else {
                                _tmpFeeCenterLat = Double.valueOf(_cursor.getDouble(_cursorIndexOfDeliveryFeeCenterLat));
                            }
                            _tmpDeliveryFee.setCenterLat(_tmpFeeCenterLat);
                            Double _tmpFeeCenterLng;
                            if (_cursor.isNull(_cursorIndexOfDeliveryFeeCenterLng)) {
                                _tmpFeeCenterLng = null;
                            } else {
                                _tmpFeeCenterLng = Double.valueOf(_cursor.getDouble(_cursorIndexOfDeliveryFeeCenterLng));
                            }
                            _tmpDeliveryFee.setCenterLng(_tmpFeeCenterLng);
                            Double _tmpFeeRadius;
                            if (_cursor.isNull(_cursorIndexOfDeliveryFeeRadius)) {
                                _tmpFeeRadius = null;
                            } else {
                                _tmpFeeRadius = Double.valueOf(_cursor.getDouble(_cursorIndexOfDeliveryFeeRadius));
                            }
                            _tmpDeliveryFee.setRadius(_tmpFeeRadius);
                            Double _tmpFeeDynamicPriceValue;
                            if (_cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceValue)) {
                                _tmpFeeDynamicPriceValue = null;
                            } else {
                                _tmpFeeDynamicPriceValue = Double.valueOf(_cursor.getDouble(_cursorIndexOfDeliveryFeeDynamicPriceValue));
                            }
                            _tmpDeliveryFee.setDynamicPriceValue(_tmpFeeDynamicPriceValue);
                            // The dynamic price start and end are text and are not converted to
                            // times or numbers here.
                            _tmpDeliveryFee.setDynamicPriceStart(_cursor.getString(_cursorIndexOfDeliveryFeeDynamicPriceStart));
                            _tmpDeliveryFee.setDynamicPriceEnd(_cursor.getString(_cursorIndexOfDeliveryFeeDynamicPriceEnd));
                        }
                        // The Address is created only after its nested user address and fee are
                        // built. They are attached at the end of this block and may each be null.
                        _tmpAddress = new Address();
                        Long _tmpAddressUid;
                        if (_cursor.isNull(_cursorIndexOfAddressUid)) {
                            _tmpAddressUid = null;
                        } else {
                            _tmpAddressUid = Long.valueOf(_cursor.getLong(_cursorIndexOfAddressUid));
                        }
                        _tmpAddress.setUid(_tmpAddressUid);
                        Long _tmpAddressId;
                        if (_cursor.isNull(_cursorIndexOfAddressId)) {
                            _tmpAddressId = null;
                        } else {
                            _tmpAddressId = Long.valueOf(_cursor.getLong(_cursorIndexOfAddressId));
                        }
                        _tmpAddress.setId(_tmpAddressId);
                        _tmpAddress.setStreet(_cursor.getString(_cursorIndexOfAddressStreet));
                        _tmpAddress.setZipcode(_cursor.getString(_cursorIndexOfAddressZipcode));
                        _tmpAddress.setZipCode(_cursor.getString(_cursorIndexOfAddressZipCode));
                        _tmpAddress.setNumber(_cursor.getString(_cursorIndexOfAddressNumber));
                        _tmpAddress.setComplement(_cursor.getString(_cursorIndexOfAddressComplement));
                        _tmpAddress.setCity(_cursor.getString(_cursorIndexOfAddressCity));
                        _tmpAddress.setState(_cursor.getString(_cursorIndexOfAddressState));
                        _tmpAddress.setNeighborhood(_cursor.getString(_cursorIndexOfAddressNeighborhood));
                        // The address coordinates lat, lng, geoLat and geoLng are read as strings,
                        // unlike the delivery fee coordinates, which are read as Double.
                        _tmpAddress.setLat(_cursor.getString(_cursorIndexOfAddressLat));
                        _tmpAddress.setLng(_cursor.getString(_cursorIndexOfAddressLng));
                        _tmpAddress.setGeoLat(_cursor.getString(_cursorIndexOfAddressGeoLat));
                        _tmpAddress.setGeoLng(_cursor.getString(_cursorIndexOfAddressGeoLng));
                        // isTakeout keeps the raw integer instead of a Boolean. A stored 2 stays
                        // 2, and NULL stays null.
                        Integer _tmpIsTakeout;
                        if (_cursor.isNull(_cursorIndexOfAddressIsTakeout)) {
                            _tmpIsTakeout = null;
                        } else {
                            _tmpIsTakeout = Integer.valueOf(_cursor.getInt(_cursorIndexOfAddressIsTakeout));
                        }
                        _tmpAddress.setIsTakeout(_tmpIsTakeout);
                        _tmpAddress.setSimpleFormattedAddress(_cursor.getString(_cursorIndexOfAddressSimpleFormattedAddress));
                        // Read as an int where any non-zero value means true: 1 and 2 both give
                        // true, 0 gives false, and NULL gives null.
                        Boolean _tmpAvailabilityArea;
                        if (_cursor.isNull(_cursorIndexOfAddressAvailabilityArea)) {
                            _tmpAvailabilityArea = null;
                        } else {
                            _tmpAvailabilityArea = Boolean.valueOf(_cursor.getInt(_cursorIndexOfAddressAvailabilityArea) != 0);
                        }
                        _tmpAddress.setAvailabilityArea(_tmpAvailabilityArea);
                        // Read with no isNull check, so a NULL here comes back as the cursor's
                        // value for NULL (0 on SQLite cursors) rather than null.
                        _tmpAddress.setSelectedAtStore(_cursor.getLong(_cursorIndexOfAddressSelectedAtStore));
                        Long _tmpAddressTimestamp;
                        if (_cursor.isNull(_cursorIndexOfAddressTimestamp)) {
                            _tmpAddressTimestamp = null;
                        } else {
                            _tmpAddressTimestamp = Long.valueOf(_cursor.getLong(_cursorIndexOfAddressTimestamp));
                        }
                        _tmpAddress.setTimestamp(_tmpAddressTimestamp);
                        _tmpAddress.setUserAddress(_tmpUserAddress);
                        _tmpAddress.setDeliveryFee(_tmpDeliveryFee);
                    }
                    // The voucher is built only if at least one "_voucher_" column is non-NULL.
                    // Otherwise the cart's voucher is set to null.
                    Voucher _tmpVoucher = null;
                    if (!(_cursor.isNull(_cursorIndexOfVoucherUid) && _cursor.isNull(_cursorIndexOfVoucherId) && _cursor.isNull(_cursorIndexOfVoucherCode) && _cursor.isNull(_cursorIndexOfVoucherDescription) && _cursor.isNull(_cursorIndexOfVoucherValue) && _cursor.isNull(_cursorIndexOfVoucherValueText) && _cursor.isNull(_cursorIndexOfVoucherIsFixed) && _cursor.isNull(_cursorIndexOfVoucherIsPercent) && _cursor.isNull(_cursorIndexOfVoucherIsCustom) && _cursor.isNull(_cursorIndexOfVoucherType) && _cursor.isNull(_cursorIndexOfVoucherMinOrder) && _cursor.isNull(_cursorIndexOfVoucherApplyTo) && _cursor.isNull(_cursorIndexOfVoucherApplyToJson) && _cursor.isNull(_cursorIndexOfVoucherApplied))) {
                        _tmpVoucher = new Voucher();
                        Long _tmpVoucherUid;
                        if (_cursor.isNull(_cursorIndexOfVoucherUid)) {
                            _tmpVoucherUid = null;
                        } else {
                            _tmpVoucherUid = Long.valueOf(_cursor.getLong(_cursorIndexOfVoucherUid));
                        }
                        _tmpVoucher.setUid(_tmpVoucherUid);
                        Long _tmpVoucherId;
                        if (_cursor.isNull(_cursorIndexOfVoucherId)) {
                            _tmpVoucherId = null;
                        } else {
                            _tmpVoucherId = Long.valueOf(_cursor.getLong(_cursorIndexOfVoucherId));
                        }
                        _tmpVoucher.setId(_tmpVoucherId);
                        _tmpVoucher.setCode(_cursor.getString(_cursorIndexOfVoucherCode));
                        _tmpVoucher.setDescription(_cursor.getString(_cursorIndexOfVoucherDescription));
                        Double _tmpVoucherValue;
                        if (_cursor.isNull(_cursorIndexOfVoucherValue)) {
                            _tmpVoucherValue = null;
                        } else {
                            _tmpVoucherValue = Double.valueOf(_cursor.getDouble(_cursorIndexOfVoucherValue));
                        }
                        _tmpVoucher.setValue(_tmpVoucherValue);
                        _tmpVoucher.setValueText(_cursor.getString(_cursorIndexOfVoucherValueText));
                        // The same 0/non-zero rule applies to every Boolean column here: 0 gives
                        // false, any other integer gives true, and NULL gives null.
                        Boolean _tmpVoucherIsFixed;
                        if (_cursor.isNull(_cursorIndexOfVoucherIsFixed)) {
                            _tmpVoucherIsFixed = null;
                        } else {
                            _tmpVoucherIsFixed = Boolean.valueOf(_cursor.getInt(_cursorIndexOfVoucherIsFixed) != 0);
                        }
                        _tmpVoucher.setIsFixed(_tmpVoucherIsFixed);
                        Boolean _tmpVoucherIsPercent;
                        if (_cursor.isNull(_cursorIndexOfVoucherIsPercent)) {
                            _tmpVoucherIsPercent = null;
                        } else {
                            _tmpVoucherIsPercent = Boolean.valueOf(_cursor.getInt(_cursorIndexOfVoucherIsPercent) != 0);
                        }
                        _tmpVoucher.setIsPercent(_tmpVoucherIsPercent);
                        Boolean _tmpVoucherIsCustom;
                        if (_cursor.isNull(_cursorIndexOfVoucherIsCustom)) {
                            _tmpVoucherIsCustom = null;
                        } else {
                            _tmpVoucherIsCustom = Boolean.valueOf(_cursor.getInt(_cursorIndexOfVoucherIsCustom) != 0);
                        }
                        _tmpVoucher.setIsCustom(_tmpVoucherIsCustom);
                        _tmpVoucher.setType(_cursor.getString(_cursorIndexOfVoucherType));
                        Double _tmpVoucherMinOrder;
                        if (_cursor.isNull(_cursorIndexOfVoucherMinOrder)) {
                            _tmpVoucherMinOrder = null;
                        } else {
                            _tmpVoucherMinOrder = Double.valueOf(_cursor.getDouble(_cursorIndexOfVoucherMinOrder));
                        }
                        _tmpVoucher.setMinOrder(_tmpVoucherMinOrder);
                        _tmpVoucher.setApplyTo(_cursor.getString(_cursorIndexOfVoucherApplyTo));
                        // The stored text is passed to the converter unchanged, including null
                        // when the column is NULL.
                        String _tmpVoucherApplyToJson = _cursor.getString(_cursorIndexOfVoucherApplyToJson);
                        _tmpVoucher.setApplyToJson(this.converters.stringToApplyTo(_tmpVoucherApplyToJson));
                        Boolean _tmpVoucherApplied;
                        if (_cursor.isNull(_cursorIndexOfVoucherApplied)) {
                            _tmpVoucherApplied = null;
                        } else {
                            _tmpVoucherApplied = Boolean.valueOf(_cursor.getInt(_cursorIndexOfVoucherApplied) != 0);
                        }
                        _tmpVoucher.setApplied(_tmpVoucherApplied);
                    }
                    // Loyalty uses the short "_ul_" prefix. When all six of its columns are NULL
                    // the cart gets a null loyalty, the same outcome as for the other embedded
                    // groups.
                    UserLoyalty userLoyalty;
                    if (!(_cursor.isNull(_cursorIndexOfLoyaltyId) && _cursor.isNull(_cursorIndexOfLoyaltyDescription) && _cursor.isNull(_cursorIndexOfLoyaltyBenefitType) && _cursor.isNull(_cursorIndexOfLoyaltyBenefitValue) && _cursor.isNull(_cursorIndexOfLoyaltyIsApplied) && _cursor.isNull(_cursorIndexOfLoyaltyIsRewardAvailable))) {
                        userLoyalty = new UserLoyalty();
                        Long _tmpLoyaltyId;
                        if (_cursor.isNull(_cursorIndexOfLoyaltyId)) {
                            _tmpLoyaltyId = null;
                        } else {
                            _tmpLoyaltyId = Long.valueOf(_cursor.getLong(_cursorIndexOfLoyaltyId));
                        }
                        userLoyalty.setId(_tmpLoyaltyId);
                        userLoyalty.setDescription(_cursor.getString(_cursorIndexOfLoyaltyDescription));
                        userLoyalty.setBenefitType(_cursor.getString(_cursorIndexOfLoyaltyBenefitType));
                        // The benefit value is kept as text, not as a number.
                        userLoyalty.setBenefitValue(_cursor.getString(_cursorIndexOfLoyaltyBenefitValue));
                        Boolean _tmpLoyaltyIsApplied;
                        if (_cursor.isNull(_cursorIndexOfLoyaltyIsApplied)) {
                            _tmpLoyaltyIsApplied = null;
                        } else {
                            _tmpLoyaltyIsApplied = Boolean.valueOf(_cursor.getInt(_cursorIndexOfLoyaltyIsApplied) != 0);
                        }
                        userLoyalty.setIsApplied(_tmpLoyaltyIsApplied);
                        Boolean _tmpLoyaltyIsRewardAvailable;
                        if (_cursor.isNull(_cursorIndexOfLoyaltyIsRewardAvailable)) {
                            _tmpLoyaltyIsRewardAvailable = null;
                        } else {
                            _tmpLoyaltyIsRewardAvailable = Boolean.valueOf(_cursor.getInt(_cursorIndexOfLoyaltyIsRewardAvailable) != 0);
                        }
                        userLoyalty.setIsRewardAvailable(_tmpLoyaltyIsRewardAvailable);
                    } else {
                        userLoyalty = null;
                    }
                    // This is a second Voucher read from the "_mgm_" columns. It is mapped exactly
                    // like the one above but is fully independent: either voucher can be null
                    // while the other is present.
                    Voucher _tmpMgmVoucher = null;
                    if (!(_cursor.isNull(_cursorIndexOfMgmUid) && _cursor.isNull(_cursorIndexOfMgmId) && _cursor.isNull(_cursorIndexOfMgmCode) && _cursor.isNull(_cursorIndexOfMgmDescription) && _cursor.isNull(_cursorIndexOfMgmValue) && _cursor.isNull(_cursorIndexOfMgmValueText) && _cursor.isNull(_cursorIndexOfMgmIsFixed) && _cursor.isNull(_cursorIndexOfMgmIsPercent) && _cursor.isNull(_cursorIndexOfMgmIsCustom) && _cursor.isNull(_cursorIndexOfMgmType) && _cursor.isNull(_cursorIndexOfMgmMinOrder) && _cursor.isNull(_cursorIndexOfMgmApplyTo) && _cursor.isNull(_cursorIndexOfMgmApplyToJson) && _cursor.isNull(_cursorIndexOfMgmApplied))) {
                        _tmpMgmVoucher = new Voucher();
                        Long _tmpMgmUid;
                        if (_cursor.isNull(_cursorIndexOfMgmUid)) {
                            _tmpMgmUid = null;
                        } else {
                            _tmpMgmUid = Long.valueOf(_cursor.getLong(_cursorIndexOfMgmUid));
                        }
                        _tmpMgmVoucher.setUid(_tmpMgmUid);
                        Long _tmpMgmId;
                        if (_cursor.isNull(_cursorIndexOfMgmId)) {
                            _tmpMgmId = null;
                        } else {
                            _tmpMgmId = Long.valueOf(_cursor.getLong(_cursorIndexOfMgmId));
                        }
                        _tmpMgmVoucher.setId(_tmpMgmId);
                        _tmpMgmVoucher.setCode(_cursor.getString(_cursorIndexOfMgmCode));
                        _tmpMgmVoucher.setDescription(_cursor.getString(_cursorIndexOfMgmDescription));
                        Double _tmpMgmValue;
                        if (_cursor.isNull(_cursorIndexOfMgmValue)) {
                            _tmpMgmValue = null;
                        } else {
                            _tmpMgmValue = Double.valueOf(_cursor.getDouble(_cursorIndexOfMgmValue));
                        }
                        _tmpMgmVoucher.setValue(_tmpMgmValue);
                        _tmpMgmVoucher.setValueText(_cursor.getString(_cursorIndexOfMgmValueText));
                        Boolean _tmpMgmIsFixed;
                        if (_cursor.isNull(_cursorIndexOfMgmIsFixed)) {
                            _tmpMgmIsFixed = null;
                        } else {
                            _tmpMgmIsFixed = Boolean.valueOf(_cursor.getInt(_cursorIndexOfMgmIsFixed) != 0);
                        }
                        _tmpMgmVoucher.setIsFixed(_tmpMgmIsFixed);
                        Boolean _tmpMgmIsPercent;
                        if (_cursor.isNull(_cursorIndexOfMgmIsPercent)) {
                            _tmpMgmIsPercent = null;
                        } else {
                            _tmpMgmIsPercent = Boolean.valueOf(_cursor.getInt(_cursorIndexOfMgmIsPercent) != 0);
                        }
                        _tmpMgmVoucher.setIsPercent(_tmpMgmIsPercent);
                        Boolean _tmpMgmIsCustom;
                        if (_cursor.isNull(_cursorIndexOfMgmIsCustom)) {
                            _tmpMgmIsCustom = null;
                        } else {
                            _tmpMgmIsCustom = Boolean.valueOf(_cursor.getInt(_cursorIndexOfMgmIsCustom) != 0);
                        }
                        _tmpMgmVoucher.setIsCustom(_tmpMgmIsCustom);
                        _tmpMgmVoucher.setType(_cursor.getString(_cursorIndexOfMgmType));
                        Double _tmpMgmMinOrder;
                        if (_cursor.isNull(_cursorIndexOfMgmMinOrder)) {
                            _tmpMgmMinOrder = null;
                        } else {
                            _tmpMgmMinOrder = Double.valueOf(_cursor.getDouble(_cursorIndexOfMgmMinOrder));
                        }
                        _tmpMgmVoucher.setMinOrder(_tmpMgmMinOrder);
                        _tmpMgmVoucher.setApplyTo(_cursor.getString(_cursorIndexOfMgmApplyTo));
                        String _tmpMgmApplyToJson = _cursor.getString(_cursorIndexOfMgmApplyToJson);
                        // Goes through the same converter as the first voucher, so both vouchers
                        // decode apply_to_json in the same way.
                        _tmpMgmVoucher.setApplyToJson(this.converters.stringToApplyTo(_tmpMgmApplyToJson));
                        Boolean _tmpMgmApplied;
                        if (_cursor.isNull(_cursorIndexOfMgmApplied)) {
                            _tmpMgmApplied = null;
                        } else {
                            _tmpMgmApplied = Boolean.valueOf(_cursor.getInt(_cursorIndexOfMgmApplied) != 0);
                        }
                        _tmpMgmVoucher.setApplied(_tmpMgmApplied);
                    }
                    // The Cart is created only after every embedded object is ready. A cart is
                    // therefore returned even when all four embedded groups are null.
                    _result = new Cart();
                    Long _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                    }
                    _result.setId(_tmpId);
                    // The subtotal is read with getDouble and no isNull check, so a NULL subtotal
                    // becomes the cursor's value for NULL (0.0 on SQLite cursors) rather than
                    // null.
                    _result.setSubtotalPrice(_cursor.getDouble(_cursorIndexOfSubtotalPrice));
                    Long _tmpRepeatingOrderId;
                    if (_cursor.isNull(_cursorIndexOfRepeatingOrderId)) {
                        _tmpRepeatingOrderId = null;
                    } else {
                        _tmpRepeatingOrderId = Long.valueOf(_cursor.getLong(_cursorIndexOfRepeatingOrderId));
                    }
                    _result.setRepeatingOrderId(_tmpRepeatingOrderId);
                    _result.setNotes(_cursor.getString(_cursorIndexOfNotes));
                    Long _tmpScheduledTimestamp;
                    if (_cursor.isNull(_cursorIndexOfScheduledTimestamp)) {
                        _tmpScheduledTimestamp = null;
                    } else {
                        _tmpScheduledTimestamp = Long.valueOf(_cursor.getLong(_cursorIndexOfScheduledTimestamp));
                    }
                    _result.setScheduledTimestamp(_tmpScheduledTimestamp);
                    // This is the cart's own "timestamp" column, separate from
                    // "_address_timestamp". Either can be null on its own.
                    Long _tmpTimestamp = null;
                    if (!_cursor.isNull(_cursorIndexOfTimestamp)) {
                        _tmpTimestamp = Long.valueOf(_cursor.getLong(_cursorIndexOfTimestamp));
                    }
                    _result.setTimestamp(_tmpTimestamp);
                    _result.setAddress(_tmpAddress);
                    _result.setVoucher(_tmpVoucher);
                    _result.setUserLoyalty(userLoyalty);
                    _result.setMgmVoucher(_tmpMgmVoucher);
                }
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}

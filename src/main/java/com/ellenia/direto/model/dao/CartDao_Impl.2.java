package com.ellenia.direto.model.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import com.ellenia.direto.base.DatabaseConverters;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.Cart;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.UserAddress;
import com.ellenia.direto.model.entity.UserLoyalty;
import com.ellenia.direto.model.entity.Voucher;
import com.ellenia.direto.model.entity.wrapper.CartWithItems;

import java.util.ArrayList;
import java.util.Set;

/**
 * Reads a single cart row, with its embedded address, voucher, loyalty and second voucher, into a
 * LiveData that recomputes when the watched tables change.
 */
public class CartDao_Impl implements CartDao {

    /**
     * A single converter instance per DAO, shared by both apply_to_json columns.
     */
    public final DatabaseConverters converters = new DatabaseConverters();

    /**
     * Returns a LiveData for the cart with the given id. The query is prepared once here and rerun
     * on every recompute.
     */
    @Override
    public LiveData<CartWithItems> getCartWithItemsLiveData(long id) {
        // LIMIT 1 means at most one row is read, and moveToFirst below maps only that row.
        final String _sql = "SELECT * FROM cart WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(_sql, 1);
        // SQLite bind indexes start at 1, so the single placeholder is index 1.
        int _argIndex = 1;
        _statement.a(_argIndex, id);
        // Each recompute reruns the same statement with the same id. The id is bound once above
        // and never changes for this LiveData.
        return new ComputableLiveData<CartWithItems>() {
            public InvalidationTracker.Observer _observer;

            @Override
            public CartWithItems a() {
                // The observer is created only on the first compute and reused afterwards. Each
                // later change to the watched tables therefore leads to one invalidate call rather
                // than one per earlier compute.
                if (_observer == null) {
                    // The watched set covers the item, option and property tables as well as cart.
                    // A change in any of the four marks the result stale, not only a change to the
                    // cart row.
                    _observer = new InvalidationTracker.Observer("option", "property", "item", "cart") {
                        @Override
                        public void a(Set<String> tables) {
                            // The set of changed table names is ignored, so any of the four tables
                            // triggers the same full recompute.
                            invalidate();
                        }
                    };
                    CartDao_Impl.getDatabase(CartDao_Impl.this).f().b(_observer);
                }
                // This call sits before the try, so if it throws, the paired call in the outer
                // finally is never reached.
                CartDao_Impl.getDatabase(CartDao_Impl.this).b();
                try {
                    final Cursor _cursor = CartDao_Impl.getDatabase(CartDao_Impl.this).a(_statement);
                    try {
                        // Column indexes are looked up by name on every compute.
                        // getColumnIndexOrThrow throws IllegalArgumentException for an absent
                        // name, so renaming a column or an embedded prefix without changing these
                        // strings makes every read fail.
                        final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                        final int _cursorIndexOfSubtotalPrice = _cursor.getColumnIndexOrThrow("subtotal_price");
                        final int _cursorIndexOfRepeatingOrderId = _cursor.getColumnIndexOrThrow("repeating_order_id");
                        final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
                        final int _cursorIndexOfScheduledTimestamp = _cursor.getColumnIndexOrThrow("scheduled_timestamp");
                        final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
                        // Columns prefixed _address_ belong to the embedded address. Those
                        // prefixed _address__user_address_ and _address__delivery_fee_ are nested
                        // one level deeper, inside the address.
                        final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("_address_uid");
                        final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("_address_id");
                        final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("_address_street");
                        final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("_address_zipcode");
                        final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("_address_zip_code");
                        final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("_address_number");
                        final int _cursorIndexOfComplement = _cursor.getColumnIndexOrThrow("_address_complement");
                        final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("_address_city");
                        final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("_address_state");
                        final int _cursorIndexOfNeighborhood = _cursor.getColumnIndexOrThrow("_address_neighborhood");
                        final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("_address_lat");
                        final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("_address_lng");
                        final int _cursorIndexOfGeoLat = _cursor.getColumnIndexOrThrow("_address_geo_lat");
                        final int _cursorIndexOfGeoLng = _cursor.getColumnIndexOrThrow("_address_geo_lng");
                        final int _cursorIndexOfIsTakeout = _cursor.getColumnIndexOrThrow("_address_is_takeout");
                        final int _cursorIndexOfSimpleFormattedAddress = _cursor.getColumnIndexOrThrow("_address_simple_formatted_address");
                        final int _cursorIndexOfAvailabilityArea = _cursor.getColumnIndexOrThrow("_address_availability_area");
                        final int _cursorIndexOfSelectedAtStore = _cursor.getColumnIndexOrThrow("_address__selected_at_store");
                        final int _cursorIndexOfTimestamp_1 = _cursor.getColumnIndexOrThrow("_address_timestamp");
                        final int _cursorIndexOfUid_1 = _cursor.getColumnIndexOrThrow("_address__user_address_uid");
                        final int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("_address__user_address_id");
                        final int _cursorIndexOfUsersId = _cursor.getColumnIndexOrThrow("_address__user_address_users_id");
                        final int _cursorIndexOfStoresId = _cursor.getColumnIndexOrThrow("_address__user_address_stores_id");
                        final int _cursorIndexOfAddressId = _cursor.getColumnIndexOrThrow("_address__user_address_addresses_id");
                        final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("_address__user_address_description");
                        final int _cursorIndexOfId_3 = _cursor.getColumnIndexOrThrow("_address__delivery_fee_id");
                        final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("_address__delivery_fee_price");
                        final int _cursorIndexOfPricePercent = _cursor.getColumnIndexOrThrow("_address__delivery_fee_price_percent");
                        final int _cursorIndexOfPriceType = _cursor.getColumnIndexOrThrow("_address__delivery_fee_price_type");
                        final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("_address__delivery_fee_min_price");
                        final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("_address__delivery_fee_max_price");
                        final int _cursorIndexOfMinRadius = _cursor.getColumnIndexOrThrow("_address__delivery_fee_min_radius");
                        final int _cursorIndexOfMaxRadius = _cursor.getColumnIndexOrThrow("_address__delivery_fee_max_radius");
                        final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("_address__delivery_fee_name");
                        final int _cursorIndexOfPolygon = _cursor.getColumnIndexOrThrow("_address__delivery_fee_polygon");
                        final int _cursorIndexOfStoreId = _cursor.getColumnIndexOrThrow("_address__delivery_fee_store_id");
                        final int _cursorIndexOfStoreLat = _cursor.getColumnIndexOrThrow("_address__delivery_fee_store_lat");
                        final int _cursorIndexOfStoreLng = _cursor.getColumnIndexOrThrow("_address__delivery_fee_store_lng");
                        final int _cursorIndexOfFormattedPrice = _cursor.getColumnIndexOrThrow("_address__delivery_fee_formatted_price");
                        final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("_address__delivery_fee_type");
                        final int _cursorIndexOfCenterLat = _cursor.getColumnIndexOrThrow("_address__delivery_fee_center_lat");
                        final int _cursorIndexOfCenterLng = _cursor.getColumnIndexOrThrow("_address__delivery_fee_center_lng");
                        final int _cursorIndexOfRadius = _cursor.getColumnIndexOrThrow("_address__delivery_fee_radius");
                        final int _cursorIndexOfDynamicPriceValue = _cursor.getColumnIndexOrThrow("_address__delivery_fee_dynamic_price_value");
                        final int _cursorIndexOfDynamicPriceStart = _cursor.getColumnIndexOrThrow("_address__delivery_fee_dynamic_price_start");
                        final int _cursorIndexOfDynamicPriceEnd = _cursor.getColumnIndexOrThrow("_address__delivery_fee_dynamic_price_end");
                        // The _voucher_ and _mgm_ groups hold the same fourteen fields and are
                        // mapped into two separate Voucher objects.
                        final int _cursorIndexOfUid_2 = _cursor.getColumnIndexOrThrow("_voucher_uid");
                        final int _cursorIndexOfId_4 = _cursor.getColumnIndexOrThrow("_voucher_id");
                        final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("_voucher_code");
                        final int _cursorIndexOfDescription_1 = _cursor.getColumnIndexOrThrow("_voucher_description");
                        final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("_voucher_value");
                        final int _cursorIndexOfValueText = _cursor.getColumnIndexOrThrow("_voucher_value_text");
                        final int _cursorIndexOfFixed = _cursor.getColumnIndexOrThrow("_voucher_is_fixed");
                        final int _cursorIndexOfPercent = _cursor.getColumnIndexOrThrow("_voucher_is_percent");
                        final int _cursorIndexOfCustom = _cursor.getColumnIndexOrThrow("_voucher_is_custom");
                        final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("_voucher_type");
                        final int _cursorIndexOfMinOrder = _cursor.getColumnIndexOrThrow("_voucher_min_order");
                        final int _cursorIndexOfApplyTo = _cursor.getColumnIndexOrThrow("_voucher_apply_to");
                        final int _cursorIndexOfApplyToIds = _cursor.getColumnIndexOrThrow("_voucher_apply_to_json");
                        final int _cursorIndexOfApplied = _cursor.getColumnIndexOrThrow("_voucher_applied");
                        final int _cursorIndexOfId_5 = _cursor.getColumnIndexOrThrow("_ul_id");
                        final int _cursorIndexOfDescription_2 = _cursor.getColumnIndexOrThrow("_ul_description");
                        final int _cursorIndexOfBenefitType = _cursor.getColumnIndexOrThrow("_ul_benefit_type");
                        final int _cursorIndexOfBenefitValue = _cursor.getColumnIndexOrThrow("_ul_benefit_value");
                        final int _cursorIndexOfIsApplied = _cursor.getColumnIndexOrThrow("_ul_is_applied");
                        final int _cursorIndexOfIsRewardAvailable = _cursor.getColumnIndexOrThrow("_ul_is_reward_available");
                        final int _cursorIndexOfUid_3 = _cursor.getColumnIndexOrThrow("_mgm_uid");
                        final int _cursorIndexOfId_6 = _cursor.getColumnIndexOrThrow("_mgm_id");
                        final int _cursorIndexOfCode_1 = _cursor.getColumnIndexOrThrow("_mgm_code");
                        final int _cursorIndexOfDescription_3 = _cursor.getColumnIndexOrThrow("_mgm_description");
                        final int _cursorIndexOfValue_1 = _cursor.getColumnIndexOrThrow("_mgm_value");
                        final int _cursorIndexOfValueText_1 = _cursor.getColumnIndexOrThrow("_mgm_value_text");
                        final int _cursorIndexOfFixed_1 = _cursor.getColumnIndexOrThrow("_mgm_is_fixed");
                        final int _cursorIndexOfPercent_1 = _cursor.getColumnIndexOrThrow("_mgm_is_percent");
                        final int _cursorIndexOfCustom_1 = _cursor.getColumnIndexOrThrow("_mgm_is_custom");
                        final int _cursorIndexOfType_2 = _cursor.getColumnIndexOrThrow("_mgm_type");
                        final int _cursorIndexOfMinOrder_1 = _cursor.getColumnIndexOrThrow("_mgm_min_order");
                        final int _cursorIndexOfApplyTo_1 = _cursor.getColumnIndexOrThrow("_mgm_apply_to");
                        final int _cursorIndexOfApplyToIds_1 = _cursor.getColumnIndexOrThrow("_mgm_apply_to_json");
                        final int _cursorIndexOfApplied_1 = _cursor.getColumnIndexOrThrow("_mgm_applied");
                        // Stays null when no row matches the id, so an unknown cart id produces
                        // null rather than an empty wrapper.
                        final CartWithItems _result;
                        // The map is keyed by cart id. With LIMIT 1 it ends up with either zero
                        // entries or one.
                        final ArrayMap _collectionItem = new ArrayMap<>();
                        if (_cursor.moveToFirst()) {
                            final Cart _cart;
                            // A row whose columns are all null still yields a wrapper, only without a cart.
                            if (_cursor.isNull(_cursorIndexOfId)
                                    && _cursor.isNull(_cursorIndexOfSubtotalPrice)
                                    && _cursor.isNull(_cursorIndexOfRepeatingOrderId)
                                    && _cursor.isNull(_cursorIndexOfNotes)
                                    && _cursor.isNull(_cursorIndexOfScheduledTimestamp)
                                    && _cursor.isNull(_cursorIndexOfTimestamp)
                                    && _cursor.isNull(_cursorIndexOfUid)
                                    && _cursor.isNull(_cursorIndexOfId_1)
                                    && _cursor.isNull(_cursorIndexOfStreet)
                                    && _cursor.isNull(_cursorIndexOfZipcode)
                                    && _cursor.isNull(_cursorIndexOfZipCode)
                                    && _cursor.isNull(_cursorIndexOfNumber)
                                    && _cursor.isNull(_cursorIndexOfComplement)
                                    && _cursor.isNull(_cursorIndexOfCity)
                                    && _cursor.isNull(_cursorIndexOfState)
                                    && _cursor.isNull(_cursorIndexOfNeighborhood)
                                    && _cursor.isNull(_cursorIndexOfLat)
                                    && _cursor.isNull(_cursorIndexOfLng)
                                    && _cursor.isNull(_cursorIndexOfGeoLat)
                                    && _cursor.isNull(_cursorIndexOfGeoLng)
                                    && _cursor.isNull(_cursorIndexOfIsTakeout)
                                    && _cursor.isNull(_cursorIndexOfSimpleFormattedAddress)
                                    && _cursor.isNull(_cursorIndexOfAvailabilityArea)
                                    && _cursor.isNull(_cursorIndexOfSelectedAtStore)
                                    && _cursor.isNull(_cursorIndexOfTimestamp_1)
                                    && _cursor.isNull(_cursorIndexOfUid_1)
                                    && _cursor.isNull(_cursorIndexOfId_2)
                                    && _cursor.isNull(_cursorIndexOfUsersId)
                                    && _cursor.isNull(_cursorIndexOfStoresId)
                                    && _cursor.isNull(_cursorIndexOfAddressId)
                                    && _cursor.isNull(_cursorIndexOfDescription)
                                    && _cursor.isNull(_cursorIndexOfId_3)
                                    && _cursor.isNull(_cursorIndexOfPrice)
                                    && _cursor.isNull(_cursorIndexOfPricePercent)
                                    && _cursor.isNull(_cursorIndexOfPriceType)
                                    && _cursor.isNull(_cursorIndexOfMinPrice)
                                    && _cursor.isNull(_cursorIndexOfMaxPrice)
                                    && _cursor.isNull(_cursorIndexOfMinRadius)
                                    && _cursor.isNull(_cursorIndexOfMaxRadius)
                                    && _cursor.isNull(_cursorIndexOfName)
                                    && _cursor.isNull(_cursorIndexOfPolygon)
                                    && _cursor.isNull(_cursorIndexOfStoreId)
                                    && _cursor.isNull(_cursorIndexOfStoreLat)
                                    && _cursor.isNull(_cursorIndexOfStoreLng)
                                    && _cursor.isNull(_cursorIndexOfFormattedPrice)
                                    && _cursor.isNull(_cursorIndexOfType)
                                    && _cursor.isNull(_cursorIndexOfCenterLat)
                                    && _cursor.isNull(_cursorIndexOfCenterLng)
                                    && _cursor.isNull(_cursorIndexOfRadius)
                                    && _cursor.isNull(_cursorIndexOfDynamicPriceValue)
                                    && _cursor.isNull(_cursorIndexOfDynamicPriceStart)
                                    && _cursor.isNull(_cursorIndexOfDynamicPriceEnd)
                                    && _cursor.isNull(_cursorIndexOfUid_2)
                                    && _cursor.isNull(_cursorIndexOfId_4)
                                    && _cursor.isNull(_cursorIndexOfCode)
                                    && _cursor.isNull(_cursorIndexOfDescription_1)
                                    && _cursor.isNull(_cursorIndexOfValue)
                                    && _cursor.isNull(_cursorIndexOfValueText)
                                    && _cursor.isNull(_cursorIndexOfFixed)
                                    && _cursor.isNull(_cursorIndexOfPercent)
                                    && _cursor.isNull(_cursorIndexOfCustom)
                                    && _cursor.isNull(_cursorIndexOfType_1)
                                    && _cursor.isNull(_cursorIndexOfMinOrder)
                                    && _cursor.isNull(_cursorIndexOfApplyTo)
                                    && _cursor.isNull(_cursorIndexOfApplyToIds)
                                    && _cursor.isNull(_cursorIndexOfApplied)
                                    && _cursor.isNull(_cursorIndexOfId_5)
                                    && _cursor.isNull(_cursorIndexOfDescription_2)
                                    && _cursor.isNull(_cursorIndexOfBenefitType)
                                    && _cursor.isNull(_cursorIndexOfBenefitValue)
                                    && _cursor.isNull(_cursorIndexOfIsApplied)
                                    && _cursor.isNull(_cursorIndexOfIsRewardAvailable)
                                    && _cursor.isNull(_cursorIndexOfUid_3)
                                    && _cursor.isNull(_cursorIndexOfId_6)
                                    && _cursor.isNull(_cursorIndexOfCode_1)
                                    && _cursor.isNull(_cursorIndexOfDescription_3)
                                    && _cursor.isNull(_cursorIndexOfValue_1)
                                    && _cursor.isNull(_cursorIndexOfValueText_1)
                                    && _cursor.isNull(_cursorIndexOfFixed_1)
                                    && _cursor.isNull(_cursorIndexOfPercent_1)
                                    && _cursor.isNull(_cursorIndexOfCustom_1)
                                    && _cursor.isNull(_cursorIndexOfType_2)
                                    && _cursor.isNull(_cursorIndexOfMinOrder_1)
                                    && _cursor.isNull(_cursorIndexOfApplyTo_1)
                                    && _cursor.isNull(_cursorIndexOfApplyToIds_1)
                                    && _cursor.isNull(_cursorIndexOfApplied_1)) {
                                _cart = null;
                            } else {
                                // Reached when at least one column is non-null, even one that
                                // belongs only to the voucher or loyalty groups. So a Cart can
                                // exist here whose id is null and whose own fields are empty.
                                _cart = new Cart();
                                final Long _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                                }
                                _cart.setId(_tmpId);
                                final double _tmpSubtotalPrice;
                                // No null check is made here, so a null subtotal_price reads as
                                // 0.0 from the cursor and cannot be told apart from a stored zero.
                                _tmpSubtotalPrice = _cursor.getDouble(_cursorIndexOfSubtotalPrice);
                                _cart.setSubtotalPrice(_tmpSubtotalPrice);
                                final Long _tmpRepeatingOrderId;
                                if (_cursor.isNull(_cursorIndexOfRepeatingOrderId)) {
                                    _tmpRepeatingOrderId = null;
                                } else {
                                    _tmpRepeatingOrderId = _cursor.getLong(_cursorIndexOfRepeatingOrderId);
                                }
                                _cart.setRepeatingOrderId(_tmpRepeatingOrderId);
                                final String _tmpNotes;
                                // getString returns null for a null column, so notes can be null
                                // here.
                                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                                _cart.setNotes(_tmpNotes);
                                final Long _tmpScheduledTimestamp;
                                if (_cursor.isNull(_cursorIndexOfScheduledTimestamp)) {
                                    _tmpScheduledTimestamp = null;
                                } else {
                                    _tmpScheduledTimestamp = _cursor.getLong(_cursorIndexOfScheduledTimestamp);
                                }
                                _cart.setScheduledTimestamp(_tmpScheduledTimestamp);
                                final Long _tmpTimestamp;
                                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                                    _tmpTimestamp = null;
                                } else {
                                    _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                                }
                                _cart.setTimestamp(_tmpTimestamp);
                                final Address _tmpAddress;
                                // The address is null only when every address column is null,
                                // including the nested user address and delivery fee columns. A
                                // single non-null delivery fee column is enough to build an
                                // Address whose own fields are all null.
                                if (_cursor.isNull(_cursorIndexOfUid)
                                        && _cursor.isNull(_cursorIndexOfId_1)
                                        && _cursor.isNull(_cursorIndexOfStreet)
                                        && _cursor.isNull(_cursorIndexOfZipcode)
                                        && _cursor.isNull(_cursorIndexOfZipCode)
                                        && _cursor.isNull(_cursorIndexOfNumber)
                                        && _cursor.isNull(_cursorIndexOfComplement)
                                        && _cursor.isNull(_cursorIndexOfCity)
                                        && _cursor.isNull(_cursorIndexOfState)
                                        && _cursor.isNull(_cursorIndexOfNeighborhood)
                                        && _cursor.isNull(_cursorIndexOfLat)
                                        && _cursor.isNull(_cursorIndexOfLng)
                                        && _cursor.isNull(_cursorIndexOfGeoLat)
                                        && _cursor.isNull(_cursorIndexOfGeoLng)
                                        && _cursor.isNull(_cursorIndexOfIsTakeout)
                                        && _cursor.isNull(_cursorIndexOfSimpleFormattedAddress)
                                        && _cursor.isNull(_cursorIndexOfAvailabilityArea)
                                        && _cursor.isNull(_cursorIndexOfSelectedAtStore)
                                        && _cursor.isNull(_cursorIndexOfTimestamp_1)
                                        && _cursor.isNull(_cursorIndexOfUid_1)
                                        && _cursor.isNull(_cursorIndexOfId_2)
                                        && _cursor.isNull(_cursorIndexOfUsersId)
                                        && _cursor.isNull(_cursorIndexOfStoresId)
                                        && _cursor.isNull(_cursorIndexOfAddressId)
                                        && _cursor.isNull(_cursorIndexOfDescription)
                                        && _cursor.isNull(_cursorIndexOfId_3)
                                        && _cursor.isNull(_cursorIndexOfPrice)
                                        && _cursor.isNull(_cursorIndexOfPricePercent)
                                        && _cursor.isNull(_cursorIndexOfPriceType)
                                        && _cursor.isNull(_cursorIndexOfMinPrice)
                                        && _cursor.isNull(_cursorIndexOfMaxPrice)
                                        && _cursor.isNull(_cursorIndexOfMinRadius)
                                        && _cursor.isNull(_cursorIndexOfMaxRadius)
                                        && _cursor.isNull(_cursorIndexOfName)
                                        && _cursor.isNull(_cursorIndexOfPolygon)
                                        && _cursor.isNull(_cursorIndexOfStoreId)
                                        && _cursor.isNull(_cursorIndexOfStoreLat)
                                        && _cursor.isNull(_cursorIndexOfStoreLng)
                                        && _cursor.isNull(_cursorIndexOfFormattedPrice)
                                        && _cursor.isNull(_cursorIndexOfType)
                                        && _cursor.isNull(_cursorIndexOfCenterLat)
                                        && _cursor.isNull(_cursorIndexOfCenterLng)
                                        && _cursor.isNull(_cursorIndexOfRadius)
                                        && _cursor.isNull(_cursorIndexOfDynamicPriceValue)
                                        && _cursor.isNull(_cursorIndexOfDynamicPriceStart)
                                        && _cursor.isNull(_cursorIndexOfDynamicPriceEnd)) {
                                    _tmpAddress = null;
                                } else {
                                    // The user address and delivery fee are built before the
                                    // Address because setUserAddress and setDeliveryFee below take
                                    // the finished objects.
                                    final UserAddress _tmpUserAddress_1;
                                    // Only the six user address columns decide this, so a null
                                    // user address can sit inside a non-null Address.
                                    if (_cursor.isNull(_cursorIndexOfUid_1)
                                            && _cursor.isNull(_cursorIndexOfId_2)
                                            && _cursor.isNull(_cursorIndexOfUsersId)
                                            && _cursor.isNull(_cursorIndexOfStoresId)
                                            && _cursor.isNull(_cursorIndexOfAddressId)
                                            && _cursor.isNull(_cursorIndexOfDescription)) {
                                        _tmpUserAddress_1 = null;
                                    } else {
                                        final Long _tmpUid_4;
                                        if (_cursor.isNull(_cursorIndexOfUid_1)) {
                                            _tmpUid_4 = null;
                                        } else {
                                            _tmpUid_4 = _cursor.getLong(_cursorIndexOfUid_1);
                                        }
                                        final Long _tmpId_1;
                                        if (_cursor.isNull(_cursorIndexOfId_2)) {
                                            _tmpId_1 = null;
                                        } else {
                                            _tmpId_1 = _cursor.getLong(_cursorIndexOfId_2);
                                        }
                                        final Long _tmpUsersId;
                                        if (_cursor.isNull(_cursorIndexOfUsersId)) {
                                            _tmpUsersId = null;
                                        } else {
                                            _tmpUsersId = _cursor.getLong(_cursorIndexOfUsersId);
                                        }
                                        final Long _tmpStoresId;
                                        if (_cursor.isNull(_cursorIndexOfStoresId)) {
                                            _tmpStoresId = null;
                                        } else {
                                            _tmpStoresId = _cursor.getLong(_cursorIndexOfStoresId);
                                        }
                                        final Long _tmpAddressesId;
                                        if (_cursor.isNull(_cursorIndexOfAddressId)) {
                                            _tmpAddressesId = null;
                                        } else {
                                            _tmpAddressesId = _cursor.getLong(_cursorIndexOfAddressId);
                                        }
                                        final String _tmpDescription;
                                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                                        // This object is built through its constructor with the
                                        // arguments in the order uid, id, users id, stores id,
                                        // addresses id, description. Swapping two of the Long
                                        // arguments still compiles but mixes up the ids.
                                        _tmpUserAddress_1 = new UserAddress(_tmpUid_4,_tmpId_1,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
                                    }
                                    final DeliveryFee _tmpDeliveryFee_1;
                                    // The delivery fee is decided by its own twenty-one columns
                                    // only, independently of the user address check above.
                                    if (_cursor.isNull(_cursorIndexOfId_3)
                                            && _cursor.isNull(_cursorIndexOfPrice)
                                            && _cursor.isNull(_cursorIndexOfPricePercent)
                                            && _cursor.isNull(_cursorIndexOfPriceType)
                                            && _cursor.isNull(_cursorIndexOfMinPrice)
                                            && _cursor.isNull(_cursorIndexOfMaxPrice)
                                            && _cursor.isNull(_cursorIndexOfMinRadius)
                                            && _cursor.isNull(_cursorIndexOfMaxRadius)
                                            && _cursor.isNull(_cursorIndexOfName)
                                            && _cursor.isNull(_cursorIndexOfPolygon)
                                            && _cursor.isNull(_cursorIndexOfStoreId)
                                            && _cursor.isNull(_cursorIndexOfStoreLat)
                                            && _cursor.isNull(_cursorIndexOfStoreLng)
                                            && _cursor.isNull(_cursorIndexOfFormattedPrice)
                                            && _cursor.isNull(_cursorIndexOfType)
                                            && _cursor.isNull(_cursorIndexOfCenterLat)
                                            && _cursor.isNull(_cursorIndexOfCenterLng)
                                            && _cursor.isNull(_cursorIndexOfRadius)
                                            && _cursor.isNull(_cursorIndexOfDynamicPriceValue)
                                            && _cursor.isNull(_cursorIndexOfDynamicPriceStart)
                                            && _cursor.isNull(_cursorIndexOfDynamicPriceEnd)) {
                                        _tmpDeliveryFee_1 = null;
                                    } else {
                                        _tmpDeliveryFee_1 = new DeliveryFee();
                                        final Long _tmpId_2;
                                        if (_cursor.isNull(_cursorIndexOfId_3)) {
                                            _tmpId_2 = null;
                                        } else {
                                            _tmpId_2 = _cursor.getLong(_cursorIndexOfId_3);
                                        }
                                        _tmpDeliveryFee_1.setId(_tmpId_2);
                                        final Double _tmpPrice;
                                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                                            _tmpPrice = null;
                                        } else {
                                            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                                        }
                                        _tmpDeliveryFee_1.setPrice(_tmpPrice);
                                        final Double _tmpPricePercent;
                                        if (_cursor.isNull(_cursorIndexOfPricePercent)) {
                                            _tmpPricePercent = null;
                                        } else {
                                            _tmpPricePercent = _cursor.getDouble(_cursorIndexOfPricePercent);
                                        }
                                        _tmpDeliveryFee_1.setPricePercent(_tmpPricePercent);
                                        final String _tmpPriceType;
                                        _tmpPriceType = _cursor.getString(_cursorIndexOfPriceType);
                                        _tmpDeliveryFee_1.setPriceType(_tmpPriceType);
                                        final Double _tmpMinPrice;
                                        if (_cursor.isNull(_cursorIndexOfMinPrice)) {
                                            _tmpMinPrice = null;
                                        } else {
                                            _tmpMinPrice = _cursor.getDouble(_cursorIndexOfMinPrice);
                                        }
                                        _tmpDeliveryFee_1.setMinPrice(_tmpMinPrice);
                                        final Double _tmpMaxPrice;
                                        if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
                                            _tmpMaxPrice = null;
                                        } else {
                                            _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfMaxPrice);
                                        }
                                        _tmpDeliveryFee_1.setMaxPrice(_tmpMaxPrice);
                                        final Integer _tmpMinRadius;
                                        // The radius bounds are read as Integer, while radius
                                        // below is read as Double.
                                        if (_cursor.isNull(_cursorIndexOfMinRadius)) {
                                            _tmpMinRadius = null;
                                        } else {
                                            _tmpMinRadius = _cursor.getInt(_cursorIndexOfMinRadius);
                                        }
                                        _tmpDeliveryFee_1.setMinRadius(_tmpMinRadius);
                                        final Integer _tmpMaxRadius;
                                        if (_cursor.isNull(_cursorIndexOfMaxRadius)) {
                                            _tmpMaxRadius = null;
                                        } else {
                                            _tmpMaxRadius = _cursor.getInt(_cursorIndexOfMaxRadius);
                                        }
                                        _tmpDeliveryFee_1.setMaxRadius(_tmpMaxRadius);
                                        final String _tmpName;
                                        _tmpName = _cursor.getString(_cursorIndexOfName);
                                        _tmpDeliveryFee_1.setName(_tmpName);
                                        final String _tmpPolygon;
                                        _tmpPolygon = _cursor.getString(_cursorIndexOfPolygon);
                                        _tmpDeliveryFee_1.setPolygon(_tmpPolygon);
                                        final Long _tmpStoreId;
                                        if (_cursor.isNull(_cursorIndexOfStoreId)) {
                                            _tmpStoreId = null;
                                        } else {
                                            _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                                        }
                                        _tmpDeliveryFee_1.setStoreId(_tmpStoreId);
                                        final Double _tmpStoreLat;
                                        if (_cursor.isNull(_cursorIndexOfStoreLat)) {
                                            _tmpStoreLat = null;
                                        } else {
                                            _tmpStoreLat = _cursor.getDouble(_cursorIndexOfStoreLat);
                                        }
                                        _tmpDeliveryFee_1.setStoreLat(_tmpStoreLat);
                                        final Double _tmpStoreLng;
                                        if (_cursor.isNull(_cursorIndexOfStoreLng)) {
                                            _tmpStoreLng = null;
                                        } else {
                                            _tmpStoreLng = _cursor.getDouble(_cursorIndexOfStoreLng);
                                        }
                                        _tmpDeliveryFee_1.setStoreLng(_tmpStoreLng);
                                        final String _tmpFormattedPrice;
                                        _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
                                        _tmpDeliveryFee_1.setFormattedPrice(_tmpFormattedPrice);
                                        final String _tmpType;
                                        _tmpType = _cursor.getString(_cursorIndexOfType);
                                        _tmpDeliveryFee_1.setType(_tmpType);
                                        final Double _tmpCenterLat;
                                        if (_cursor.isNull(_cursorIndexOfCenterLat)) {
                                            _tmpCenterLat = null;
                                        } else {
                                            _tmpCenterLat = _cursor.getDouble(_cursorIndexOfCenterLat);
                                        }
                                        _tmpDeliveryFee_1.setCenterLat(_tmpCenterLat);
                                        final Double _tmpCenterLng;
                                        if (_cursor.isNull(_cursorIndexOfCenterLng)) {
                                            _tmpCenterLng = null;
                                        } else {
                                            _tmpCenterLng = _cursor.getDouble(_cursorIndexOfCenterLng);
                                        }
                                        _tmpDeliveryFee_1.setCenterLng(_tmpCenterLng);
                                        final Double _tmpRadius;
                                        if (_cursor.isNull(_cursorIndexOfRadius)) {
                                            _tmpRadius = null;
                                        } else {
                                            _tmpRadius = _cursor.getDouble(_cursorIndexOfRadius);
                                        }
                                        _tmpDeliveryFee_1.setRadius(_tmpRadius);
                                        final Double _tmpDynamicPriceValue;
                                        if (_cursor.isNull(_cursorIndexOfDynamicPriceValue)) {
                                            _tmpDynamicPriceValue = null;
                                        } else {
                                            _tmpDynamicPriceValue = _cursor.getDouble(_cursorIndexOfDynamicPriceValue);
                                        }
                                        _tmpDeliveryFee_1.setDynamicPriceValue(_tmpDynamicPriceValue);
                                        final String _tmpDynamicPriceStart;
                                        _tmpDynamicPriceStart = _cursor.getString(_cursorIndexOfDynamicPriceStart);
                                        _tmpDeliveryFee_1.setDynamicPriceStart(_tmpDynamicPriceStart);
                                        final String _tmpDynamicPriceEnd;
                                        _tmpDynamicPriceEnd = _cursor.getString(_cursorIndexOfDynamicPriceEnd);
                                        _tmpDeliveryFee_1.setDynamicPriceEnd(_tmpDynamicPriceEnd);
                                    }
                                    _tmpAddress = new Address();
                                    _tmpAddress.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getLong(_cursorIndexOfUid));
                                    _tmpAddress.setId(_cursor.isNull(_cursorIndexOfId_1) ? null : _cursor.getLong(_cursorIndexOfId_1));
                                    _tmpAddress.setStreet(_cursor.getString(_cursorIndexOfStreet));
                                    _tmpAddress.setZipcode(_cursor.getString(_cursorIndexOfZipcode));
                                    _tmpAddress.setZipCode(_cursor.getString(_cursorIndexOfZipCode));
                                    _tmpAddress.setNumber(_cursor.getString(_cursorIndexOfNumber));
                                    _tmpAddress.setComplement(_cursor.getString(_cursorIndexOfComplement));
                                    _tmpAddress.setCity(_cursor.getString(_cursorIndexOfCity));
                                    _tmpAddress.setState(_cursor.getString(_cursorIndexOfState));
                                    _tmpAddress.setNeighborhood(_cursor.getString(_cursorIndexOfNeighborhood));
                                    // Address coordinates are kept as strings, while the delivery
                                    // fee coordinates above are read as Double.
                                    _tmpAddress.setLat(_cursor.getString(_cursorIndexOfLat));
                                    _tmpAddress.setLng(_cursor.getString(_cursorIndexOfLng));
                                    _tmpAddress.setGeoLat(_cursor.getString(_cursorIndexOfGeoLat));
                                    _tmpAddress.setGeoLng(_cursor.getString(_cursorIndexOfGeoLng));
                                    // This value stays an Integer with no 0/1 mapping, unlike
                                    // availability_area below. A stored 2 stays 2.
                                    final Integer _tmpIsTakeout;
                                    if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
                                        _tmpIsTakeout = null;
                                    } else {
                                        _tmpIsTakeout = _cursor.getInt(_cursorIndexOfIsTakeout);
                                    }
                                    _tmpAddress.setIsTakeout(_tmpIsTakeout);
                                    _tmpAddress.setSimpleFormattedAddress(_cursor.getString(_cursorIndexOfSimpleFormattedAddress));
                                    final Boolean _tmpAvailabilityArea;
                                    final Integer _tmp;
                                    if (_cursor.isNull(_cursorIndexOfAvailabilityArea)) {
                                        _tmp = null;
                                    } else {
                                        _tmp = _cursor.getInt(_cursorIndexOfAvailabilityArea);
                                    }
                                    if (_tmp == null) {
                                        _tmpAvailabilityArea = null;
                                    } else {
                                        // Any non-zero value maps to true: 0 gives false, and 1 or
                                        // 5 give true. A null column stays null rather than
                                        // becoming false.
                                        _tmpAvailabilityArea = _tmp == 0 ? false : true;
                                    }
                                    _tmpAddress.setAvailabilityArea(_tmpAvailabilityArea);
                                    // No null check is made here, so a null
                                    // _address__selected_at_store reads as 0 from the cursor and
                                    // matches a stored 0.
                                    _tmpAddress.setSelectedAtStore(_cursor.getLong(_cursorIndexOfSelectedAtStore));
                                    _tmpAddress.setTimestamp(_cursor.isNull(_cursorIndexOfTimestamp_1) ? null : _cursor.getLong(_cursorIndexOfTimestamp_1));
                                    _tmpAddress.setUserAddress(_tmpUserAddress_1);
                                    _tmpAddress.setDeliveryFee(_tmpDeliveryFee_1);
                                }
                                _cart.setAddress(_tmpAddress);
                                final Voucher _tmpVoucher_1;
                                // The voucher is null only when all fourteen _voucher_ columns are
                                // null. One set column, for example applied = 0, yields a Voucher
                                // whose other fields are all null.
                                if (_cursor.isNull(_cursorIndexOfUid_2)
                                        && _cursor.isNull(_cursorIndexOfId_4)
                                        && _cursor.isNull(_cursorIndexOfCode)
                                        && _cursor.isNull(_cursorIndexOfDescription_1)
                                        && _cursor.isNull(_cursorIndexOfValue)
                                        && _cursor.isNull(_cursorIndexOfValueText)
                                        && _cursor.isNull(_cursorIndexOfFixed)
                                        && _cursor.isNull(_cursorIndexOfPercent)
                                        && _cursor.isNull(_cursorIndexOfCustom)
                                        && _cursor.isNull(_cursorIndexOfType_1)
                                        && _cursor.isNull(_cursorIndexOfMinOrder)
                                        && _cursor.isNull(_cursorIndexOfApplyTo)
                                        && _cursor.isNull(_cursorIndexOfApplyToIds)
                                        && _cursor.isNull(_cursorIndexOfApplied)) {
                                    _tmpVoucher_1 = null;
                                } else {
                                    _tmpVoucher_1 = new Voucher();
                                    final Long _tmpUid_5;
                                    if (_cursor.isNull(_cursorIndexOfUid_2)) {
                                        _tmpUid_5 = null;
                                    } else {
                                        _tmpUid_5 = _cursor.getLong(_cursorIndexOfUid_2);
                                    }
                                    _tmpVoucher_1.setUid(_tmpUid_5);
                                    final Long _tmpId_3;
                                    if (_cursor.isNull(_cursorIndexOfId_4)) {
                                        _tmpId_3 = null;
                                    } else {
                                        _tmpId_3 = _cursor.getLong(_cursorIndexOfId_4);
                                    }
                                    _tmpVoucher_1.setId(_tmpId_3);
                                    _tmpVoucher_1.setCode(_cursor.getString(_cursorIndexOfCode));
                                    _tmpVoucher_1.setDescription(_cursor.getString(_cursorIndexOfDescription_1));
                                    final Double _tmpValue;
                                    if (_cursor.isNull(_cursorIndexOfValue)) {
                                        _tmpValue = null;
                                    } else {
                                        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                                    }
                                    _tmpVoucher_1.setValue(_tmpValue);
                                    _tmpVoucher_1.setValueText(_cursor.getString(_cursorIndexOfValueText));
                                    final Boolean _tmpFixed;
                                    final Integer _tmp_1;
                                    if (_cursor.isNull(_cursorIndexOfFixed)) {
                                        _tmp_1 = null;
                                    } else {
                                        _tmp_1 = _cursor.getInt(_cursorIndexOfFixed);
                                    }
                                    if (_tmp_1 == null) {
                                        _tmpFixed = null;
                                    } else {
                                        // The same 0/non-zero/null rule as availability_area
                                        // applies here and to the other voucher flags below.
                                        _tmpFixed = _tmp_1 == 0 ? false : true;
                                    }
                                    _tmpVoucher_1.setFixed(_tmpFixed);
                                    final Boolean _tmpPercent;
                                    final Integer _tmp_2;
                                    if (_cursor.isNull(_cursorIndexOfPercent)) {
                                        _tmp_2 = null;
                                    } else {
                                        _tmp_2 = _cursor.getInt(_cursorIndexOfPercent);
                                    }
                                    if (_tmp_2 == null) {
                                        _tmpPercent = null;
                                    } else {
                                        _tmpPercent = _tmp_2 == 0 ? false : true;
                                    }
                                    _tmpVoucher_1.setPercent(_tmpPercent);
                                    final Boolean _tmpCustom;
                                    final Integer _tmp_3;
                                    if (_cursor.isNull(_cursorIndexOfCustom)) {
                                        _tmp_3 = null;
                                    } else {
                                        _tmp_3 = _cursor.getInt(_cursorIndexOfCustom);
                                    }
                                    if (_tmp_3 == null) {
                                        _tmpCustom = null;
                                    } else {
                                        _tmpCustom = _tmp_3 == 0 ? false : true;
                                    }
                                    _tmpVoucher_1.setCustom(_tmpCustom);
                                    final String _tmpType_1;
                                    _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
                                    _tmpVoucher_1.setType(_tmpType_1);
                                    final Double _tmpMinOrder;
                                    if (_cursor.isNull(_cursorIndexOfMinOrder)) {
                                        _tmpMinOrder = null;
                                    } else {
                                        _tmpMinOrder = _cursor.getDouble(_cursorIndexOfMinOrder);
                                    }
                                    _tmpVoucher_1.setMinOrder(_tmpMinOrder);
                                    final String _tmpApplyTo;
                                    _tmpApplyTo = _cursor.getString(_cursorIndexOfApplyTo);
                                    _tmpVoucher_1.setApplyTo(_tmpApplyTo);
                                    final String _tmp_4;
                                    _tmp_4 = _cursor.getString(_cursorIndexOfApplyToIds);
                                    // The apply_to_json text goes to toLongList on the shared
                                    // converters field even when the column is null. Whatever that
                                    // returns is stored as applyToIds.
                                    _tmpVoucher_1.setApplyToIds(CartDao_Impl.getConverters(CartDao_Impl.this).toLongList(_tmp_4));
                                    final Boolean _tmpApplied;
                                    final Integer _tmp_5;
                                    if (_cursor.isNull(_cursorIndexOfApplied)) {
                                        _tmp_5 = null;
                                    } else {
                                        _tmp_5 = _cursor.getInt(_cursorIndexOfApplied);
                                    }
                                    if (_tmp_5 == null) {
                                        _tmpApplied = null;
                                    } else {
                                        _tmpApplied = _tmp_5 == 0 ? false : true;
                                    }
                                    _tmpVoucher_1.setApplied(_tmpApplied);
                                }
                                _cart.setVoucher(_tmpVoucher_1);
                                final UserLoyalty _tmpUserLoyalty_1;
                                // Loyalty is null only when all six _ul_ columns are null,
                                // following the same rule as the other embedded groups.
                                if (_cursor.isNull(_cursorIndexOfId_5)
                                        && _cursor.isNull(_cursorIndexOfDescription_2)
                                        && _cursor.isNull(_cursorIndexOfBenefitType)
                                        && _cursor.isNull(_cursorIndexOfBenefitValue)
                                        && _cursor.isNull(_cursorIndexOfIsApplied)
                                        && _cursor.isNull(_cursorIndexOfIsRewardAvailable)) {
                                    _tmpUserLoyalty_1 = null;
                                } else {
                                    _tmpUserLoyalty_1 = new UserLoyalty();
                                    final Long _tmpId_4;
                                    if (_cursor.isNull(_cursorIndexOfId_5)) {
                                        _tmpId_4 = null;
                                    } else {
                                        _tmpId_4 = _cursor.getLong(_cursorIndexOfId_5);
                                    }
                                    _tmpUserLoyalty_1.setId(_tmpId_4);
                                    _tmpUserLoyalty_1.setDescription(_cursor.getString(_cursorIndexOfDescription_2));
                                    _tmpUserLoyalty_1.setBenefitType(_cursor.getString(_cursorIndexOfBenefitType));
                                    _tmpUserLoyalty_1.setBenefitValue(_cursor.getString(_cursorIndexOfBenefitValue));
                                    final Boolean _tmpIsApplied;
                                    final Integer _tmp_6;
                                    if (_cursor.isNull(_cursorIndexOfIsApplied)) {
                                        _tmp_6 = null;
                                    } else {
                                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsApplied);
                                    }
                                    if (_tmp_6 == null) {
                                        _tmpIsApplied = null;
                                    } else {
                                        _tmpIsApplied = _tmp_6 == 0 ? false : true;
                                    }
                                    _tmpUserLoyalty_1.setIsApplied(_tmpIsApplied);
                                    final Boolean _tmpIsRewardAvailable;
                                    final Integer _tmp_7;
                                    if (_cursor.isNull(_cursorIndexOfIsRewardAvailable)) {
                                        _tmp_7 = null;
                                    } else {
                                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsRewardAvailable);
                                    }
                                    if (_tmp_7 == null) {
                                        _tmpIsRewardAvailable = null;
                                    } else {
                                        _tmpIsRewardAvailable = _tmp_7 == 0 ? false : true;
                                    }
                                    // The column is is_reward_available but the setter is
                                    // setRewardAvailable; the same null and non-zero rules as
                                    // is_applied apply.
                                    _tmpUserLoyalty_1.setRewardAvailable(_tmpIsRewardAvailable);
                                }
                                _cart.setUserLoyalty(_tmpUserLoyalty_1);
                                // A second Voucher is built from the _mgm_ columns under the same
                                // rules as the _voucher_ group and is stored as memberGetMember.
                                final Voucher _tmpMemberGetMember_1;
                                if (_cursor.isNull(_cursorIndexOfUid_3)
                                        && _cursor.isNull(_cursorIndexOfId_6)
                                        && _cursor.isNull(_cursorIndexOfCode_1)
                                        && _cursor.isNull(_cursorIndexOfDescription_3)
                                        && _cursor.isNull(_cursorIndexOfValue_1)
                                        && _cursor.isNull(_cursorIndexOfValueText_1)
                                        && _cursor.isNull(_cursorIndexOfFixed_1)
                                        && _cursor.isNull(_cursorIndexOfPercent_1)
                                        && _cursor.isNull(_cursorIndexOfCustom_1)
                                        && _cursor.isNull(_cursorIndexOfType_2)
                                        && _cursor.isNull(_cursorIndexOfMinOrder_1)
                                        && _cursor.isNull(_cursorIndexOfApplyTo_1)
                                        && _cursor.isNull(_cursorIndexOfApplyToIds_1)
                                        && _cursor.isNull(_cursorIndexOfApplied_1)) {
                                    _tmpMemberGetMember_1 = null;
                                } else {
                                    _tmpMemberGetMember_1 = new Voucher();
                                    final Long _tmpUid_6;
                                    if (_cursor.isNull(_cursorIndexOfUid_3)) {
                                        _tmpUid_6 = null;
                                    } else {
                                        _tmpUid_6 = _cursor.getLong(_cursorIndexOfUid_3);
                                    }
                                    _tmpMemberGetMember_1.setUid(_tmpUid_6);
                                    final Long _tmpId_5;
                                    if (_cursor.isNull(_cursorIndexOfId_6)) {
                                        _tmpId_5 = null;
                                    } else {
                                        _tmpId_5 = _cursor.getLong(_cursorIndexOfId_6);
                                    }
                                    _tmpMemberGetMember_1.setId(_tmpId_5);
                                    _tmpMemberGetMember_1.setCode(_cursor.getString(_cursorIndexOfCode_1));
                                    _tmpMemberGetMember_1.setDescription(_cursor.getString(_cursorIndexOfDescription_3));
                                    final Double _tmpValue_1;
                                    if (_cursor.isNull(_cursorIndexOfValue_1)) {
                                        _tmpValue_1 = null;
                                    } else {
                                        _tmpValue_1 = _cursor.getDouble(_cursorIndexOfValue_1);
                                    }
                                    _tmpMemberGetMember_1.setValue(_tmpValue_1);
                                    _tmpMemberGetMember_1.setValueText(_cursor.getString(_cursorIndexOfValueText_1));
                                    final Boolean _tmpFixed_1;
                                    final Integer _tmp_8;
                                    if (_cursor.isNull(_cursorIndexOfFixed_1)) {
                                        _tmp_8 = null;
                                    } else {
                                        _tmp_8 = _cursor.getInt(_cursorIndexOfFixed_1);
                                    }
                                    if (_tmp_8 == null) {
                                        _tmpFixed_1 = null;
                                    } else {
                                        _tmpFixed_1 = _tmp_8 == 0 ? false : true;
                                    }
                                    _tmpMemberGetMember_1.setFixed(_tmpFixed_1);
                                    final Boolean _tmpPercent_1;
                                    final Integer _tmp_9;
                                    if (_cursor.isNull(_cursorIndexOfPercent_1)) {
                                        _tmp_9 = null;
                                    } else {
                                        _tmp_9 = _cursor.getInt(_cursorIndexOfPercent_1);
                                    }
                                    if (_tmp_9 == null) {
                                        _tmpPercent_1 = null;
                                    } else {
                                        _tmpPercent_1 = _tmp_9 == 0 ? false : true;
                                    }
                                    _tmpMemberGetMember_1.setPercent(_tmpPercent_1);
                                    final Boolean _tmpCustom_1;
                                    final Integer _tmp_10;
                                    if (_cursor.isNull(_cursorIndexOfCustom_1)) {
                                        _tmp_10 = null;
                                    } else {
                                        _tmp_10 = _cursor.getInt(_cursorIndexOfCustom_1);
                                    }
                                    if (_tmp_10 == null) {
                                        _tmpCustom_1 = null;
                                    } else {
                                        _tmpCustom_1 = _tmp_10 == 0 ? false : true;
                                    }
                                    _tmpMemberGetMember_1.setCustom(_tmpCustom_1);
                                    final String _tmpType_2;
                                    _tmpType_2 = _cursor.getString(_cursorIndexOfType_2);
                                    _tmpMemberGetMember_1.setType(_tmpType_2);
                                    final Double _tmpMinOrder_1;
                                    if (_cursor.isNull(_cursorIndexOfMinOrder_1)) {
                                        _tmpMinOrder_1 = null;
                                    } else {
                                        _tmpMinOrder_1 = _cursor.getDouble(_cursorIndexOfMinOrder_1);
                                    }
                                    _tmpMemberGetMember_1.setMinOrder(_tmpMinOrder_1);
                                    final String _tmpApplyTo_1;
                                    _tmpApplyTo_1 = _cursor.getString(_cursorIndexOfApplyTo_1);
                                    _tmpMemberGetMember_1.setApplyTo(_tmpApplyTo_1);
                                    final String _tmp_11;
                                    _tmp_11 = _cursor.getString(_cursorIndexOfApplyToIds_1);
                                    // The same converters instance is used here as for the first
                                    // voucher's apply_to_json.
                                    _tmpMemberGetMember_1.setApplyToIds(CartDao_Impl.getConverters(CartDao_Impl.this).toLongList(_tmp_11));
                                    final Boolean _tmpApplied_1;
                                    final Integer _tmp_12;
                                    if (_cursor.isNull(_cursorIndexOfApplied_1)) {
                                        _tmp_12 = null;
                                    } else {
                                        _tmp_12 = _cursor.getInt(_cursorIndexOfApplied_1);
                                    }
                                    if (_tmp_12 == null) {
                                        _tmpApplied_1 = null;
                                    } else {
                                        _tmpApplied_1 = _tmp_12 == 0 ? false : true;
                                    }
                                    _tmpMemberGetMember_1.setApplied(_tmpApplied_1);
                                }
                                _cart.setMemberGetMember(_tmpMemberGetMember_1);
                            }
                            _result = new CartWithItems();
                            // Items are attached only when the cart id column is non-null. A row
                            // with a null id can still get a Cart (any other set column is
                            // enough), but it gets no list from this method and no key in the map.
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final Long _tmpKey_1;
                                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                                // The map is new on each compute and holds at most one key, so
                                // this lookup finds nothing the first time and a fresh empty list
                                // is stored.
                                ArrayList _tmpItemsCollection_1 = (ArrayList) _collectionItem.get(_tmpKey_1);
                                if (_tmpItemsCollection_1 == null) {
                                    _tmpItemsCollection_1 = new ArrayList<>();
                                    _collectionItem.put(_tmpKey_1, _tmpItemsCollection_1);
                                }
                                // The wrapper holds the same list object that is stored in the
                                // map. Anything later added to that list through the map is
                                // visible through the wrapper.
                                _result.setItems(_tmpItemsCollection_1);
                            }
                            _result.setCart(_cart);
                        } else {
                            _result = null;
                        }
                        // Runs even when no row matched, in which case the map is empty. It must
                        // follow the row mapping, because the map is filled only during mapping.
                        CartDao_Impl.fillRelations(CartDao_Impl.this, _collectionItem);
                        // Placed after fillRelations and before the return, so it is reached only
                        // when the query, the mapping and the relation step all finished without
                        // throwing.
                        CartDao_Impl.getDatabase(CartDao_Impl.this).j();
                        return _result;
                    } finally {
                        // Closing in a finally releases the cursor on every path, including when a
                        // column lookup throws.
                        _cursor.close();
                    }
                } finally {
                    // Because this is in a finally, it runs whether the query, the mapping or
                    // fillRelations throws. It runs after the inner finally has closed the cursor.
                    CartDao_Impl.getDatabase(CartDao_Impl.this).d();
                }
            }

            // The statement bound above is reused by every compute. For that reason the call on it
            // is left to finalization, which happens when the collector reclaims this object,
            // rather than being made after each query.
            @Override
            public void finalize() {
                _statement.b();
            }
        }.b;
    }
}

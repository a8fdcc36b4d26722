package com.ellenia.direto.model.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.ellenia.direto.base.DatabaseConverters;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.Cart;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.UserAddress;
import com.ellenia.direto.model.entity.UserLoyalty;
import com.ellenia.direto.model.entity.Voucher;

import java.util.Set;

/**
 * Room DAO for the cart table. Each embedded object is stored flattened into the cart row under
 * its own column prefix and rebuilt here field by field.
 */
public class CartDao_Impl implements CartDao {
  public final DatabaseConverters __databaseConverters = new DatabaseConverters();

  // Observes the cart with the given id, together with its embedded address (user address and
  // delivery fee), voucher, loyalty and member-get-member voucher columns.
  @Override
  public LiveData<Cart> observeCart(long cartId) {
    // LIMIT 1 caps the result at one row, and only that first row is read below.
    final String _sql = "SELECT * FROM cart WHERE id = ? LIMIT 1";
    // The second argument is the number of ? placeholders in the SQL, so it has to change together
    // with the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite argument indexes start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cartId);
    // Each compute builds a new Cart and new embedded objects, so successive emissions are never
    // the same instance.
    return new ComputableLiveData<Cart>() {
      public InvalidationTracker.Observer _observer;

      @Override
      public Cart compute() {
        // The observer is created on the first compute only and kept in the field. Later
        // recomputes after an invalidation reuse it instead of creating another one.
        if (_observer == null) {
          // Only the "cart" table is watched. That covers this query because every embedded
          // address, voucher, loyalty and member-get-member column is read from the same cart row.
          _observer = new InvalidationTracker.Observer("cart") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to the cart table lands here, not only changes to this cart id, and
              // each one leads to a fresh compute and a new Cart.
              invalidate();
            }
          };
          CartDao_Impl.getDatabase(CartDao_Impl.this).getInvalidationTracker().b(_observer);
        }
        // The statement was bound once with cartId before this LiveData was created and is run
        // again on every compute. The observed id never changes for the life of this LiveData.
        final Cursor _cursor = CartDao_Impl.getDatabase(CartDao_Impl.this).query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent.
          // Renaming any column or embedded prefix in the table therefore fails here on the first
          // compute.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSubtotalPrice = _cursor.getColumnIndexOrThrow("subtotal_price");
          final int _cursorIndexOfRepeatingOrderId = _cursor.getColumnIndexOrThrow("repeating_order_id");
          final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
          final int _cursorIndexOfScheduledTimestamp = _cursor.getColumnIndexOrThrow("scheduled_timestamp");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("_address_uid");
          // The numeric suffixes keep apart columns whose field names repeat across embedded
          // objects. "id" is the cart, "_address_id" the address and "_address__user_address_id"
          // the user address.
          final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("_address_id");
          final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("_address_street");
          final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("_address_zipcode");
          // "_address_zipcode" and "_address_zip_code" are two separate columns feeding setZipcode
          // and setZipCode, and both must exist in the table.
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
          // The doubled underscore joins the "_address_" prefix to a name that starts with an
          // underscore. The string has to match the column name exactly.
          final int _cursorIndexOfSelectedAtStore = _cursor.getColumnIndexOrThrow("_address__selected_at_store");
          final int _cursorIndexOfTimestamp_1 = _cursor.getColumnIndexOrThrow("_address_timestamp");
          // Nested embedded columns carry both prefixes, "_address_" and then "_user_address_",
          // which gives names like "_address__user_address_id".
          final int _cursorIndexOfUid_1 = _cursor.getColumnIndexOrThrow("_address__user_address_uid");
          final int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("_address__user_address_id");
          final int _cursorIndexOfUsersId = _cursor.getColumnIndexOrThrow("_address__user_address_users_id");
          final int _cursorIndexOfStoresId = _cursor.getColumnIndexOrThrow("_address__user_address_stores_id");
          final int _cursorIndexOfAddressesId = _cursor.getColumnIndexOrThrow("_address__user_address_addresses_id");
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
          final int _cursorIndexOfUid_2 = _cursor.getColumnIndexOrThrow("_voucher_uid");
          final int _cursorIndexOfId_4 = _cursor.getColumnIndexOrThrow("_voucher_id");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("_voucher_code");
          final int _cursorIndexOfDescription_1 = _cursor.getColumnIndexOrThrow("_voucher_description");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("_voucher_value");
          final int _cursorIndexOfValueText = _cursor.getColumnIndexOrThrow("_voucher_value_text");
          final int _cursorIndexOfIsFixed = _cursor.getColumnIndexOrThrow("_voucher_is_fixed");
          final int _cursorIndexOfIsPercent = _cursor.getColumnIndexOrThrow("_voucher_is_percent");
          final int _cursorIndexOfIsCustom = _cursor.getColumnIndexOrThrow("_voucher_is_custom");
          final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("_voucher_type");
          final int _cursorIndexOfMinOrder = _cursor.getColumnIndexOrThrow("_voucher_min_order");
          final int _cursorIndexOfApplyTo = _cursor.getColumnIndexOrThrow("_voucher_apply_to");
          final int _cursorIndexOfApplyToJson = _cursor.getColumnIndexOrThrow("_voucher_apply_to_json");
          final int _cursorIndexOfIsApplied = _cursor.getColumnIndexOrThrow("_voucher_applied");
          final int _cursorIndexOfId_5 = _cursor.getColumnIndexOrThrow("_ul_id");
          final int _cursorIndexOfDescription_2 = _cursor.getColumnIndexOrThrow("_ul_description");
          final int _cursorIndexOfBenefitType = _cursor.getColumnIndexOrThrow("_ul_benefit_type");
          final int _cursorIndexOfBenefitValue = _cursor.getColumnIndexOrThrow("_ul_benefit_value");
          final int _cursorIndexOfIsApplied_1 = _cursor.getColumnIndexOrThrow("_ul_is_applied");
          final int _cursorIndexOfIsRewardAvailable = _cursor.getColumnIndexOrThrow("_ul_is_reward_available");
          final int _cursorIndexOfUid_3 = _cursor.getColumnIndexOrThrow("_mgm_uid");
          final int _cursorIndexOfId_6 = _cursor.getColumnIndexOrThrow("_mgm_id");
          final int _cursorIndexOfCode_1 = _cursor.getColumnIndexOrThrow("_mgm_code");
          final int _cursorIndexOfDescription_3 = _cursor.getColumnIndexOrThrow("_mgm_description");
          final int _cursorIndexOfValue_1 = _cursor.getColumnIndexOrThrow("_mgm_value");
          final int _cursorIndexOfValueText_1 = _cursor.getColumnIndexOrThrow("_mgm_value_text");
          final int _cursorIndexOfIsFixed_1 = _cursor.getColumnIndexOrThrow("_mgm_is_fixed");
          final int _cursorIndexOfIsPercent_1 = _cursor.getColumnIndexOrThrow("_mgm_is_percent");
          final int _cursorIndexOfIsCustom_1 = _cursor.getColumnIndexOrThrow("_mgm_is_custom");
          final int _cursorIndexOfType_2 = _cursor.getColumnIndexOrThrow("_mgm_type");
          final int _cursorIndexOfMinOrder_1 = _cursor.getColumnIndexOrThrow("_mgm_min_order");
          final int _cursorIndexOfApplyTo_1 = _cursor.getColumnIndexOrThrow("_mgm_apply_to");
          final int _cursorIndexOfApplyToJson_1 = _cursor.getColumnIndexOrThrow("_mgm_apply_to_json");
          final int _cursorIndexOfIsApplied_2 = _cursor.getColumnIndexOrThrow("_mgm_applied");
          final Cart _result;
          // When no cart has this id the cursor is empty, and the LiveData emits null instead of
          // throwing.
          if(_cursor.moveToFirst()) {
            final Address _tmpAddress;
            // An Address is built when at least one of these columns is non-NULL, and the list
            // includes the nested user address and delivery fee columns. So a row holding only a
            // delivery fee still yields an Address whose own fields are all null. Only an all-NULL
            // block gives a null address.
            if (! (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZipcode) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfComplement) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfGeoLat) && _cursor.isNull(_cursorIndexOfGeoLng) && _cursor.isNull(_cursorIndexOfIsTakeout) && _cursor.isNull(_cursorIndexOfSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAvailabilityArea) && _cursor.isNull(_cursorIndexOfSelectedAtStore) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd))) {
              final UserAddress _tmpUser_address;
              // The user address is checked against its own six columns only. An Address can
              // therefore carry a null UserAddress while its DeliveryFee is set, and the reverse.
              if (! (_cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription))) {
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid_1)) {
                  _tmpUid = null;
                } else {
                  _tmpUid = _cursor.getLong(_cursorIndexOfUid_1);
                }
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId_2)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId_2);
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
                if (_cursor.isNull(_cursorIndexOfAddressesId)) {
                  _tmpAddressesId = null;
                } else {
                  _tmpAddressesId = _cursor.getLong(_cursorIndexOfAddressesId);
                }
                final String _tmpDescription;
                // getString returns null for a NULL column, so text fields need no isNull check.
                // The boxed numeric fields do need one, because getLong, getDouble and getInt
                // return primitives.
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                // UserAddress is built through its constructor rather than setters. The arguments
                // must stay in this order: uid, id, users id, stores id, addresses id,
                // description.
                _tmpUser_address = new UserAddress(_tmpUid,_tmpId,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
              }  else  {
                _tmpUser_address = null;
              }
              final DeliveryFee _tmpDelivery_fee;
              // Same rule as the address: the delivery fee is null only when every one of its
              // columns is NULL.
              if (! (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd))) {
                _tmpDelivery_fee = new DeliveryFee();
                final Long _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfId_3)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getLong(_cursorIndexOfId_3);
                }
                _tmpDelivery_fee.setId(_tmpId_1);
                final Double _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                  _tmpPrice = null;
                } else {
                  _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                }
                _tmpDelivery_fee.setPrice(_tmpPrice);
                final Double _tmpPrice_percent;
                if (_cursor.isNull(_cursorIndexOfPricePercent)) {
                  _tmpPrice_percent = null;
                } else {
                  _tmpPrice_percent = _cursor.getDouble(_cursorIndexOfPricePercent);
                }
                _tmpDelivery_fee.setPricePercent(_tmpPrice_percent);
                final String _tmpPrice_type;
                _tmpPrice_type = _cursor.getString(_cursorIndexOfPriceType);
                _tmpDelivery_fee.setPriceType(_tmpPrice_type);
                final Double _tmpMin_price;
                if (_cursor.isNull(_cursorIndexOfMinPrice)) {
                  _tmpMin_price = null;
                } else {
                  _tmpMin_price = _cursor.getDouble(_cursorIndexOfMinPrice);
                }
                _tmpDelivery_fee.setMinPrice(_tmpMin_price);
                final Double _tmpMax_price;
                if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
                  _tmpMax_price = null;
                } else {
                  _tmpMax_price = _cursor.getDouble(_cursorIndexOfMaxPrice);
                }
                _tmpDelivery_fee.setMaxPrice(_tmpMax_price);
                // min_radius and max_radius are read as Integer, while radius further down is read
                // as Double.
                final Integer _tmpMin_radius;
                if (_cursor.isNull(_cursorIndexOfMinRadius)) {
                  _tmpMin_radius = null;
                } else {
                  _tmpMin_radius = _cursor.getInt(_cursorIndexOfMinRadius);
                }
                _tmpDelivery_fee.setMinRadius(_tmpMin_radius);
                final Integer _tmpMax_radius;
                if (_cursor.isNull(_cursorIndexOfMaxRadius)) {
                  _tmpMax_radius = null;
                } else {
                  _tmpMax_radius = _cursor.getInt(_cursorIndexOfMaxRadius);
                }
                _tmpDelivery_fee.setMaxRadius(_tmpMax_radius);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpDelivery_fee.setName(_tmpName);
                final String _tmpPolygon;
                _tmpPolygon = _cursor.getString(_cursorIndexOfPolygon);
                _tmpDelivery_fee.setPolygon(_tmpPolygon);
                final Long _tmpStore_id;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                  _tmpStore_id = null;
                } else {
                  _tmpStore_id = _cursor.getLong(_cursorIndexOfStoreId);
                }
                _tmpDelivery_fee.setStoreId(_tmpStore_id);
                final Double _tmpStore_lat;
                if (_cursor.isNull(_cursorIndexOfStoreLat)) {
                  _tmpStore_lat = null;
                } else {
                  _tmpStore_lat = _cursor.getDouble(_cursorIndexOfStoreLat);
                }
                _tmpDelivery_fee.setStoreLat(_tmpStore_lat);
                final Double _tmpStore_lng;
                if (_cursor.isNull(_cursorIndexOfStoreLng)) {
                  _tmpStore_lng = null;
                } else {
                  _tmpStore_lng = _cursor.getDouble(_cursorIndexOfStoreLng);
                }
                _tmpDelivery_fee.setStoreLng(_tmpStore_lng);
                final String _tmpFormatted_price;
                _tmpFormatted_price = _cursor.getString(_cursorIndexOfFormattedPrice);
                _tmpDelivery_fee.setFormattedPrice(_tmpFormatted_price);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _tmpDelivery_fee.setType(_tmpType);
                final Double _tmpCenter_lat;
                if (_cursor.isNull(_cursorIndexOfCenterLat)) {
                  _tmpCenter_lat = null;
                } else {
                  _tmpCenter_lat = _cursor.getDouble(_cursorIndexOfCenterLat);
                }
                _tmpDelivery_fee.setCenterLat(_tmpCenter_lat);
                final Double _tmpCenter_lng;
                if (_cursor.isNull(_cursorIndexOfCenterLng)) {
                  _tmpCenter_lng = null;
                } else {
                  _tmpCenter_lng = _cursor.getDouble(_cursorIndexOfCenterLng);
                }
                _tmpDelivery_fee.setCenterLng(_tmpCenter_lng);
                final Double _tmpRadius;
                if (_cursor.isNull(_cursorIndexOfRadius)) {
                  _tmpRadius = null;
                } else {
                  _tmpRadius = _cursor.getDouble(_cursorIndexOfRadius);
                }
                _tmpDelivery_fee.setRadius(_tmpRadius);
                final Double _tmpDynamic_price_value;
                if (_cursor.isNull(_cursorIndexOfDynamicPriceValue)) {
                  _tmpDynamic_price_value = null;
                } else {
                  _tmpDynamic_price_value = _cursor.getDouble(_cursorIndexOfDynamicPriceValue);
                }
                _tmpDelivery_fee.setDynamicPriceValue(_tmpDynamic_price_value);
                final String _tmpDynamic_price_start;
                _tmpDynamic_price_start = _cursor.getString(_cursorIndexOfDynamicPriceStart);
                _tmpDelivery_fee.setDynamicPriceStart(_tmpDynamic_price_start);
                final String _tmpDynamic_price_end;
                _tmpDynamic_price_end = _cursor.getString(_cursorIndexOfDynamicPriceEnd);
                _tmpDelivery_fee.setDynamicPriceEnd(_tmpDynamic_price_end);
              }  else  {
                _tmpDelivery_fee = null;
              }
              // The Address is created after its nested UserAddress and DeliveryFee so that both
              // can be attached at the end of this block.
              _tmpAddress = new Address();
              final Long _tmpUid_1;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid_1 = null;
              } else {
                _tmpUid_1 = _cursor.getLong(_cursorIndexOfUid);
              }
              _tmpAddress.setUid(_tmpUid_1);
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfId_1);
              }
              _tmpAddress.setId(_tmpId_2);
              final String _tmpStreet;
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              _tmpAddress.setStreet(_tmpStreet);
              final String _tmpZipcode;
              _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
              _tmpAddress.setZipcode(_tmpZipcode);
              final String _tmpZip_code;
              _tmpZip_code = _cursor.getString(_cursorIndexOfZipCode);
              _tmpAddress.setZipCode(_tmpZip_code);
              final String _tmpNumber;
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
              _tmpAddress.setNumber(_tmpNumber);
              final String _tmpComplement;
              _tmpComplement = _cursor.getString(_cursorIndexOfComplement);
              _tmpAddress.setComplement(_tmpComplement);
              final String _tmpCity;
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
              _tmpAddress.setCity(_tmpCity);
              final String _tmpState;
              _tmpState = _cursor.getString(_cursorIndexOfState);
              _tmpAddress.setState(_tmpState);
              final String _tmpNeighborhood;
              _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
              _tmpAddress.setNeighborhood(_tmpNeighborhood);
              final String _tmpLat;
              // Address coordinates are read as strings, while the delivery fee's store and center
              // coordinates above are read as doubles.
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
              _tmpAddress.setLat(_tmpLat);
              final String _tmpLng;
              _tmpLng = _cursor.getString(_cursorIndexOfLng);
              _tmpAddress.setLng(_tmpLng);
              final String _tmpGeo_lat;
              _tmpGeo_lat = _cursor.getString(_cursorIndexOfGeoLat);
              _tmpAddress.setGeoLat(_tmpGeo_lat);
              final String _tmpGeo_lng;
              _tmpGeo_lng = _cursor.getString(_cursorIndexOfGeoLng);
              _tmpAddress.setGeoLng(_tmpGeo_lng);
              // is_takeout stays an Integer, unlike availability_area below, which is turned into
              // a Boolean.
              final Integer _tmpIs_takeout;
              if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
                _tmpIs_takeout = null;
              } else {
                _tmpIs_takeout = _cursor.getInt(_cursorIndexOfIsTakeout);
              }
              _tmpAddress.setIsTakeout(_tmpIs_takeout);
              final String _tmpSimple_formatted_address;
              _tmpSimple_formatted_address = _cursor.getString(_cursorIndexOfSimpleFormattedAddress);
              _tmpAddress.setSimpleFormattedAddress(_tmpSimple_formatted_address);
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfAvailabilityArea)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfAvailabilityArea);
              }
              final Boolean _tmpAvailability_area;
              // Booleans are stored as integers. NULL stays null, 0 becomes false, and any other
              // value becomes true, so 1 and 2 both read as true.
              _tmpAvailability_area = _tmp == null ? null : _tmp != 0;
              _tmpAddress.setAvailabilityArea(_tmpAvailability_area);
              final long _tmpSelected_at_store;
              // Read as a primitive long with no isNull check, unlike the columns around it.
              // setSelectedAtStore always receives a number and never null; a NULL column gives
              // whatever getLong returns for it.
              _tmpSelected_at_store = _cursor.getLong(_cursorIndexOfSelectedAtStore);
              _tmpAddress.setSelectedAtStore(_tmpSelected_at_store);
              final Long _tmpTimestamp_1;
              if (_cursor.isNull(_cursorIndexOfTimestamp_1)) {
                _tmpTimestamp_1 = null;
              } else {
                _tmpTimestamp_1 = _cursor.getLong(_cursorIndexOfTimestamp_1);
              }
              _tmpAddress.setTimestamp(_tmpTimestamp_1);
              _tmpAddress.setUserAddress(_tmpUser_address);
              _tmpAddress.setDeliveryFee(_tmpDelivery_fee);
            }  else  {
              _tmpAddress = null;
            }
            final Voucher _tmpVoucher;
            // The voucher is null only when all fourteen of its "_voucher_" columns are NULL. A
            // single set column, such as only "_voucher_applied", yields a Voucher with every
            // other field null.
            if (! (_cursor.isNull(_cursorIndexOfUid_2) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfValueText) && _cursor.isNull(_cursorIndexOfIsFixed) && _cursor.isNull(_cursorIndexOfIsPercent) && _cursor.isNull(_cursorIndexOfIsCustom) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfMinOrder) && _cursor.isNull(_cursorIndexOfApplyTo) && _cursor.isNull(_cursorIndexOfApplyToJson) && _cursor.isNull(_cursorIndexOfIsApplied))) {
              _tmpVoucher = new Voucher();
              final Long _tmpUid_2;
              if (_cursor.isNull(_cursorIndexOfUid_2)) {
                _tmpUid_2 = null;
              } else {
                _tmpUid_2 = _cursor.getLong(_cursorIndexOfUid_2);
              }
              _tmpVoucher.setUid(_tmpUid_2);
              final Long _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfId_4)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getLong(_cursorIndexOfId_4);
              }
              _tmpVoucher.setId(_tmpId_3);
              final String _tmpCode;
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
              _tmpVoucher.setCode(_tmpCode);
              final String _tmpDescription_1;
              _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
              _tmpVoucher.setDescription(_tmpDescription_1);
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
              }
              _tmpVoucher.setValue(_tmpValue);
              final String _tmpValue_text;
              _tmpValue_text = _cursor.getString(_cursorIndexOfValueText);
              _tmpVoucher.setValueText(_tmpValue_text);
              final Boolean _tmpIs_fixed;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsFixed)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFixed);
              }
              _tmpIs_fixed = _tmp_1 == null ? null : _tmp_1 != 0;
              _tmpVoucher.setIsFixed(_tmpIs_fixed);
              final Boolean _tmpIs_percent;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsPercent)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPercent);
              }
              _tmpIs_percent = _tmp_2 == null ? null : _tmp_2 != 0;
              _tmpVoucher.setIsPercent(_tmpIs_percent);
              final Boolean _tmpIs_custom;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsCustom)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsCustom);
              }
              _tmpIs_custom = _tmp_3 == null ? null : _tmp_3 != 0;
              _tmpVoucher.setIsCustom(_tmpIs_custom);
              final String _tmpType_1;
              _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
              _tmpVoucher.setType(_tmpType_1);
              final Double _tmpMin_order;
              if (_cursor.isNull(_cursorIndexOfMinOrder)) {
                _tmpMin_order = null;
              } else {
                _tmpMin_order = _cursor.getDouble(_cursorIndexOfMinOrder);
              }
              _tmpVoucher.setMinOrder(_tmpMin_order);
              final String _tmpApply_to;
              _tmpApply_to = _cursor.getString(_cursorIndexOfApplyTo);
              _tmpVoucher.setApplyTo(_tmpApply_to);
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfApplyToJson);
              // The raw apply_to_json text goes straight to the converter and may be null. What
              // the Voucher receives for a NULL column depends on fromApplyToJson.
              _tmpVoucher.setApplyToJson(CartDao_Impl.getConverters(CartDao_Impl.this).fromApplyToJson(_tmp_4));
              final Boolean _tmpIs_applied;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIsApplied)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsApplied);
              }
              _tmpIs_applied = _tmp_5 == null ? null : _tmp_5 != 0;
              _tmpVoucher.setApplied(_tmpIs_applied);
            }  else  {
              _tmpVoucher = null;
            }
            final UserLoyalty _tmpUser_loyalty;
            // Loyalty follows the same all-NULL rule over its six "_ul_" columns.
            if (! (_cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfDescription_2) && _cursor.isNull(_cursorIndexOfBenefitType) && _cursor.isNull(_cursorIndexOfBenefitValue) && _cursor.isNull(_cursorIndexOfIsApplied_1) && _cursor.isNull(_cursorIndexOfIsRewardAvailable))) {
              _tmpUser_loyalty = new UserLoyalty();
              final Long _tmpId_4;
              if (_cursor.isNull(_cursorIndexOfId_5)) {
                _tmpId_4 = null;
              } else {
                _tmpId_4 = _cursor.getLong(_cursorIndexOfId_5);
              }
              _tmpUser_loyalty.setId(_tmpId_4);
              final String _tmpDescription_2;
              _tmpDescription_2 = _cursor.getString(_cursorIndexOfDescription_2);
              _tmpUser_loyalty.setDescription(_tmpDescription_2);
              final String _tmpBenefit_type;
              _tmpBenefit_type = _cursor.getString(_cursorIndexOfBenefitType);
              _tmpUser_loyalty.setBenefitType(_tmpBenefit_type);
              final String _tmpBenefit_value;
              _tmpBenefit_value = _cursor.getString(_cursorIndexOfBenefitValue);
              _tmpUser_loyalty.setBenefitValue(_tmpBenefit_value);
              final Boolean _tmpIs_applied_1;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfIsApplied_1)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsApplied_1);
              }
              // "_ul_is_applied" maps to setIsApplied, whereas the vouchers' applied columns map
              // to setApplied.
              _tmpIs_applied_1 = _tmp_6 == null ? null : _tmp_6 != 0;
              _tmpUser_loyalty.setIsApplied(_tmpIs_applied_1);
              final Boolean _tmpIs_reward_available;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfIsRewardAvailable)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsRewardAvailable);
              }
              _tmpIs_reward_available = _tmp_7 == null ? null : _tmp_7 != 0;
              _tmpUser_loyalty.setIsRewardAvailable(_tmpIs_reward_available);
            }  else  {
              _tmpUser_loyalty = null;
            }
            final Voucher _tmpMember_get_member;
            // The member-get-member value reuses the Voucher type, read from the "_mgm_" columns
            // with the same conversions as the voucher above. A change to Voucher's fields needs
            // both blocks kept in step.
            if (! (_cursor.isNull(_cursorIndexOfUid_3) && _cursor.isNull(_cursorIndexOfId_6) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfDescription_3) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfValueText_1) && _cursor.isNull(_cursorIndexOfIsFixed_1) && _cursor.isNull(_cursorIndexOfIsPercent_1) && _cursor.isNull(_cursorIndexOfIsCustom_1) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfMinOrder_1) && _cursor.isNull(_cursorIndexOfApplyTo_1) && _cursor.isNull(_cursorIndexOfApplyToJson_1) && _cursor.isNull(_cursorIndexOfIsApplied_2))) {
              _tmpMember_get_member = new Voucher();
              final Long _tmpUid_3;
              if (_cursor.isNull(_cursorIndexOfUid_3)) {
                _tmpUid_3 = null;
              } else {
                _tmpUid_3 = _cursor.getLong(_cursorIndexOfUid_3);
              }
              _tmpMember_get_member.setUid(_tmpUid_3);
              final Long _tmpId_5;
              if (_cursor.isNull(_cursorIndexOfId_6)) {
                _tmpId_5 = null;
              } else {
                _tmpId_5 = _cursor.getLong(_cursorIndexOfId_6);
              }
              _tmpMember_get_member.setId(_tmpId_5);
              final String _tmpCode_1;
              _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
              _tmpMember_get_member.setCode(_tmpCode_1);
              final String _tmpDescription_3;
              _tmpDescription_3 = _cursor.getString(_cursorIndexOfDescription_3);
              _tmpMember_get_member.setDescription(_tmpDescription_3);
              final Double _tmpValue_1;
              if (_cursor.isNull(_cursorIndexOfValue_1)) {
                _tmpValue_1 = null;
              } else {
                _tmpValue_1 = _cursor.getDouble(_cursorIndexOfValue_1);
              }
              _tmpMember_get_member.setValue(_tmpValue_1);
              final String _tmpValue_text_1;
              _tmpValue_text_1 = _cursor.getString(_cursorIndexOfValueText_1);
              _tmpMember_get_member.setValueText(_tmpValue_text_1);
              final Boolean _tmpIs_fixed_1;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfIsFixed_1)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsFixed_1);
              }
              _tmpIs_fixed_1 = _tmp_8 == null ? null : _tmp_8 != 0;
              _tmpMember_get_member.setIsFixed(_tmpIs_fixed_1);
              final Boolean _tmpIs_percent_1;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfIsPercent_1)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsPercent_1);
              }
              _tmpIs_percent_1 = _tmp_9 == null ? null : _tmp_9 != 0;
              _tmpMember_get_member.setIsPercent(_tmpIs_percent_1);
              final Boolean _tmpIs_custom_1;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfIsCustom_1)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsCustom_1);
              }
              _tmpIs_custom_1 = _tmp_10 == null ? null : _tmp_10 != 0;
              _tmpMember_get_member.setIsCustom(_tmpIs_custom_1);
              final String _tmpType_2;
              _tmpType_2 = _cursor.getString(_cursorIndexOfType_2);
              _tmpMember_get_member.setType(_tmpType_2);
              final Double _tmpMin_order_1;
              if (_cursor.isNull(_cursorIndexOfMinOrder_1)) {
                _tmpMin_order_1 = null;
              } else {
                _tmpMin_order_1 = _cursor.getDouble(_cursorIndexOfMinOrder_1);
              }
              _tmpMember_get_member.setMinOrder(_tmpMin_order_1);
              final String _tmpApply_to_1;
              _tmpApply_to_1 = _cursor.getString(_cursorIndexOfApplyTo_1);
              _tmpMember_get_member.setApplyTo(_tmpApply_to_1);
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfApplyToJson_1);
              _tmpMember_get_member.setApplyToJson(CartDao_Impl.getConverters(CartDao_Impl.this).fromApplyToJson(_tmp_11));
              final Boolean _tmpIs_applied_2;
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfIsApplied_2)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsApplied_2);
              }
              _tmpIs_applied_2 = _tmp_12 == null ? null : _tmp_12 != 0;
              _tmpMember_get_member.setApplied(_tmpIs_applied_2);
            }  else  {
              _tmpMember_get_member = null;
            }
            // The Cart is built last so that every embedded object is ready to attach.
            _result = new Cart();
            final Long _tmpId_6;
            // The WHERE clause matched this row on id = cartId, so this value equals cartId here
            // even though the field is nullable.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_6 = null;
            } else {
              _tmpId_6 = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId_6);
            final double _tmpSubtotal_price;
            // Also read as a primitive with no isNull check, so the Cart's subtotal is never null.
            _tmpSubtotal_price = _cursor.getDouble(_cursorIndexOfSubtotalPrice);
            _result.setSubtotalPrice(_tmpSubtotal_price);
            final Long _tmpRepeating_order_id;
            if (_cursor.isNull(_cursorIndexOfRepeatingOrderId)) {
              _tmpRepeating_order_id = null;
            } else {
              _tmpRepeating_order_id = _cursor.getLong(_cursorIndexOfRepeatingOrderId);
            }
            _result.setRepeatingOrderId(_tmpRepeating_order_id);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _result.setNotes(_tmpNotes);
            final Long _tmpScheduled_timestamp;
            if (_cursor.isNull(_cursorIndexOfScheduledTimestamp)) {
              _tmpScheduled_timestamp = null;
            } else {
              _tmpScheduled_timestamp = _cursor.getLong(_cursorIndexOfScheduledTimestamp);
            }
            _result.setScheduledTimestamp(_tmpScheduled_timestamp);
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _result.setTimestamp(_tmpTimestamp);
            _result.setAddress(_tmpAddress);
            _result.setVoucher(_tmpVoucher);
            _result.setUserLoyalty(_tmpUser_loyalty);
            _result.setMemberGetMember(_tmpMember_get_member);
          }  else  {
            _result = null;
          }
          return _result;
        } finally {
          // The close is in finally so the cursor is released even when a column lookup or a
          // conversion throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.b();
      }
    }.b;
  }
}

package com.ellenia.direto.model.dao;
import android.arch.persistence.room.RoomDatabase;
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
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties;

import java.util.ArrayList;

@SuppressWarnings("all")
public class CartDao_Impl implements CartDao {
  /**
   * Every query and transaction in this class runs against this database.
   */
  public final RoomDatabase __db;

  /**
   * One converter instance per DAO, used for the apply-to JSON of both voucher and mgm.
   */
  public final DatabaseConverters __converters = new DatabaseConverters();

  /**
   * Loads one cart by id together with its embedded address, voucher, loyalty and mgm values, and
   * links its item list. Returns null when no row matches.
   */
  public CartWithItems loadCartWithItems(long cartId) {
    // At most one row is read. Only the first row is mapped even if the id were not unique.
    final String _sql = "SELECT * FROM cart WHERE id = ? LIMIT 1";
    // The statement is sized for one bound argument and is released in the inner finally once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind arguments are numbered from 1, not 0.
    int _argIndex = 1;
    // The cart id is bound as an argument rather than concatenated into the SQL text.
    _statement.bindLong(_argIndex, cartId);
    // The transaction wraps the query and the relation fill together, so the cart and the items
    // attached to it cannot come from different database states.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Item lists keyed by cart id. The list for this cart is put here and also set on the
        // result as the same object, so whatever is later added to that map entry is visible
        // through the result's items. Replacing the entry with a new list instead of filling the
        // existing one would leave the result's items empty.
        final ArrayMap<Long, ArrayList<ItemWithProperties>> _collectionItems = new ArrayMap<Long, ArrayList<ItemWithProperties>>();
        // Every column the mapping reads is looked up by name, and a missing one throws
        // IllegalArgumentException before any row is read. Nested objects use fixed prefixes:
        // "_address_", "_address__user_address_", "_address__delivery_fee_", "_voucher_", "_ul_"
        // and "_mgm_". Renaming a column or changing a prefix in the schema must be matched here,
        // or every call fails.
        final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
        final int _cursorIndexOfSubtotalPrice = _cursor.getColumnIndexOrThrow("subtotal_price");
        final int _cursorIndexOfRepeatingOrderId = _cursor.getColumnIndexOrThrow("repeating_order_id");
        final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
        final int _cursorIndexOfScheduledTimestamp = _cursor.getColumnIndexOrThrow("scheduled_timestamp");
        final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
        final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("_address_uid");
        final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("_address_id");
        final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("_address_street");
        final int _cursorIndexOfZip = _cursor.getColumnIndexOrThrow("_address_zipcode");
        // Two distinct columns, "zipcode" and "zip_code", map to two different setters, setZipcode
        // and setZipCode. They are read independently, and neither one fills in the other.
        final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("_address_zip_code");
        final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("_address_number");
        final int _cursorIndexOfComplement = _cursor.getColumnIndexOrThrow("_address_complement");
        final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("_address_city");
        final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("_address_state");
        final int _cursorIndexOfNeighborhood = _cursor.getColumnIndexOrThrow("_address_neighborhood");
        final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("_address_lat");
        final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("_address_lng");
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
        final int _cursorIndexOfDynamicPrice = _cursor.getColumnIndexOrThrow("_address__delivery_fee_dynamic_price_value");
        final int _cursorIndexOfDynamicStart = _cursor.getColumnIndexOrThrow("_address__delivery_fee_dynamic_price_start");
        final int _cursorIndexOfDynamicEnd = _cursor.getColumnIndexOrThrow("_address__delivery_fee_dynamic_price_end");
        final int _cursorIndexOfUid_2 = _cursor.getColumnIndexOrThrow("_voucher_uid");
        final int _cursorIndexOfId_4 = _cursor.getColumnIndexOrThrow("_voucher_id");
        final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("_voucher_code");
        final int _cursorIndexOfDescription_1 = _cursor.getColumnIndexOrThrow("_voucher_description");
        final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("_voucher_value");
        final int _cursorIndexOfValueText = _cursor.getColumnIndexOrThrow("_voucher_value_text");
        final int _cursorIndexOfFixed = _cursor.getColumnIndexOrThrow("_voucher_is_fixed");
        final int _cursorIndexOfPercent = _cursor.getColumnIndexOrThrow("_voucher_is_percent");
        final int _cursorIndexOfIsCustom = _cursor.getColumnIndexOrThrow("_voucher_is_custom");
        final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("_voucher_type");
        final int _cursorIndexOfMinOrder = _cursor.getColumnIndexOrThrow("_voucher_min_order");
        final int _cursorIndexOfApplyTo = _cursor.getColumnIndexOrThrow("_voucher_apply_to");
        final int _cursorIndexOfApplyToJson = _cursor.getColumnIndexOrThrow("_voucher_apply_to_json");
        final int _cursorIndexOfApplied = _cursor.getColumnIndexOrThrow("_voucher_applied");
        final int _cursorIndexOfId_5 = _cursor.getColumnIndexOrThrow("_ul_id");
        // Reads the "_ul_description" column. The value is passed to setDescription further down.
        final int _cursorIndexOfUserLoyaltyCode = _cursor.getColumnIndexOrThrow("_ul_description");
        final int _cursorIndexOfBenefitType = _cursor.getColumnIndexOrThrow("_ul_benefit_type");
        final int _cursorIndexOfBenefitValue = _cursor.getColumnIndexOrThrow("_ul_benefit_value");
        final int _cursorIndexOfApplied_1 = _cursor.getColumnIndexOrThrow("_ul_is_applied");
        final int _cursorIndexOfIsRewardAvailable = _cursor.getColumnIndexOrThrow("_ul_is_reward_available");
        final int _cursorIndexOfUid_3 = _cursor.getColumnIndexOrThrow("_mgm_uid");
        final int _cursorIndexOfId_6 = _cursor.getColumnIndexOrThrow("_mgm_id");
        final int _cursorIndexOfCode_1 = _cursor.getColumnIndexOrThrow("_mgm_code");
        final int _cursorIndexOfDescription_2 = _cursor.getColumnIndexOrThrow("_mgm_description");
        final int _cursorIndexOfValue_1 = _cursor.getColumnIndexOrThrow("_mgm_value");
        final int _cursorIndexOfValueText_1 = _cursor.getColumnIndexOrThrow("_mgm_value_text");
        final int _cursorIndexOfFixed_1 = _cursor.getColumnIndexOrThrow("_mgm_is_fixed");
        final int _cursorIndexOfPercent_1 = _cursor.getColumnIndexOrThrow("_mgm_is_percent");
        final int _cursorIndexOfIsCustom_1 = _cursor.getColumnIndexOrThrow("_mgm_is_custom");
        final int _cursorIndexOfType_2 = _cursor.getColumnIndexOrThrow("_mgm_type");
        final int _cursorIndexOfMinOrder_1 = _cursor.getColumnIndexOrThrow("_mgm_min_order");
        final int _cursorIndexOfApplyTo_1 = _cursor.getColumnIndexOrThrow("_mgm_apply_to");
        final int _cursorIndexOfApplyToJson_1 = _cursor.getColumnIndexOrThrow("_mgm_apply_to_json");
        final int _cursorIndexOfApplied_2 = _cursor.getColumnIndexOrThrow("_mgm_applied");
        final CartWithItems _result;
        // No matching row returns null rather than an empty CartWithItems. In that case no list is
        // put in the map and no items are set.
        if(_cursor.moveToFirst()) {
          final Cart _tmpCart;
          // Each column's NULL state is read once here and reused by the all-null tests for every
          // nested object below. The field reads further down still call isNull again, so the two
          // must stay in step if a column is dropped.
          final boolean _cursorIndexOfIdIsNull = _cursor.isNull(_cursorIndexOfId);
          final boolean _cursorIndexOfSubtotalPriceIsNull = _cursor.isNull(_cursorIndexOfSubtotalPrice);
          final boolean _cursorIndexOfRepeatingOrderIdIsNull = _cursor.isNull(_cursorIndexOfRepeatingOrderId);
          final boolean _cursorIndexOfNotesIsNull = _cursor.isNull(_cursorIndexOfNotes);
          final boolean _cursorIndexOfScheduledTimestampIsNull = _cursor.isNull(_cursorIndexOfScheduledTimestamp);
          final boolean _cursorIndexOfTimestampIsNull = _cursor.isNull(_cursorIndexOfTimestamp);
          final boolean _cursorIndexOfUidIsNull = _cursor.isNull(_cursorIndexOfUid);
          final boolean _cursorIndexOfId_1IsNull = _cursor.isNull(_cursorIndexOfId_1);
          final boolean _cursorIndexOfStreetIsNull = _cursor.isNull(_cursorIndexOfStreet);
          final boolean _cursorIndexOfZipIsNull = _cursor.isNull(_cursorIndexOfZip);
          final boolean _cursorIndexOfZipCodeIsNull = _cursor.isNull(_cursorIndexOfZipCode);
          final boolean _cursorIndexOfNumberIsNull = _cursor.isNull(_cursorIndexOfNumber);
          final boolean _cursorIndexOfComplementIsNull = _cursor.isNull(_cursorIndexOfComplement);
          final boolean _cursorIndexOfCityIsNull = _cursor.isNull(_cursorIndexOfCity);
          final boolean _cursorIndexOfStateIsNull = _cursor.isNull(_cursorIndexOfState);
          final boolean _cursorIndexOfNeighborhoodIsNull = _cursor.isNull(_cursorIndexOfNeighborhood);
          final boolean _cursorIndexOfLatitudeIsNull = _cursor.isNull(_cursorIndexOfLatitude);
          final boolean _cursorIndexOfLongitudeIsNull = _cursor.isNull(_cursorIndexOfLongitude);
          final boolean _cursorIndexOfGeoLatIsNull = _cursor.isNull(_cursorIndexOfGeoLat);
          final boolean _cursorIndexOfGeoLngIsNull = _cursor.isNull(_cursorIndexOfGeoLng);
          final boolean _cursorIndexOfIsTakeoutIsNull = _cursor.isNull(_cursorIndexOfIsTakeout);
          final boolean _cursorIndexOfSimpleFormattedAddressIsNull = _cursor.isNull(_cursorIndexOfSimpleFormattedAddress);
          final boolean _cursorIndexOfAvailabilityAreaIsNull = _cursor.isNull(_cursorIndexOfAvailabilityArea);
          final boolean _cursorIndexOfSelectedAtStoreIsNull = _cursor.isNull(_cursorIndexOfSelectedAtStore);
          final boolean _cursorIndexOfTimestamp_1IsNull = _cursor.isNull(_cursorIndexOfTimestamp_1);
          final boolean _cursorIndexOfUid_1IsNull = _cursor.isNull(_cursorIndexOfUid_1);
          final boolean _cursorIndexOfId_2IsNull = _cursor.isNull(_cursorIndexOfId_2);
          final boolean _cursorIndexOfUsersIdIsNull = _cursor.isNull(_cursorIndexOfUsersId);
          final boolean _cursorIndexOfStoresIdIsNull = _cursor.isNull(_cursorIndexOfStoresId);
          final boolean _cursorIndexOfAddressesIdIsNull = _cursor.isNull(_cursorIndexOfAddressesId);
          final boolean _cursorIndexOfDescriptionIsNull = _cursor.isNull(_cursorIndexOfDescription);
          final boolean _cursorIndexOfId_3IsNull = _cursor.isNull(_cursorIndexOfId_3);
          final boolean _cursorIndexOfPriceIsNull = _cursor.isNull(_cursorIndexOfPrice);
          final boolean _cursorIndexOfPricePercentIsNull = _cursor.isNull(_cursorIndexOfPricePercent);
          final boolean _cursorIndexOfPriceTypeIsNull = _cursor.isNull(_cursorIndexOfPriceType);
          final boolean _cursorIndexOfMinPriceIsNull = _cursor.isNull(_cursorIndexOfMinPrice);
          final boolean _cursorIndexOfMaxPriceIsNull = _cursor.isNull(_cursorIndexOfMaxPrice);
          final boolean _cursorIndexOfMinRadiusIsNull = _cursor.isNull(_cursorIndexOfMinRadius);
          final boolean _cursorIndexOfMaxRadiusIsNull = _cursor.isNull(_cursorIndexOfMaxRadius);
          final boolean _cursorIndexOfNameIsNull = _cursor.isNull(_cursorIndexOfName);
          final boolean _cursorIndexOfPolygonIsNull = _cursor.isNull(_cursorIndexOfPolygon);
          final boolean _cursorIndexOfStoreIdIsNull = _cursor.isNull(_cursorIndexOfStoreId);
          final boolean _cursorIndexOfStoreLatIsNull = _cursor.isNull(_cursorIndexOfStoreLat);
          final boolean _cursorIndexOfStoreLngIsNull = _cursor.isNull(_cursorIndexOfStoreLng);
          final boolean _cursorIndexOfFormattedPriceIsNull = _cursor.isNull(_cursorIndexOfFormattedPrice);
          final boolean _cursorIndexOfTypeIsNull = _cursor.isNull(_cursorIndexOfType);
          final boolean _cursorIndexOfCenterLatIsNull = _cursor.isNull(_cursorIndexOfCenterLat);
          final boolean _cursorIndexOfCenterLngIsNull = _cursor.isNull(_cursorIndexOfCenterLng);
          final boolean _cursorIndexOfRadiusIsNull = _cursor.isNull(_cursorIndexOfRadius);
          final boolean _cursorIndexOfDynamicPriceIsNull = _cursor.isNull(_cursorIndexOfDynamicPrice);
          final boolean _cursorIndexOfDynamicStartIsNull = _cursor.isNull(_cursorIndexOfDynamicStart);
          final boolean _cursorIndexOfDynamicEndIsNull = _cursor.isNull(_cursorIndexOfDynamicEnd);
          final boolean _cursorIndexOfUid_2IsNull = _cursor.isNull(_cursorIndexOfUid_2);
          final boolean _cursorIndexOfId_4IsNull = _cursor.isNull(_cursorIndexOfId_4);
          final boolean _cursorIndexOfCodeIsNull = _cursor.isNull(_cursorIndexOfCode);
          final boolean _cursorIndexOfDescription_1IsNull = _cursor.isNull(_cursorIndexOfDescription_1);
          final boolean _cursorIndexOfValueIsNull = _cursor.isNull(_cursorIndexOfValue);
          final boolean _cursorIndexOfValueTextIsNull = _cursor.isNull(_cursorIndexOfValueText);
          final boolean _cursorIndexOfFixedIsNull = _cursor.isNull(_cursorIndexOfFixed);
          final boolean _cursorIndexOfPercentIsNull = _cursor.isNull(_cursorIndexOfPercent);
          final boolean _cursorIndexOfIsCustomIsNull = _cursor.isNull(_cursorIndexOfIsCustom);
          final boolean _cursorIndexOfType_1IsNull = _cursor.isNull(_cursorIndexOfType_1);
          final boolean _cursorIndexOfMinOrderIsNull = _cursor.isNull(_cursorIndexOfMinOrder);
          final boolean _cursorIndexOfApplyToIsNull = _cursor.isNull(_cursorIndexOfApplyTo);
          final boolean _cursorIndexOfApplyToJsonIsNull = _cursor.isNull(_cursorIndexOfApplyToJson);
          final boolean _cursorIndexOfAppliedIsNull = _cursor.isNull(_cursorIndexOfApplied);
          final boolean _cursorIndexOfId_5IsNull = _cursor.isNull(_cursorIndexOfId_5);
          final boolean _cursorIndexOfUserLoyaltyCodeIsNull = _cursor.isNull(_cursorIndexOfUserLoyaltyCode);
          final boolean _cursorIndexOfBenefitTypeIsNull = _cursor.isNull(_cursorIndexOfBenefitType);
          final boolean _cursorIndexOfBenefitValueIsNull = _cursor.isNull(_cursorIndexOfBenefitValue);
          final boolean _cursorIndexOfApplied_1IsNull = _cursor.isNull(_cursorIndexOfApplied_1);
          final boolean _cursorIndexOfIsRewardAvailableIsNull = _cursor.isNull(_cursorIndexOfIsRewardAvailable);
          final boolean _cursorIndexOfUid_3IsNull = _cursor.isNull(_cursorIndexOfUid_3);
          final boolean _cursorIndexOfId_6IsNull = _cursor.isNull(_cursorIndexOfId_6);
          final boolean _cursorIndexOfCode_1IsNull = _cursor.isNull(_cursorIndexOfCode_1);
          final boolean _cursorIndexOfDescription_2IsNull = _cursor.isNull(_cursorIndexOfDescription_2);
          final boolean _cursorIndexOfValue_1IsNull = _cursor.isNull(_cursorIndexOfValue_1);
          final boolean _cursorIndexOfValueText_1IsNull = _cursor.isNull(_cursorIndexOfValueText_1);
          final boolean _cursorIndexOfFixed_1IsNull = _cursor.isNull(_cursorIndexOfFixed_1);
          final boolean _cursorIndexOfPercent_1IsNull = _cursor.isNull(_cursorIndexOfPercent_1);
          final boolean _cursorIndexOfIsCustom_1IsNull = _cursor.isNull(_cursorIndexOfIsCustom_1);
          final boolean _cursorIndexOfType_2IsNull = _cursor.isNull(_cursorIndexOfType_2);
          final boolean _cursorIndexOfMinOrder_1IsNull = _cursor.isNull(_cursorIndexOfMinOrder_1);
          final boolean _cursorIndexOfApplyTo_1IsNull = _cursor.isNull(_cursorIndexOfApplyTo_1);
          final boolean _cursorIndexOfApplyToJson_1IsNull = _cursor.isNull(_cursorIndexOfApplyToJson_1);
          final boolean _cursorIndexOfApplied_2IsNull = _cursor.isNull(_cursorIndexOfApplied_2);
          // The cart becomes null only when every selected column is NULL, the nested address,
          // user address, delivery fee, voucher, loyalty and mgm columns included. A row whose own
          // cart columns are all NULL but which carries even one non-null nested column still
          // yields a Cart, holding null scalar fields. Adding a column to the query means adding
          // its flag to this chain and to the chain of every object that embeds it.
          if (_cursorIndexOfIdIsNull && _cursorIndexOfSubtotalPriceIsNull && _cursorIndexOfRepeatingOrderIdIsNull && _cursorIndexOfNotesIsNull && _cursorIndexOfScheduledTimestampIsNull && _cursorIndexOfTimestampIsNull && _cursorIndexOfUidIsNull && _cursorIndexOfId_1IsNull && _cursorIndexOfStreetIsNull && _cursorIndexOfZipIsNull && _cursorIndexOfZipCodeIsNull && _cursorIndexOfNumberIsNull && _cursorIndexOfComplementIsNull && _cursorIndexOfCityIsNull && _cursorIndexOfStateIsNull && _cursorIndexOfNeighborhoodIsNull && _cursorIndexOfLatitudeIsNull && _cursorIndexOfLongitudeIsNull && _cursorIndexOfGeoLatIsNull && _cursorIndexOfGeoLngIsNull && _cursorIndexOfIsTakeoutIsNull && _cursorIndexOfSimpleFormattedAddressIsNull && _cursorIndexOfAvailabilityAreaIsNull && _cursorIndexOfSelectedAtStoreIsNull && _cursorIndexOfTimestamp_1IsNull && _cursorIndexOfUid_1IsNull && _cursorIndexOfId_2IsNull && _cursorIndexOfUsersIdIsNull && _cursorIndexOfStoresIdIsNull && _cursorIndexOfAddressesIdIsNull && _cursorIndexOfDescriptionIsNull && _cursorIndexOfId_3IsNull && _cursorIndexOfPriceIsNull && _cursorIndexOfPricePercentIsNull && _cursorIndexOfPriceTypeIsNull && _cursorIndexOfMinPriceIsNull && _cursorIndexOfMaxPriceIsNull && _cursorIndexOfMinRadiusIsNull && _cursorIndexOfMaxRadiusIsNull && _cursorIndexOfNameIsNull && _cursorIndexOfPolygonIsNull && _cursorIndexOfStoreIdIsNull && _cursorIndexOfStoreLatIsNull && _cursorIndexOfStoreLngIsNull && _cursorIndexOfFormattedPriceIsNull && _cursorIndexOfTypeIsNull && _cursorIndexOfCenterLatIsNull && _cursorIndexOfCenterLngIsNull && _cursorIndexOfRadiusIsNull && _cursorIndexOfDynamicPriceIsNull && _cursorIndexOfDynamicStartIsNull && _cursorIndexOfDynamicEndIsNull && _cursorIndexOfUid_2IsNull && _cursorIndexOfId_4IsNull && _cursorIndexOfCodeIsNull && _cursorIndexOfDescription_1IsNull && _cursorIndexOfValueIsNull && _cursorIndexOfValueTextIsNull && _cursorIndexOfFixedIsNull && _cursorIndexOfPercentIsNull && _cursorIndexOfIsCustomIsNull && _cursorIndexOfType_1IsNull && _cursorIndexOfMinOrderIsNull && _cursorIndexOfApplyToIsNull && _cursorIndexOfApplyToJsonIsNull && _cursorIndexOfAppliedIsNull && _cursorIndexOfId_5IsNull && _cursorIndexOfUserLoyaltyCodeIsNull && _cursorIndexOfBenefitTypeIsNull && _cursorIndexOfBenefitValueIsNull && _cursorIndexOfApplied_1IsNull && _cursorIndexOfIsRewardAvailableIsNull && _cursorIndexOfUid_3IsNull && _cursorIndexOfId_6IsNull && _cursorIndexOfCode_1IsNull && _cursorIndexOfDescription_2IsNull && _cursorIndexOfValue_1IsNull && _cursorIndexOfValueText_1IsNull && _cursorIndexOfFixed_1IsNull && _cursorIndexOfPercent_1IsNull && _cursorIndexOfIsCustom_1IsNull && _cursorIndexOfType_2IsNull && _cursorIndexOfMinOrder_1IsNull && _cursorIndexOfApplyTo_1IsNull && _cursorIndexOfApplyToJson_1IsNull && _cursorIndexOfApplied_2IsNull) {
            _tmpCart = null;
          } else {
            final Address _tmpAddress;
            // Address is null only when all of its own columns and all of its nested user address
            // and delivery fee columns are NULL. One non-null delivery fee column is enough to
            // build an Address whose own fields are all null.
            if (_cursorIndexOfUidIsNull && _cursorIndexOfId_1IsNull && _cursorIndexOfStreetIsNull && _cursorIndexOfZipIsNull && _cursorIndexOfZipCodeIsNull && _cursorIndexOfNumberIsNull && _cursorIndexOfComplementIsNull && _cursorIndexOfCityIsNull && _cursorIndexOfStateIsNull && _cursorIndexOfNeighborhoodIsNull && _cursorIndexOfLatitudeIsNull && _cursorIndexOfLongitudeIsNull && _cursorIndexOfGeoLatIsNull && _cursorIndexOfGeoLngIsNull && _cursorIndexOfIsTakeoutIsNull && _cursorIndexOfSimpleFormattedAddressIsNull && _cursorIndexOfAvailabilityAreaIsNull && _cursorIndexOfSelectedAtStoreIsNull && _cursorIndexOfTimestamp_1IsNull && _cursorIndexOfUid_1IsNull && _cursorIndexOfId_2IsNull && _cursorIndexOfUsersIdIsNull && _cursorIndexOfStoresIdIsNull && _cursorIndexOfAddressesIdIsNull && _cursorIndexOfDescriptionIsNull && _cursorIndexOfId_3IsNull && _cursorIndexOfPriceIsNull && _cursorIndexOfPricePercentIsNull && _cursorIndexOfPriceTypeIsNull && _cursorIndexOfMinPriceIsNull && _cursorIndexOfMaxPriceIsNull && _cursorIndexOfMinRadiusIsNull && _cursorIndexOfMaxRadiusIsNull && _cursorIndexOfNameIsNull && _cursorIndexOfPolygonIsNull && _cursorIndexOfStoreIdIsNull && _cursorIndexOfStoreLatIsNull && _cursorIndexOfStoreLngIsNull && _cursorIndexOfFormattedPriceIsNull && _cursorIndexOfTypeIsNull && _cursorIndexOfCenterLatIsNull && _cursorIndexOfCenterLngIsNull && _cursorIndexOfRadiusIsNull && _cursorIndexOfDynamicPriceIsNull && _cursorIndexOfDynamicStartIsNull && _cursorIndexOfDynamicEndIsNull) {
              _tmpAddress = null;
            } else {
              final UserAddress _tmpUserAddress;
              // User address is null only when all six of its columns are NULL. Otherwise it is
              // built through its constructor, and the argument order must match: uid, id, users
              // id, stores id, addresses id, description.
              if (_cursorIndexOfUid_1IsNull && _cursorIndexOfId_2IsNull && _cursorIndexOfUsersIdIsNull && _cursorIndexOfStoresIdIsNull && _cursorIndexOfAddressesIdIsNull && _cursorIndexOfDescriptionIsNull) {
                _tmpUserAddress = null;
              } else {
                final Long _tmpUid_1;
                // Nullable numeric columns are checked first so that a NULL becomes a null Long
                // rather than a number. getLong alone cannot report NULL.
                if (_cursor.isNull(_cursorIndexOfUid_1)) {
                  _tmpUid_1 = null;
                } else {
                  _tmpUid_1 = _cursor.getLong(_cursorIndexOfUid_1);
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
                if (_cursor.isNull(_cursorIndexOfAddressesId)) {
                  _tmpAddressesId = null;
                } else {
                  _tmpAddressesId = _cursor.getLong(_cursorIndexOfAddressesId);
                }
                final String _tmpDescription;
                // String columns are read without a separate check, because getString on an SQLite
                // cursor returns null for a NULL value.
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _tmpUserAddress = new UserAddress(_tmpUid_1,_tmpId_1,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
              }
              final DeliveryFee _tmpDeliveryFee;
              // Delivery fee is null only when all twenty-one of its columns are NULL. It is built
              // before the enclosing Address and attached to it at the end.
              if (_cursorIndexOfId_3IsNull && _cursorIndexOfPriceIsNull && _cursorIndexOfPricePercentIsNull && _cursorIndexOfPriceTypeIsNull && _cursorIndexOfMinPriceIsNull && _cursorIndexOfMaxPriceIsNull && _cursorIndexOfMinRadiusIsNull && _cursorIndexOfMaxRadiusIsNull && _cursorIndexOfNameIsNull && _cursorIndexOfPolygonIsNull && _cursorIndexOfStoreIdIsNull && _cursorIndexOfStoreLatIsNull && _cursorIndexOfStoreLngIsNull && _cursorIndexOfFormattedPriceIsNull && _cursorIndexOfTypeIsNull && _cursorIndexOfCenterLatIsNull && _cursorIndexOfCenterLngIsNull && _cursorIndexOfRadiusIsNull && _cursorIndexOfDynamicPriceIsNull && _cursorIndexOfDynamicStartIsNull && _cursorIndexOfDynamicEndIsNull) {
                _tmpDeliveryFee = null;
              } else {
                _tmpDeliveryFee = new DeliveryFee();
                final Long _tmpId_2;
                if (_cursor.isNull(_cursorIndexOfId_3)) {
                  _tmpId_2 = null;
                } else {
                  _tmpId_2 = _cursor.getLong(_cursorIndexOfId_3);
                }
                _tmpDeliveryFee.setId(_tmpId_2);
                final Double _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                  _tmpPrice = null;
                } else {
                  _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                }
                _tmpDeliveryFee.setPrice(_tmpPrice);
                final Double _tmpPricePercent;
                if (_cursor.isNull(_cursorIndexOfPricePercent)) {
                  _tmpPricePercent = null;
                } else {
                  _tmpPricePercent = _cursor.getDouble(_cursorIndexOfPricePercent);
                }
                _tmpDeliveryFee.setPricePercent(_tmpPricePercent);
                final String _tmpPriceType;
                _tmpPriceType = _cursor.getString(_cursorIndexOfPriceType);
                _tmpDeliveryFee.setPriceType(_tmpPriceType);
                final Double _tmpMinPrice;
                if (_cursor.isNull(_cursorIndexOfMinPrice)) {
                  _tmpMinPrice = null;
                } else {
                  _tmpMinPrice = _cursor.getDouble(_cursorIndexOfMinPrice);
                }
                _tmpDeliveryFee.setMinPrice(_tmpMinPrice);
                final Double _tmpMaxPrice;
                if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
                  _tmpMaxPrice = null;
                } else {
                  _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfMaxPrice);
                }
                _tmpDeliveryFee.setMaxPrice(_tmpMaxPrice);
                final Integer _tmpMinRadius;
                if (_cursor.isNull(_cursorIndexOfMinRadius)) {
                  _tmpMinRadius = null;
                } else {
                  _tmpMinRadius = _cursor.getInt(_cursorIndexOfMinRadius);
                }
                _tmpDeliveryFee.setMinRadius(_tmpMinRadius);
                final Integer _tmpMaxRadius;
                if (_cursor.isNull(_cursorIndexOfMaxRadius)) {
                  _tmpMaxRadius = null;
                } else {
                  _tmpMaxRadius = _cursor.getInt(_cursorIndexOfMaxRadius);
                }
                _tmpDeliveryFee.setMaxRadius(_tmpMaxRadius);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpDeliveryFee.setName(_tmpName);
                final String _tmpPolygon;
                _tmpPolygon = _cursor.getString(_cursorIndexOfPolygon);
                _tmpDeliveryFee.setPolygon(_tmpPolygon);
                final Long _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                  _tmpStoreId = null;
                } else {
                  _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                }
                _tmpDeliveryFee.setStoreId(_tmpStoreId);
                final Double _tmpStoreLat;
                if (_cursor.isNull(_cursorIndexOfStoreLat)) {
                  _tmpStoreLat = null;
                } else {
                  _tmpStoreLat = _cursor.getDouble(_cursorIndexOfStoreLat);
                }
                _tmpDeliveryFee.setStoreLat(_tmpStoreLat);
                final Double _tmpStoreLng;
                if (_cursor.isNull(_cursorIndexOfStoreLng)) {
                  _tmpStoreLng = null;
                } else {
                  _tmpStoreLng = _cursor.getDouble(_cursorIndexOfStoreLng);
                }
                _tmpDeliveryFee.setStoreLng(_tmpStoreLng);
                final String _tmpFormattedPrice;
                _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
                _tmpDeliveryFee.setFormattedPrice(_tmpFormattedPrice);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _tmpDeliveryFee.setType(_tmpType);
                final Double _tmpCenterLat;
                if (_cursor.isNull(_cursorIndexOfCenterLat)) {
                  _tmpCenterLat = null;
                } else {
                  _tmpCenterLat = _cursor.getDouble(_cursorIndexOfCenterLat);
                }
                _tmpDeliveryFee.setCenterLat(_tmpCenterLat);
                final Double _tmpCenterLng;
                if (_cursor.isNull(_cursorIndexOfCenterLng)) {
                  _tmpCenterLng = null;
                } else {
                  _tmpCenterLng = _cursor.getDouble(_cursorIndexOfCenterLng);
                }
                _tmpDeliveryFee.setCenterLng(_tmpCenterLng);
                final Double _tmpRadius;
                if (_cursor.isNull(_cursorIndexOfRadius)) {
                  _tmpRadius = null;
                } else {
                  _tmpRadius = _cursor.getDouble(_cursorIndexOfRadius);
                }
                _tmpDeliveryFee.setRadius(_tmpRadius);
                final Double _tmpDynamicPrice;
                if (_cursor.isNull(_cursorIndexOfDynamicPrice)) {
                  _tmpDynamicPrice = null;
                } else {
                  _tmpDynamicPrice = _cursor.getDouble(_cursorIndexOfDynamicPrice);
                }
                _tmpDeliveryFee.setDynamicPriceValue(_tmpDynamicPrice);
                final String _tmpDynamicStart;
                _tmpDynamicStart = _cursor.getString(_cursorIndexOfDynamicStart);
                _tmpDeliveryFee.setDynamicPriceStart(_tmpDynamicStart);
                final String _tmpDynamicEnd;
                _tmpDynamicEnd = _cursor.getString(_cursorIndexOfDynamicEnd);
                _tmpDeliveryFee.setDynamicPriceEnd(_tmpDynamicEnd);
              }
              _tmpAddress = new Address();
              final Long _tmpUid_2;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid_2 = null;
              } else {
                _tmpUid_2 = _cursor.getLong(_cursorIndexOfUid);
              }
              _tmpAddress.setUid(_tmpUid_2);
              final Long _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getLong(_cursorIndexOfId_1);
              }
              _tmpAddress.setId(_tmpId_3);
              final String _tmpStreet;
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              _tmpAddress.setStreet(_tmpStreet);
              final String _tmpZip;
              _tmpZip = _cursor.getString(_cursorIndexOfZip);
              _tmpAddress.setZipcode(_tmpZip);
              final String _tmpZipCode;
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
              _tmpAddress.setZipCode(_tmpZipCode);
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
              final String _tmpLatitude;
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
              _tmpAddress.setLat(_tmpLatitude);
              final String _tmpLongitude;
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
              _tmpAddress.setLng(_tmpLongitude);
              final String _tmpGeoLat;
              _tmpGeoLat = _cursor.getString(_cursorIndexOfGeoLat);
              _tmpAddress.setGeoLat(_tmpGeoLat);
              final String _tmpGeoLng;
              _tmpGeoLng = _cursor.getString(_cursorIndexOfGeoLng);
              _tmpAddress.setGeoLng(_tmpGeoLng);
              final Integer _tmpIsTakeout;
              if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
                _tmpIsTakeout = null;
              } else {
                // Kept as a nullable Integer and passed on as is. It does not go through the
                // 0-or-nonzero Boolean conversion used for availability area.
                _tmpIsTakeout = _cursor.getInt(_cursorIndexOfIsTakeout);
              }
              _tmpAddress.setIsTakeout(_tmpIsTakeout);
              final String _tmpSimpleFormattedAddress;
              _tmpSimpleFormattedAddress = _cursor.getString(_cursorIndexOfSimpleFormattedAddress);
              _tmpAddress.setSimpleFormattedAddress(_tmpSimpleFormattedAddress);
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfAvailabilityArea)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfAvailabilityArea);
              }
              final Boolean _tmpAvailabilityArea;
              // A stored integer flag becomes a Boolean. NULL stays null, 0 becomes false and any
              // other value is true, so 1 and 2 both read as true. The same rule applies to every
              // flag column in this method.
              _tmpAvailabilityArea = _tmp == null ? null : _tmp != 0;
              _tmpAddress.setAvailabilityArea(_tmpAvailabilityArea);
              final long _tmpSelectedAtStore;
              // Read into a primitive long with no null check, unlike the nullable Long fields
              // around it. A NULL stored here therefore reaches the address as a number rather
              // than as null.
              _tmpSelectedAtStore = _cursor.getLong(_cursorIndexOfSelectedAtStore);
              _tmpAddress.setSelectedAtStore(_tmpSelectedAtStore);
              final Long _tmpTimestamp;
              if (_cursor.isNull(_cursorIndexOfTimestamp_1)) {
                _tmpTimestamp = null;
              } else {
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp_1);
              }
              _tmpAddress.setTimestamp(_tmpTimestamp);
              // Nested objects are attached after the address's own fields are set. Either may be
              // null independently of the other and of the address fields.
              _tmpAddress.setUserAddress(_tmpUserAddress);
              _tmpAddress.setDeliveryFee(_tmpDeliveryFee);
            }
            final Voucher _tmpVoucher;
            if (_cursorIndexOfUid_2IsNull && _cursorIndexOfId_4IsNull && _cursorIndexOfCodeIsNull && _cursorIndexOfDescription_1IsNull && _cursorIndexOfValueIsNull && _cursorIndexOfValueTextIsNull && _cursorIndexOfFixedIsNull && _cursorIndexOfPercentIsNull && _cursorIndexOfIsCustomIsNull && _cursorIndexOfType_1IsNull && _cursorIndexOfMinOrderIsNull && _cursorIndexOfApplyToIsNull && _cursorIndexOfApplyToJsonIsNull && _cursorIndexOfAppliedIsNull) {
              _tmpVoucher = null;
            } else {
              _tmpVoucher = new Voucher();
              final Long _tmpUid_3;
              if (_cursor.isNull(_cursorIndexOfUid_2)) {
                _tmpUid_3 = null;
              } else {
                _tmpUid_3 = _cursor.getLong(_cursorIndexOfUid_2);
              }
              _tmpVoucher.setUid(_tmpUid_3);
              final Long _tmpId_4;
              if (_cursor.isNull(_cursorIndexOfId_4)) {
                _tmpId_4 = null;
              } else {
                _tmpId_4 = _cursor.getLong(_cursorIndexOfId_4);
              }
              _tmpVoucher.setId(_tmpId_4);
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
              final String _tmpValueText;
              _tmpValueText = _cursor.getString(_cursorIndexOfValueText);
              _tmpVoucher.setValueText(_tmpValueText);
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFixed)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfFixed);
              }
              final Boolean _tmpFixed;
              _tmpFixed = _tmp_1 == null ? null : _tmp_1 != 0;
              _tmpVoucher.setIsFixed(_tmpFixed);
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPercent)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfPercent);
              }
              final Boolean _tmpPercent;
              _tmpPercent = _tmp_2 == null ? null : _tmp_2 != 0;
              _tmpVoucher.setIsPercent(_tmpPercent);
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsCustom)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsCustom);
              }
              final Boolean _tmpIsCustom;
              _tmpIsCustom = _tmp_3 == null ? null : _tmp_3 != 0;
              _tmpVoucher.setIsCustom(_tmpIsCustom);
              final String _tmpType_1;
              _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
              _tmpVoucher.setType(_tmpType_1);
              final Double _tmpMinOrder;
              if (_cursor.isNull(_cursorIndexOfMinOrder)) {
                _tmpMinOrder = null;
              } else {
                _tmpMinOrder = _cursor.getDouble(_cursorIndexOfMinOrder);
              }
              _tmpVoucher.setMinOrder(_tmpMinOrder);
              final String _tmpApplyTo;
              _tmpApplyTo = _cursor.getString(_cursorIndexOfApplyTo);
              _tmpVoucher.setApplyTo(_tmpApplyTo);
              final String _tmpRawApplyToJson;
              _tmpRawApplyToJson = _cursor.getString(_cursorIndexOfApplyToJson);
              // The voucher's apply-to data is stored as raw text. It goes through the shared
              // converter instance before reaching the voucher. The plain "apply_to" string above
              // is kept separately and is not converted.
              _tmpVoucher.setApplyToJson(__converters.fromApplyToJson(_tmpRawApplyToJson));
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfApplied)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfApplied);
              }
              final Boolean _tmpApplied;
              _tmpApplied = _tmp_4 == null ? null : _tmp_4 != 0;
              _tmpVoucher.setApplied(_tmpApplied);
            }
            final UserLoyalty _tmpUserLoyalty;
            if (_cursorIndexOfId_5IsNull && _cursorIndexOfUserLoyaltyCodeIsNull && _cursorIndexOfBenefitTypeIsNull && _cursorIndexOfBenefitValueIsNull && _cursorIndexOfApplied_1IsNull && _cursorIndexOfIsRewardAvailableIsNull) {
              _tmpUserLoyalty = null;
            } else {
              _tmpUserLoyalty = new UserLoyalty();
              final Long _tmpId_5;
              if (_cursor.isNull(_cursorIndexOfId_5)) {
                _tmpId_5 = null;
              } else {
                _tmpId_5 = _cursor.getLong(_cursorIndexOfId_5);
              }
              _tmpUserLoyalty.setId(_tmpId_5);
              final String _tmpCode_1;
              _tmpCode_1 = _cursor.getString(_cursorIndexOfUserLoyaltyCode);
              _tmpUserLoyalty.setDescription(_tmpCode_1);
              final String _tmpBenefitType;
              _tmpBenefitType = _cursor.getString(_cursorIndexOfBenefitType);
              _tmpUserLoyalty.setBenefitType(_tmpBenefitType);
              final String _tmpBenefitValue;
              _tmpBenefitValue = _cursor.getString(_cursorIndexOfBenefitValue);
              _tmpUserLoyalty.setBenefitValue(_tmpBenefitValue);
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfApplied_1)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfApplied_1);
              }
              final Boolean _tmpApplied_1;
              _tmpApplied_1 = _tmp_5 == null ? null : _tmp_5 != 0;
              _tmpUserLoyalty.setIsApplied(_tmpApplied_1);
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfIsRewardAvailable)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsRewardAvailable);
              }
              final Boolean _tmpIsRewardAvailable;
              _tmpIsRewardAvailable = _tmp_6 == null ? null : _tmp_6 != 0;
              _tmpUserLoyalty.setIsRewardAvailable(_tmpIsRewardAvailable);
            }
            // The mgm value is a second Voucher with the same field layout under the "_mgm_"
            // prefix. Its null test and field reads mirror the voucher block above, so a change to
            // Voucher's columns needs both blocks updated.
            final Voucher _tmpMgm;
            if (_cursorIndexOfUid_3IsNull && _cursorIndexOfId_6IsNull && _cursorIndexOfCode_1IsNull && _cursorIndexOfDescription_2IsNull && _cursorIndexOfValue_1IsNull && _cursorIndexOfValueText_1IsNull && _cursorIndexOfFixed_1IsNull && _cursorIndexOfPercent_1IsNull && _cursorIndexOfIsCustom_1IsNull && _cursorIndexOfType_2IsNull && _cursorIndexOfMinOrder_1IsNull && _cursorIndexOfApplyTo_1IsNull && _cursorIndexOfApplyToJson_1IsNull && _cursorIndexOfApplied_2IsNull) {
              _tmpMgm = null;
            } else {
              _tmpMgm = new Voucher();
              final Long _tmpUid_4;
              if (_cursor.isNull(_cursorIndexOfUid_3)) {
                _tmpUid_4 = null;
              } else {
                _tmpUid_4 = _cursor.getLong(_cursorIndexOfUid_3);
              }
              _tmpMgm.setUid(_tmpUid_4);
              final Long _tmpId_6;
              if (_cursor.isNull(_cursorIndexOfId_6)) {
                _tmpId_6 = null;
              } else {
                _tmpId_6 = _cursor.getLong(_cursorIndexOfId_6);
              }
              _tmpMgm.setId(_tmpId_6);
              final String _tmpCode_2;
              _tmpCode_2 = _cursor.getString(_cursorIndexOfCode_1);
              _tmpMgm.setCode(_tmpCode_2);
              final String _tmpDescription_2;
              _tmpDescription_2 = _cursor.getString(_cursorIndexOfDescription_2);
              _tmpMgm.setDescription(_tmpDescription_2);
              final Double _tmpValue_1;
              if (_cursor.isNull(_cursorIndexOfValue_1)) {
                _tmpValue_1 = null;
              } else {
                _tmpValue_1 = _cursor.getDouble(_cursorIndexOfValue_1);
              }
              _tmpMgm.setValue(_tmpValue_1);
              final String _tmpValueText_1;
              _tmpValueText_1 = _cursor.getString(_cursorIndexOfValueText_1);
              _tmpMgm.setValueText(_tmpValueText_1);
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfFixed_1)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfFixed_1);
              }
              final Boolean _tmpFixed_1;
              _tmpFixed_1 = _tmp_7 == null ? null : _tmp_7 != 0;
              _tmpMgm.setIsFixed(_tmpFixed_1);
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfPercent_1)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfPercent_1);
              }
              final Boolean _tmpPercent_1;
              _tmpPercent_1 = _tmp_8 == null ? null : _tmp_8 != 0;
              _tmpMgm.setIsPercent(_tmpPercent_1);
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfIsCustom_1)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsCustom_1);
              }
              final Boolean _tmpIsCustom_1;
              _tmpIsCustom_1 = _tmp_9 == null ? null : _tmp_9 != 0;
              _tmpMgm.setIsCustom(_tmpIsCustom_1);
              final String _tmpType_2;
              _tmpType_2 = _cursor.getString(_cursorIndexOfType_2);
              _tmpMgm.setType(_tmpType_2);
              final Double _tmpMinOrder_1;
              if (_cursor.isNull(_cursorIndexOfMinOrder_1)) {
                _tmpMinOrder_1 = null;
              } else {
                _tmpMinOrder_1 = _cursor.getDouble(_cursorIndexOfMinOrder_1);
              }
              _tmpMgm.setMinOrder(_tmpMinOrder_1);
              final String _tmpApplyTo_1;
              _tmpApplyTo_1 = _cursor.getString(_cursorIndexOfApplyTo_1);
              _tmpMgm.setApplyTo(_tmpApplyTo_1);
              final String _tmpRawApplyToJson_1;
              _tmpRawApplyToJson_1 = _cursor.getString(_cursorIndexOfApplyToJson_1);
              // Same conversion as the voucher's apply-to data, applied to the mgm column.
              _tmpMgm.setApplyToJson(__converters.fromApplyToJson(_tmpRawApplyToJson_1));
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfApplied_2)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfApplied_2);
              }
              final Boolean _tmpApplied_2;
              _tmpApplied_2 = _tmp_10 == null ? null : _tmp_10 != 0;
              _tmpMgm.setApplied(_tmpApplied_2);
            }
            // The cart's own scalar fields are read only after all nested objects are built, then
            // attached together at the end.
            _tmpCart = new Cart();
            final Long _tmpId_7;
            // A NULL id gives a cart with a null id. Such a cart is returned without an item list.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_7 = null;
            } else {
              _tmpId_7 = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpCart.setId(_tmpId_7);
            final double _tmpSubtotalPrice;
            // Read into a primitive double with no null check, unlike the cart's other fields,
            // which are nullable.
            _tmpSubtotalPrice = _cursor.getDouble(_cursorIndexOfSubtotalPrice);
            _tmpCart.setSubtotalPrice(_tmpSubtotalPrice);
            final Long _tmpRepeatingOrderId;
            if (_cursor.isNull(_cursorIndexOfRepeatingOrderId)) {
              _tmpRepeatingOrderId = null;
            } else {
              _tmpRepeatingOrderId = _cursor.getLong(_cursorIndexOfRepeatingOrderId);
            }
            _tmpCart.setRepeatingOrderId(_tmpRepeatingOrderId);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _tmpCart.setNotes(_tmpNotes);
            // A NULL scheduled timestamp stays null and is not turned into a number.
            final Long _tmpScheduledTimestamp;
            if (_cursor.isNull(_cursorIndexOfScheduledTimestamp)) {
              _tmpScheduledTimestamp = null;
            } else {
              _tmpScheduledTimestamp = _cursor.getLong(_cursorIndexOfScheduledTimestamp);
            }
            _tmpCart.setScheduledTimestamp(_tmpScheduledTimestamp);
            final Long _tmpTimestamp_1;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp_1 = null;
            } else {
              _tmpTimestamp_1 = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _tmpCart.setTimestamp(_tmpTimestamp_1);
            // Each nested object may be null on its own. A cart can have an address without a
            // voucher, loyalty or mgm entry, and the reverse.
            _tmpCart.setAddress(_tmpAddress);
            _tmpCart.setVoucher(_tmpVoucher);
            _tmpCart.setUserLoyalty(_tmpUserLoyalty);
            _tmpCart.setMgm(_tmpMgm);
          }
          // Created whenever a row exists, even when the cart itself came out null from the
          // all-null test.
          _result = new CartWithItems();
          // Items are linked only when the cart id column is non-null. A row with a NULL id gets
          // no items set, and a CartWithItems may then hold a non-null Cart without any item list.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            // The id is boxed to Long to match the map's key type. ArrayMap compares keys with
            // equals, so equal ids share one list.
            final Long _tmpKey  = _cursor.getLong(_cursorIndexOfId);
            // Lookup and insert use the same boxed key, so the relation fill finds this cart's
            // list under the cart id.
            ArrayList<ItemWithProperties> _tmpRelation = _collectionItems.get(_tmpKey);
            // With LIMIT 1 the map is empty at this point, so a new list is always created. The
            // lookup keeps a single list per id if more rows are ever mapped into the same map.
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<ItemWithProperties>();
              _collectionItems.put(_tmpKey, _tmpRelation);
            }
            _result.setItems(_tmpRelation);
          }
          // Set last, so the result holds the same Cart instance built above, null included.
          _result.setCart(_tmpCart);
        } else {
          _result = null;
        }
        // Runs even when no row was found, in which case the map is empty. It runs inside the
        // transaction and before it is marked successful, so the cart row and its items come from
        // one consistent read. If it throws, the success mark is never set.
        fillRelations(_collectionItems);
        // Marked successful only after both the row mapping and the relation fill have finished.
        // Any exception before this point makes endTransaction roll back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Cursor and statement are released on every path, including exceptions thrown while
        // mapping. This happens before endTransaction, which stays in the outer finally so the
        // transaction is ended even if closing fails.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Static entry point to fillRelations for callers holding an instance.
  public static void fillRelationsOf(CartDao_Impl impl, ArrayMap map) {
    impl.fillRelations(map);
  }

}

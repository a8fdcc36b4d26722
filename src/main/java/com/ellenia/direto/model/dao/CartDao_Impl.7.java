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

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the cart table and rebuilds each row as a Cart. The embedded objects come from prefixed
 * columns in the same row: the address (with its user address and delivery fee nested inside), a
 * voucher, a loyalty record, and a second voucher read from the _mgm_ columns.
 */
public class CartDao_Impl implements CartDao {
  /**
   * One converter instance is shared by every row this DAO reads. Here it is used only to turn the
   * stored apply_to_json text back into an object.
   */
  public final DatabaseConverters converters = new DatabaseConverters();

  /**
   * Every query in this class runs against this database.
   */
  public final RoomDatabase database;

  @Override
  public List<Cart> getCarts() {
    // Takes a query object with zero bind arguments from a shared pool. It has to be released
    // after the cursor is closed, as the finally block does, or the pooled object is never handed
    // back.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cart", 0);
    final Cursor cursor = database.query(query);
try {
      // All column positions are looked up once, before any row is read. A missing column name
      // throws right here, so a renamed column in the entity or schema fails on the first call
      // rather than giving wrong data. The finally block still runs in that case.
      final int columnIndexOrThrow = cursor.getColumnIndexOrThrow("id");
      final int columnIndexOrThrow_1 = cursor.getColumnIndexOrThrow("subtotal_price");
      final int columnIndexOrThrow_2 = cursor.getColumnIndexOrThrow("repeating_order_id");
      final int columnIndexOrThrow_3 = cursor.getColumnIndexOrThrow("notes");
      final int columnIndexOrThrow_4 = cursor.getColumnIndexOrThrow("scheduled_timestamp");
      final int columnIndexOrThrow_5 = cursor.getColumnIndexOrThrow("timestamp");
      final int columnIndexOrThrow_6 = cursor.getColumnIndexOrThrow("_address_uid");
      final int columnIndexOrThrow_7 = cursor.getColumnIndexOrThrow("_address_id");
      final int columnIndexOrThrow_8 = cursor.getColumnIndexOrThrow("_address_street");
      final int columnIndexOrThrow_9 = cursor.getColumnIndexOrThrow("_address_zipcode");
      final int columnIndexOrThrow_10 = cursor.getColumnIndexOrThrow("_address_zip_code");
      final int columnIndexOrThrow_11 = cursor.getColumnIndexOrThrow("_address_number");
      final int columnIndexOrThrow_12 = cursor.getColumnIndexOrThrow("_address_complement");
      final int columnIndexOrThrow_13 = cursor.getColumnIndexOrThrow("_address_city");
      final int columnIndexOrThrow_14 = cursor.getColumnIndexOrThrow("_address_state");
      final int columnIndexOrThrow_15 = cursor.getColumnIndexOrThrow("_address_neighborhood");
      final int columnIndexOrThrow_16 = cursor.getColumnIndexOrThrow("_address_lat");
      final int columnIndexOrThrow_17 = cursor.getColumnIndexOrThrow("_address_lng");
      final int columnIndexOrThrow_18 = cursor.getColumnIndexOrThrow("_address_geo_lat");
      final int columnIndexOrThrow_19 = cursor.getColumnIndexOrThrow("_address_geo_lng");
      final int columnIndexOrThrow_20 = cursor.getColumnIndexOrThrow("_address_is_takeout");
      final int columnIndexOrThrow_21 = cursor.getColumnIndexOrThrow("_address_simple_formatted_address");
      final int columnIndexOrThrow_22 = cursor.getColumnIndexOrThrow("_address_availability_area");
      final int columnIndexOrThrow_23 = cursor.getColumnIndexOrThrow("_address__selected_at_store");
      final int columnIndexOrThrow_24 = cursor.getColumnIndexOrThrow("_address_timestamp");
      final int columnIndexOrThrow_25 = cursor.getColumnIndexOrThrow("_address__user_address_uid");
      final int columnIndexOrThrow_26 = cursor.getColumnIndexOrThrow("_address__user_address_id");
      final int columnIndexOrThrow_27 = cursor.getColumnIndexOrThrow("_address__user_address_users_id");
      final int columnIndexOrThrow_28 = cursor.getColumnIndexOrThrow("_address__user_address_stores_id");
      final int columnIndexOrThrow_29 = cursor.getColumnIndexOrThrow("_address__user_address_addresses_id");
      final int columnIndexOrThrow_30 = cursor.getColumnIndexOrThrow("_address__user_address_description");
      final int columnIndexOrThrow_31 = cursor.getColumnIndexOrThrow("_address__delivery_fee_id");
      final int columnIndexOrThrow_32 = cursor.getColumnIndexOrThrow("_address__delivery_fee_price");
      final int columnIndexOrThrow_33 = cursor.getColumnIndexOrThrow("_address__delivery_fee_price_percent");
      final int columnIndexOrThrow_34 = cursor.getColumnIndexOrThrow("_address__delivery_fee_price_type");
      final int columnIndexOrThrow_35 = cursor.getColumnIndexOrThrow("_address__delivery_fee_min_price");
      final int columnIndexOrThrow_36 = cursor.getColumnIndexOrThrow("_address__delivery_fee_max_price");
      final int columnIndexOrThrow_37 = cursor.getColumnIndexOrThrow("_address__delivery_fee_min_radius");
      final int columnIndexOrThrow_38 = cursor.getColumnIndexOrThrow("_address__delivery_fee_max_radius");
      final int columnIndexOrThrow_39 = cursor.getColumnIndexOrThrow("_address__delivery_fee_name");
      final int columnIndexOrThrow_40 = cursor.getColumnIndexOrThrow("_address__delivery_fee_polygon");
      final int columnIndexOrThrow_41 = cursor.getColumnIndexOrThrow("_address__delivery_fee_store_id");
      final int columnIndexOrThrow_42 = cursor.getColumnIndexOrThrow("_address__delivery_fee_store_lat");
      final int columnIndexOrThrow_43 = cursor.getColumnIndexOrThrow("_address__delivery_fee_store_lng");
      final int columnIndexOrThrow_44 = cursor.getColumnIndexOrThrow("_address__delivery_fee_formatted_price");
      final int columnIndexOrThrow_45 = cursor.getColumnIndexOrThrow("_address__delivery_fee_type");
      final int columnIndexOrThrow_46 = cursor.getColumnIndexOrThrow("_address__delivery_fee_center_lat");
      final int columnIndexOrThrow_47 = cursor.getColumnIndexOrThrow("_address__delivery_fee_center_lng");
      final int columnIndexOrThrow_48 = cursor.getColumnIndexOrThrow("_address__delivery_fee_radius");
      final int columnIndexOrThrow_49 = cursor.getColumnIndexOrThrow("_address__delivery_fee_dynamic_price_value");
      final int columnIndexOrThrow_50 = cursor.getColumnIndexOrThrow("_address__delivery_fee_dynamic_price_start");
      final int columnIndexOrThrow_51 = cursor.getColumnIndexOrThrow("_address__delivery_fee_dynamic_price_end");
      final int columnIndexOrThrow_52 = cursor.getColumnIndexOrThrow("_voucher_uid");
      final int columnIndexOrThrow_53 = cursor.getColumnIndexOrThrow("_voucher_id");
      final int columnIndexOrThrow_54 = cursor.getColumnIndexOrThrow("_voucher_code");
      final int columnIndexOrThrow_55 = cursor.getColumnIndexOrThrow("_voucher_description");
      final int columnIndexOrThrow_56 = cursor.getColumnIndexOrThrow("_voucher_value");
      final int columnIndexOrThrow_57 = cursor.getColumnIndexOrThrow("_voucher_value_text");
      final int columnIndexOrThrow_58 = cursor.getColumnIndexOrThrow("_voucher_is_fixed");
      final int columnIndexOrThrow_59 = cursor.getColumnIndexOrThrow("_voucher_is_percent");
      final int columnIndexOrThrow_60 = cursor.getColumnIndexOrThrow("_voucher_is_custom");
      final int columnIndexOrThrow_61 = cursor.getColumnIndexOrThrow("_voucher_type");
      final int columnIndexOrThrow_62 = cursor.getColumnIndexOrThrow("_voucher_min_order");
      final int columnIndexOrThrow_63 = cursor.getColumnIndexOrThrow("_voucher_apply_to");
      final int columnIndexOrThrow_64 = cursor.getColumnIndexOrThrow("_voucher_apply_to_json");
      final int columnIndexOrThrow_65 = cursor.getColumnIndexOrThrow("_voucher_applied");
      final int columnIndexOrThrow_66 = cursor.getColumnIndexOrThrow("_ul_id");
      final int columnIndexOrThrow_67 = cursor.getColumnIndexOrThrow("_ul_description");
      final int columnIndexOrThrow_68 = cursor.getColumnIndexOrThrow("_ul_benefit_type");
      final int columnIndexOrThrow_69 = cursor.getColumnIndexOrThrow("_ul_benefit_value");
      final int columnIndexOrThrow_70 = cursor.getColumnIndexOrThrow("_ul_is_applied");
      final int columnIndexOrThrow_71 = cursor.getColumnIndexOrThrow("_ul_is_reward_available");
      final int columnIndexOrThrow_72 = cursor.getColumnIndexOrThrow("_mgm_uid");
      final int columnIndexOrThrow_73 = cursor.getColumnIndexOrThrow("_mgm_id");
      final int columnIndexOrThrow_74 = cursor.getColumnIndexOrThrow("_mgm_code");
      final int columnIndexOrThrow_75 = cursor.getColumnIndexOrThrow("_mgm_description");
      final int columnIndexOrThrow_76 = cursor.getColumnIndexOrThrow("_mgm_value");
      final int columnIndexOrThrow_77 = cursor.getColumnIndexOrThrow("_mgm_value_text");
      final int columnIndexOrThrow_78 = cursor.getColumnIndexOrThrow("_mgm_is_fixed");
      final int columnIndexOrThrow_79 = cursor.getColumnIndexOrThrow("_mgm_is_percent");
      final int columnIndexOrThrow_80 = cursor.getColumnIndexOrThrow("_mgm_is_custom");
      final int columnIndexOrThrow_81 = cursor.getColumnIndexOrThrow("_mgm_type");
      final int columnIndexOrThrow_82 = cursor.getColumnIndexOrThrow("_mgm_min_order");
      final int columnIndexOrThrow_83 = cursor.getColumnIndexOrThrow("_mgm_apply_to");
      final int columnIndexOrThrow_84 = cursor.getColumnIndexOrThrow("_mgm_apply_to_json");
      final int columnIndexOrThrow_85 = cursor.getColumnIndexOrThrow("_mgm_applied");
      // The list is sized to the row count so it never has to grow while rows are added.
      final List<Cart> result = new ArrayList<Cart>(cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and checks that a row
      // is there. Each pass builds one independent Cart.
      while(cursor.moveToNext()) {
        final Cart _item;
        final Address _tmpAddress;
        final Boolean _tmp_availability_area;
        // The address is left null only when every one of its columns is null. That covers
        // _address_uid through the last delivery fee column, including the nested user address and
        // delivery fee columns. If even one is set, an Address is built and the missing fields
        // stay null. The one exception is _selected_at_store, which becomes 0.
        if (! (cursor.isNull(columnIndexOrThrow_6) && cursor.isNull(columnIndexOrThrow_7) && cursor.isNull(columnIndexOrThrow_8) && cursor.isNull(columnIndexOrThrow_9) && cursor.isNull(columnIndexOrThrow_10) && cursor.isNull(columnIndexOrThrow_11) && cursor.isNull(columnIndexOrThrow_12) && cursor.isNull(columnIndexOrThrow_13) && cursor.isNull(columnIndexOrThrow_14) && cursor.isNull(columnIndexOrThrow_15) && cursor.isNull(columnIndexOrThrow_16) && cursor.isNull(columnIndexOrThrow_17) && cursor.isNull(columnIndexOrThrow_18) && cursor.isNull(columnIndexOrThrow_19) && cursor.isNull(columnIndexOrThrow_20) && cursor.isNull(columnIndexOrThrow_21) && cursor.isNull(columnIndexOrThrow_22) && cursor.isNull(columnIndexOrThrow_23) && cursor.isNull(columnIndexOrThrow_24) && cursor.isNull(columnIndexOrThrow_25) && cursor.isNull(columnIndexOrThrow_26) && cursor.isNull(columnIndexOrThrow_27) && cursor.isNull(columnIndexOrThrow_28) && cursor.isNull(columnIndexOrThrow_29) && cursor.isNull(columnIndexOrThrow_30) && cursor.isNull(columnIndexOrThrow_31) && cursor.isNull(columnIndexOrThrow_32) && cursor.isNull(columnIndexOrThrow_33) && cursor.isNull(columnIndexOrThrow_34) && cursor.isNull(columnIndexOrThrow_35) && cursor.isNull(columnIndexOrThrow_36) && cursor.isNull(columnIndexOrThrow_37) && cursor.isNull(columnIndexOrThrow_38) && cursor.isNull(columnIndexOrThrow_39) && cursor.isNull(columnIndexOrThrow_40) && cursor.isNull(columnIndexOrThrow_41) && cursor.isNull(columnIndexOrThrow_42) && cursor.isNull(columnIndexOrThrow_43) && cursor.isNull(columnIndexOrThrow_44) && cursor.isNull(columnIndexOrThrow_45) && cursor.isNull(columnIndexOrThrow_46) && cursor.isNull(columnIndexOrThrow_47) && cursor.isNull(columnIndexOrThrow_48) && cursor.isNull(columnIndexOrThrow_49) && cursor.isNull(columnIndexOrThrow_50) && cursor.isNull(columnIndexOrThrow_51))) {
          final UserAddress _tmpUserAddress;
          // The user address is built only when at least one of its six columns is set. It is
          // filled through its constructor, while the other embedded objects are filled through
          // setters.
          if (! (cursor.isNull(columnIndexOrThrow_25) && cursor.isNull(columnIndexOrThrow_26) && cursor.isNull(columnIndexOrThrow_27) && cursor.isNull(columnIndexOrThrow_28) && cursor.isNull(columnIndexOrThrow_29) && cursor.isNull(columnIndexOrThrow_30))) {
            final Long _tmpUid;
            // Numeric columns are checked with isNull first because getLong, getDouble and getInt
            // return 0 for a SQL NULL. Without the check, a missing id would come back as a real
            // id of 0.
            if (cursor.isNull(columnIndexOrThrow_25)) {
              _tmpUid = null;
            } else {
              _tmpUid = cursor.getLong(columnIndexOrThrow_25);
            }
            final Long _tmpId;
            if (cursor.isNull(columnIndexOrThrow_26)) {
              _tmpId = null;
            } else {
              _tmpId = cursor.getLong(columnIndexOrThrow_26);
            }
            final Long _tmpUsersId;
            if (cursor.isNull(columnIndexOrThrow_27)) {
              _tmpUsersId = null;
            } else {
              _tmpUsersId = cursor.getLong(columnIndexOrThrow_27);
            }
            final Long _tmpStoresId;
            if (cursor.isNull(columnIndexOrThrow_28)) {
              _tmpStoresId = null;
            } else {
              _tmpStoresId = cursor.getLong(columnIndexOrThrow_28);
            }
            final Long _tmpAddressesId;
            if (cursor.isNull(columnIndexOrThrow_29)) {
              _tmpAddressesId = null;
            } else {
              _tmpAddressesId = cursor.getLong(columnIndexOrThrow_29);
            }
            final String _tmpDescription;
            // String columns need no isNull check because getString returns null for a NULL
            // column.
            _tmpDescription = cursor.getString(columnIndexOrThrow_30);
            _tmpUserAddress = new UserAddress(_tmpUid,_tmpId,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
          } else {
            _tmpUserAddress = null;
          }
          final DeliveryFee _tmp__delivery_fee;
          // The delivery fee gets its own all-null test over its own columns only. An address can
          // therefore exist with no fee attached.
          if (! (cursor.isNull(columnIndexOrThrow_31) && cursor.isNull(columnIndexOrThrow_32) && cursor.isNull(columnIndexOrThrow_33) && cursor.isNull(columnIndexOrThrow_34) && cursor.isNull(columnIndexOrThrow_35) && cursor.isNull(columnIndexOrThrow_36) && cursor.isNull(columnIndexOrThrow_37) && cursor.isNull(columnIndexOrThrow_38) && cursor.isNull(columnIndexOrThrow_39) && cursor.isNull(columnIndexOrThrow_40) && cursor.isNull(columnIndexOrThrow_41) && cursor.isNull(columnIndexOrThrow_42) && cursor.isNull(columnIndexOrThrow_43) && cursor.isNull(columnIndexOrThrow_44) && cursor.isNull(columnIndexOrThrow_45) && cursor.isNull(columnIndexOrThrow_46) && cursor.isNull(columnIndexOrThrow_47) && cursor.isNull(columnIndexOrThrow_48) && cursor.isNull(columnIndexOrThrow_49) && cursor.isNull(columnIndexOrThrow_50) && cursor.isNull(columnIndexOrThrow_51))) {
            _tmp__delivery_fee = new DeliveryFee();
            final Long _tmpId_1;
            if (cursor.isNull(columnIndexOrThrow_31)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = cursor.getLong(columnIndexOrThrow_31);
            }
            _tmp__delivery_fee.setId(_tmpId_1);
            final Double _tmpFee_price;
            if (cursor.isNull(columnIndexOrThrow_32)) {
              _tmpFee_price = null;
            } else {
              _tmpFee_price = cursor.getDouble(columnIndexOrThrow_32);
            }
            _tmp__delivery_fee.setPrice(_tmpFee_price);
            final Double _tmpFee_price_percent;
            if (cursor.isNull(columnIndexOrThrow_33)) {
              _tmpFee_price_percent = null;
            } else {
              _tmpFee_price_percent = cursor.getDouble(columnIndexOrThrow_33);
            }
            _tmp__delivery_fee.setPricePercent(_tmpFee_price_percent);
            final String _tmpFee_price_type;
            _tmpFee_price_type = cursor.getString(columnIndexOrThrow_34);
            _tmp__delivery_fee.setPriceType(_tmpFee_price_type);
            final Double _tmpFee_min_price;
            if (cursor.isNull(columnIndexOrThrow_35)) {
              _tmpFee_min_price = null;
            } else {
              _tmpFee_min_price = cursor.getDouble(columnIndexOrThrow_35);
            }
            _tmp__delivery_fee.setMinPrice(_tmpFee_min_price);
            final Double _tmpFee_max_price;
            if (cursor.isNull(columnIndexOrThrow_36)) {
              _tmpFee_max_price = null;
            } else {
              _tmpFee_max_price = cursor.getDouble(columnIndexOrThrow_36);
            }
            _tmp__delivery_fee.setMaxPrice(_tmpFee_max_price);
            // Both radius limits are read with getInt, so a fractional value stored in these
            // columns would lose its fraction. The plain radius further down is read as a double.
            final Integer _tmpFee_min_radius;
            if (cursor.isNull(columnIndexOrThrow_37)) {
              _tmpFee_min_radius = null;
            } else {
              _tmpFee_min_radius = cursor.getInt(columnIndexOrThrow_37);
            }
            _tmp__delivery_fee.setMinRadius(_tmpFee_min_radius);
            final Integer _tmpFee_max_radius;
            if (cursor.isNull(columnIndexOrThrow_38)) {
              _tmpFee_max_radius = null;
            } else {
              _tmpFee_max_radius = cursor.getInt(columnIndexOrThrow_38);
            }
            _tmp__delivery_fee.setMaxRadius(_tmpFee_max_radius);
            final String _tmpFee_name;
            _tmpFee_name = cursor.getString(columnIndexOrThrow_39);
            _tmp__delivery_fee.setName(_tmpFee_name);
            final String _tmpFee_polygon;
            _tmpFee_polygon = cursor.getString(columnIndexOrThrow_40);
            _tmp__delivery_fee.setPolygon(_tmpFee_polygon);
            final Long _tmpStore_id;
            if (cursor.isNull(columnIndexOrThrow_41)) {
              _tmpStore_id = null;
            } else {
              _tmpStore_id = cursor.getLong(columnIndexOrThrow_41);
            }
            _tmp__delivery_fee.setStoreId(_tmpStore_id);
            final Double _tmpStore_lat;
            if (cursor.isNull(columnIndexOrThrow_42)) {
              _tmpStore_lat = null;
            } else {
              _tmpStore_lat = cursor.getDouble(columnIndexOrThrow_42);
            }
            _tmp__delivery_fee.setStoreLat(_tmpStore_lat);
            final Double _tmpStore_lng;
            if (cursor.isNull(columnIndexOrThrow_43)) {
              _tmpStore_lng = null;
            } else {
              _tmpStore_lng = cursor.getDouble(columnIndexOrThrow_43);
            }
            _tmp__delivery_fee.setStoreLng(_tmpStore_lng);
            final String _tmpFormatted_price;
            _tmpFormatted_price = cursor.getString(columnIndexOrThrow_44);
            _tmp__delivery_fee.setFormattedPrice(_tmpFormatted_price);
            final String _tmpType;
            _tmpType = cursor.getString(columnIndexOrThrow_45);
            _tmp__delivery_fee.setType(_tmpType);
            final Double _tmpCenter_lat;
            if (cursor.isNull(columnIndexOrThrow_46)) {
              _tmpCenter_lat = null;
            } else {
              _tmpCenter_lat = cursor.getDouble(columnIndexOrThrow_46);
            }
            _tmp__delivery_fee.setCenterLat(_tmpCenter_lat);
            final Double _tmpCenter_lng;
            if (cursor.isNull(columnIndexOrThrow_47)) {
              _tmpCenter_lng = null;
            } else {
              _tmpCenter_lng = cursor.getDouble(columnIndexOrThrow_47);
            }
            _tmp__delivery_fee.setCenterLng(_tmpCenter_lng);
            final Double _tmpRadius;
            if (cursor.isNull(columnIndexOrThrow_48)) {
              _tmpRadius = null;
            } else {
              _tmpRadius = cursor.getDouble(columnIndexOrThrow_48);
            }
            _tmp__delivery_fee.setRadius(_tmpRadius);
            final Double _tmpDynamic_price_value;
            if (cursor.isNull(columnIndexOrThrow_49)) {
              _tmpDynamic_price_value = null;
            } else {
              _tmpDynamic_price_value = cursor.getDouble(columnIndexOrThrow_49);
            }
            _tmp__delivery_fee.setDynamicPriceValue(_tmpDynamic_price_value);
            final String _tmpDynamic_price_start;
            _tmpDynamic_price_start = cursor.getString(columnIndexOrThrow_50);
            _tmp__delivery_fee.setDynamicPriceStart(_tmpDynamic_price_start);
            final String _tmpDynamic_price_end;
            _tmpDynamic_price_end = cursor.getString(columnIndexOrThrow_51);
            _tmp__delivery_fee.setDynamicPriceEnd(_tmpDynamic_price_end);
          } else {
            _tmp__delivery_fee = null;
          }
          // The Address is created only after its nested user address and delivery fee. Both are
          // then attached at the end, and either may be null.
          _tmpAddress = new Address();
          final Long _tmpUid_1;
          if (cursor.isNull(columnIndexOrThrow_6)) {
            _tmpUid_1 = null;
          } else {
            _tmpUid_1 = cursor.getLong(columnIndexOrThrow_6);
          }
          _tmpAddress.setUid(_tmpUid_1);
          final Long _tmpId_2;
          if (cursor.isNull(columnIndexOrThrow_7)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = cursor.getLong(columnIndexOrThrow_7);
          }
          _tmpAddress.setId(_tmpId_2);
          final String _tmpStreet;
          _tmpStreet = cursor.getString(columnIndexOrThrow_8);
          _tmpAddress.setStreet(_tmpStreet);
          // The zipcode and zip_code columns feed two separate setters. They are not merged, so
          // each keeps whatever was stored in its own column.
          final String _tmpZipcode;
          _tmpZipcode = cursor.getString(columnIndexOrThrow_9);
          _tmpAddress.setZipcode(_tmpZipcode);
          final String _tmpZip_code;
          _tmpZip_code = cursor.getString(columnIndexOrThrow_10);
          _tmpAddress.setZipCode(_tmpZip_code);
          final String _tmpNumber;
          _tmpNumber = cursor.getString(columnIndexOrThrow_11);
          _tmpAddress.setNumber(_tmpNumber);
          final String _tmpComplement;
          _tmpComplement = cursor.getString(columnIndexOrThrow_12);
          _tmpAddress.setComplement(_tmpComplement);
          final String _tmpCity;
          _tmpCity = cursor.getString(columnIndexOrThrow_13);
          _tmpAddress.setCity(_tmpCity);
          final String _tmpState;
          _tmpState = cursor.getString(columnIndexOrThrow_14);
          _tmpAddress.setState(_tmpState);
          final String _tmpNeighborhood;
          _tmpNeighborhood = cursor.getString(columnIndexOrThrow_15);
          _tmpAddress.setNeighborhood(_tmpNeighborhood);
          // Address coordinates are stored and returned as text, unlike the delivery fee
          // coordinates, which are read as doubles. No parsing happens here.
          final String _tmpLat;
          _tmpLat = cursor.getString(columnIndexOrThrow_16);
          _tmpAddress.setLat(_tmpLat);
          final String _tmpLng;
          _tmpLng = cursor.getString(columnIndexOrThrow_17);
          _tmpAddress.setLng(_tmpLng);
          final String _tmpGeo_lat;
          _tmpGeo_lat = cursor.getString(columnIndexOrThrow_18);
          _tmpAddress.setGeoLat(_tmpGeo_lat);
          final String _tmpGeo_lng;
          _tmpGeo_lng = cursor.getString(columnIndexOrThrow_19);
          _tmpAddress.setGeoLng(_tmpGeo_lng);
          // The takeout flag stays an Integer. Unlike the availability flag just below, it is not
          // turned into a Boolean.
          final Integer _tmpIs_takeout;
          if (cursor.isNull(columnIndexOrThrow_20)) {
            _tmpIs_takeout = null;
          } else {
            _tmpIs_takeout = cursor.getInt(columnIndexOrThrow_20);
          }
          _tmpAddress.setIsTakeout(_tmpIs_takeout);
          final String _tmpSimple_formatted_address;
          _tmpSimple_formatted_address = cursor.getString(columnIndexOrThrow_21);
          _tmpAddress.setSimpleFormattedAddress(_tmpSimple_formatted_address);
          final Integer _tmp_availability_area_1;
          if (cursor.isNull(columnIndexOrThrow_22)) {
            _tmp_availability_area_1 = null;
          } else {
            _tmp_availability_area_1 = cursor.getInt(columnIndexOrThrow_22);
          }
          // Stored flags become a three-state Boolean. NULL stays null, 0 becomes false, and any
          // other value becomes true, so a stored 2 also reads as true.
          if (_tmp_availability_area_1 == null) {
            _tmp_availability_area = null;
          } else {
            _tmp_availability_area = _tmp_availability_area_1 != 0;
          }
          _tmpAddress.setAvailabilityArea(_tmp_availability_area);
          // This value is a primitive long with no isNull check. A NULL here becomes 0 whenever
          // the address itself is built.
          final long _tmp_selected_at_store;
          _tmp_selected_at_store = cursor.getLong(columnIndexOrThrow_23);
          _tmpAddress.setSelectedAtStore(_tmp_selected_at_store);
          final Long _tmpTimestamp;
          if (cursor.isNull(columnIndexOrThrow_24)) {
            _tmpTimestamp = null;
          } else {
            _tmpTimestamp = cursor.getLong(columnIndexOrThrow_24);
          }
          _tmpAddress.setTimestamp(_tmpTimestamp);
          _tmpAddress.setUserAddress(_tmpUserAddress);
          _tmpAddress.setDeliveryFee(_tmp__delivery_fee);
        } else {
          _tmpAddress = null;
        }
        final Voucher _tmpVoucher;
        // The voucher is null only when all fourteen _voucher_ columns are null. Otherwise it is
        // built, and any unset fields stay null.
        if (! (cursor.isNull(columnIndexOrThrow_52) && cursor.isNull(columnIndexOrThrow_53) && cursor.isNull(columnIndexOrThrow_54) && cursor.isNull(columnIndexOrThrow_55) && cursor.isNull(columnIndexOrThrow_56) && cursor.isNull(columnIndexOrThrow_57) && cursor.isNull(columnIndexOrThrow_58) && cursor.isNull(columnIndexOrThrow_59) && cursor.isNull(columnIndexOrThrow_60) && cursor.isNull(columnIndexOrThrow_61) && cursor.isNull(columnIndexOrThrow_62) && cursor.isNull(columnIndexOrThrow_63) && cursor.isNull(columnIndexOrThrow_64) && cursor.isNull(columnIndexOrThrow_65))) {
          _tmpVoucher = new Voucher();
          final Long _tmpUid_2;
          if (cursor.isNull(columnIndexOrThrow_52)) {
            _tmpUid_2 = null;
          } else {
            _tmpUid_2 = cursor.getLong(columnIndexOrThrow_52);
          }
          _tmpVoucher.setUid(_tmpUid_2);
          final Long _tmpId_3;
          if (cursor.isNull(columnIndexOrThrow_53)) {
            _tmpId_3 = null;
          } else {
            _tmpId_3 = cursor.getLong(columnIndexOrThrow_53);
          }
          _tmpVoucher.setId(_tmpId_3);
          final String _tmpCode;
          _tmpCode = cursor.getString(columnIndexOrThrow_54);
          _tmpVoucher.setCode(_tmpCode);
          final String _tmpDescription_1;
          _tmpDescription_1 = cursor.getString(columnIndexOrThrow_55);
          _tmpVoucher.setDescription(_tmpDescription_1);
          final Double _tmpValue;
          if (cursor.isNull(columnIndexOrThrow_56)) {
            _tmpValue = null;
          } else {
            _tmpValue = cursor.getDouble(columnIndexOrThrow_56);
          }
          _tmpVoucher.setValue(_tmpValue);
          final String _tmpValue_text;
          _tmpValue_text = cursor.getString(columnIndexOrThrow_57);
          _tmpVoucher.setValueText(_tmpValue_text);
          final Boolean _tmpIs_fixed;
          final Integer _tmp_1;
          if (cursor.isNull(columnIndexOrThrow_58)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(columnIndexOrThrow_58);
          }
          // Same three-state rule as the other flags: NULL becomes null, 0 becomes false, and
          // anything else becomes true.
          _tmpIs_fixed = _tmp_1 == null ? null : _tmp_1 != 0;
          _tmpVoucher.setIsFixed(_tmpIs_fixed);
          final Boolean _tmpIs_percent;
          final Integer _tmp_2;
          if (cursor.isNull(columnIndexOrThrow_59)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(columnIndexOrThrow_59);
          }
          _tmpIs_percent = _tmp_2 == null ? null : _tmp_2 != 0;
          _tmpVoucher.setIsPercent(_tmpIs_percent);
          final Boolean _tmpIs_custom;
          final Integer _tmp_3;
          if (cursor.isNull(columnIndexOrThrow_60)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getInt(columnIndexOrThrow_60);
          }
          _tmpIs_custom = _tmp_3 == null ? null : _tmp_3 != 0;
          _tmpVoucher.setIsCustom(_tmpIs_custom);
          final String _tmpType_1;
          _tmpType_1 = cursor.getString(columnIndexOrThrow_61);
          _tmpVoucher.setType(_tmpType_1);
          final Double _tmpMin_order;
          if (cursor.isNull(columnIndexOrThrow_62)) {
            _tmpMin_order = null;
          } else {
            _tmpMin_order = cursor.getDouble(columnIndexOrThrow_62);
          }
          _tmpVoucher.setMinOrder(_tmpMin_order);
          final String _tmpApply_to;
          _tmpApply_to = cursor.getString(columnIndexOrThrow_63);
          _tmpVoucher.setApplyTo(_tmpApply_to);
          // The raw JSON text, which may be null, is handed to the shared converter unchanged.
          // Whatever the converter returns is stored as is.
          final String _tmpTmp;
          _tmpTmp = cursor.getString(columnIndexOrThrow_64);
          _tmpVoucher.setApplyToJson(converters.fromJsonString(_tmpTmp));
          final Boolean _tmpApplied;
          final Integer _tmp_4;
          if (cursor.isNull(columnIndexOrThrow_65)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getInt(columnIndexOrThrow_65);
          }
          _tmpApplied = _tmp_4 == null ? null : _tmp_4 != 0;
          _tmpVoucher.setApplied(_tmpApplied);
        } else {
          _tmpVoucher = null;
        }
        final UserLoyalty _tmpUl;
        // The loyalty record is null only when all six _ul_ columns are null.
        if (! (cursor.isNull(columnIndexOrThrow_66) && cursor.isNull(columnIndexOrThrow_67) && cursor.isNull(columnIndexOrThrow_68) && cursor.isNull(columnIndexOrThrow_69) && cursor.isNull(columnIndexOrThrow_70) && cursor.isNull(columnIndexOrThrow_71))) {
          _tmpUl = new UserLoyalty();
          final Long _tmpId_4;
          if (cursor.isNull(columnIndexOrThrow_66)) {
            _tmpId_4 = null;
          } else {
            _tmpId_4 = cursor.getLong(columnIndexOrThrow_66);
          }
          _tmpUl.setId(_tmpId_4);
          final String _tmpDescription_2;
          _tmpDescription_2 = cursor.getString(columnIndexOrThrow_67);
          _tmpUl.setDescription(_tmpDescription_2);
          final String _tmpBenefit_type;
          _tmpBenefit_type = cursor.getString(columnIndexOrThrow_68);
          _tmpUl.setBenefitType(_tmpBenefit_type);
          final String _tmpBenefit_value;
          // The benefit value is kept as text even though the voucher value is read as a number.
          // No conversion happens here.
          _tmpBenefit_value = cursor.getString(columnIndexOrThrow_69);
          _tmpUl.setBenefitValue(_tmpBenefit_value);
          final Boolean _tmpIs_applied;
          final Integer _tmp_5;
          if (cursor.isNull(columnIndexOrThrow_70)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = cursor.getInt(columnIndexOrThrow_70);
          }
          _tmpIs_applied = _tmp_5 == null ? null : _tmp_5 != 0;
          _tmpUl.setIsApplied(_tmpIs_applied);
          final Boolean _tmpIs_reward_available;
          final Integer _tmp_6;
          if (cursor.isNull(columnIndexOrThrow_71)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getInt(columnIndexOrThrow_71);
          }
          _tmpIs_reward_available = _tmp_6 == null ? null : _tmp_6 != 0;
          _tmpUl.setIsRewardAvailable(_tmpIs_reward_available);
        } else {
          _tmpUl = null;
        }
        final Voucher _tmpMgm;
        // The second voucher uses the same Voucher type and the same field layout as the first,
        // but reads the _mgm_ columns. Its column list must stay in step with the _voucher_ list,
        // field for field, or the two vouchers will be filled differently.
        if (! (cursor.isNull(columnIndexOrThrow_72) && cursor.isNull(columnIndexOrThrow_73) && cursor.isNull(columnIndexOrThrow_74) && cursor.isNull(columnIndexOrThrow_75) && cursor.isNull(columnIndexOrThrow_76) && cursor.isNull(columnIndexOrThrow_77) && cursor.isNull(columnIndexOrThrow_78) && cursor.isNull(columnIndexOrThrow_79) && cursor.isNull(columnIndexOrThrow_80) && cursor.isNull(columnIndexOrThrow_81) && cursor.isNull(columnIndexOrThrow_82) && cursor.isNull(columnIndexOrThrow_83) && cursor.isNull(columnIndexOrThrow_84) && cursor.isNull(columnIndexOrThrow_85))) {
          _tmpMgm = new Voucher();
          final Long _tmpUid_3;
          if (cursor.isNull(columnIndexOrThrow_72)) {
            _tmpUid_3 = null;
          } else {
            _tmpUid_3 = cursor.getLong(columnIndexOrThrow_72);
          }
          _tmpMgm.setUid(_tmpUid_3);
          final Long _tmpId_5;
          if (cursor.isNull(columnIndexOrThrow_73)) {
            _tmpId_5 = null;
          } else {
            _tmpId_5 = cursor.getLong(columnIndexOrThrow_73);
          }
          _tmpMgm.setId(_tmpId_5);
          final String _tmpCode_1;
          _tmpCode_1 = cursor.getString(columnIndexOrThrow_74);
          _tmpMgm.setCode(_tmpCode_1);
          final String _tmpDescription_3;
          _tmpDescription_3 = cursor.getString(columnIndexOrThrow_75);
          _tmpMgm.setDescription(_tmpDescription_3);
          final Double _tmpValue_1;
          if (cursor.isNull(columnIndexOrThrow_76)) {
            _tmpValue_1 = null;
          } else {
            _tmpValue_1 = cursor.getDouble(columnIndexOrThrow_76);
          }
          _tmpMgm.setValue(_tmpValue_1);
          final String _tmpValue_text_1;
          _tmpValue_text_1 = cursor.getString(columnIndexOrThrow_77);
          _tmpMgm.setValueText(_tmpValue_text_1);
          final Boolean _tmpIs_fixed_1;
          final Integer _tmp_7;
          if (cursor.isNull(columnIndexOrThrow_78)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getInt(columnIndexOrThrow_78);
          }
          _tmpIs_fixed_1 = _tmp_7 == null ? null : _tmp_7 != 0;
          _tmpMgm.setIsFixed(_tmpIs_fixed_1);
          final Boolean _tmpIs_percent_1;
          final Integer _tmp_8;
          if (cursor.isNull(columnIndexOrThrow_79)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = cursor.getInt(columnIndexOrThrow_79);
          }
          _tmpIs_percent_1 = _tmp_8 == null ? null : _tmp_8 != 0;
          _tmpMgm.setIsPercent(_tmpIs_percent_1);
          final Boolean _tmpIs_custom_1;
          final Integer _tmp_9;
          if (cursor.isNull(columnIndexOrThrow_80)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = cursor.getInt(columnIndexOrThrow_80);
          }
          _tmpIs_custom_1 = _tmp_9 == null ? null : _tmp_9 != 0;
          _tmpMgm.setIsCustom(_tmpIs_custom_1);
          final String _tmpType_2;
          _tmpType_2 = cursor.getString(columnIndexOrThrow_81);
          _tmpMgm.setType(_tmpType_2);
          final Double _tmpMin_order_1;
          if (cursor.isNull(columnIndexOrThrow_82)) {
            _tmpMin_order_1 = null;
          } else {
            _tmpMin_order_1 = cursor.getDouble(columnIndexOrThrow_82);
          }
          _tmpMgm.setMinOrder(_tmpMin_order_1);
          final String _tmpApply_to_1;
          _tmpApply_to_1 = cursor.getString(columnIndexOrThrow_83);
          _tmpMgm.setApplyTo(_tmpApply_to_1);
          final String _tmpTmp_1;
          _tmpTmp_1 = cursor.getString(columnIndexOrThrow_84);
          // The raw JSON text goes through the same shared converter as the first voucher's
          // apply_to_json.
          _tmpMgm.setApplyToJson(converters.fromJsonString(_tmpTmp_1));
          final Boolean _tmpApplied_1;
          final Integer _tmp_10;
          if (cursor.isNull(columnIndexOrThrow_85)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = cursor.getInt(columnIndexOrThrow_85);
          }
          _tmpApplied_1 = _tmp_10 == null ? null : _tmp_10 != 0;
          _tmpMgm.setApplied(_tmpApplied_1);
        } else {
          _tmpMgm = null;
        }
        // The Cart is built last so that its four embedded objects, any of which may be null, are
        // ready to attach.
        _item = new Cart();
        final Long _tmpId_6;
        if (cursor.isNull(columnIndexOrThrow)) {
          _tmpId_6 = null;
        } else {
          _tmpId_6 = cursor.getLong(columnIndexOrThrow);
        }
        _item.setId(_tmpId_6);
        // The subtotal is a primitive double with no isNull check, so a NULL subtotal reads as
        // 0.0.
        final double _tmpSubtotal_price;
        _tmpSubtotal_price = cursor.getDouble(columnIndexOrThrow_1);
        _item.setSubtotalPrice(_tmpSubtotal_price);
        final Long _tmpRepeating_order_id;
        if (cursor.isNull(columnIndexOrThrow_2)) {
          _tmpRepeating_order_id = null;
        } else {
          _tmpRepeating_order_id = cursor.getLong(columnIndexOrThrow_2);
        }
        _item.setRepeatingOrderId(_tmpRepeating_order_id);
        final String _tmpNotes;
        _tmpNotes = cursor.getString(columnIndexOrThrow_3);
        _item.setNotes(_tmpNotes);
        // The scheduled time and the row timestamp are both nullable Longs. A NULL stays null
        // rather than becoming 0.
        final Long _tmpScheduled_timestamp;
        if (cursor.isNull(columnIndexOrThrow_4)) {
          _tmpScheduled_timestamp = null;
        } else {
          _tmpScheduled_timestamp = cursor.getLong(columnIndexOrThrow_4);
        }
        _item.setScheduledTimestamp(_tmpScheduled_timestamp);
        final Long _tmpTimestamp_1;
        if (cursor.isNull(columnIndexOrThrow_5)) {
          _tmpTimestamp_1 = null;
        } else {
          _tmpTimestamp_1 = cursor.getLong(columnIndexOrThrow_5);
        }
        _item.setTimestamp(_tmpTimestamp_1);
        _item.setAddress(_tmpAddress);
        _item.setVoucher(_tmpVoucher);
        _item.setUserLoyalty(_tmpUl);
        _item.setMgmVoucher(_tmpMgm);
        result.add(_item);
      }
      return result;
    } finally {
      cursor.close();
      query.release();
    }
  }

}

package com.ellenia.direto.model.dao;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.ellenia.direto.base.DatabaseConverters;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.Cart;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.UserAddress;
import com.ellenia.direto.model.entity.UserLoyalty;
import com.ellenia.direto.model.entity.Voucher;

/**
 * Room-style DAO for the cart table. A cart row is flat: the cart's own values come first, then
 * embedded Address (with nested UserAddress and DeliveryFee), Voucher, UserLoyalty and a second
 * Voucher, each stored under its own column prefix.
 */
public class CartDao_Impl implements CartDao {
  /**
   * Database this DAO was built with; the insertion adapter compiles its statement against it, so
   * it must be the database that holds the cart table.
   */
  public final RoomDatabase __db;

  /**
   * The only adapter kept, so every write through this class is an insert-or-replace of the whole
   * row.
   */
  public final EntityInsertionAdapter<Cart> __insertionAdapterOfCart;

  /**
   * One converter instance per DAO, shared by both Voucher groups when their id lists are turned
   * into text.
   */
  public final DatabaseConverters __converters = new DatabaseConverters();

  /**
   * Builds the insertion adapter up front. Binding reads __converters through the outer instance,
   * which is set when the field is declared, before this body runs.
   */
  public CartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCart = new EntityInsertionAdapter<Cart>(__db) {
      @Override
      public String createQuery() {
        // The column list and placeholder count must stay in step with the indexes used in bind():
        // 86 of each, grouped as 6 cart, 46 address, 14 voucher, 6 loyalty and 14
        // member-get-member. OR REPLACE means a conflicting row is removed and written anew rather
        // than merged with the old values.
        return "INSERT OR REPLACE INTO `cart`(`id`,`subtotal_price`,`repeating_order_id`,`notes`,`scheduled_timestamp`,`timestamp`,`_address_uid`,`_address_id`,`_address_street`,`_address_zipcode`,`_address_zip_code`,`_address_number`,`_address_complement`,`_address_city`,`_address_state`,`_address_neighborhood`,`_address_lat`,`_address_lng`,`_address_geo_lat`,`_address_geo_lng`,`_address_is_takeout`,`_address_simple_formatted_address`,`_address_availability_area`,`_address__selected_at_store`,`_address_timestamp`,`_address__user_address_uid`,`_address__user_address_id`,`_address__user_address_users_id`,`_address__user_address_stores_id`,`_address__user_address_addresses_id`,`_address__user_address_description`,`_address__delivery_fee_id`,`_address__delivery_fee_price`,`_address__delivery_fee_price_percent`,`_address__delivery_fee_price_type`,`_address__delivery_fee_min_price`,`_address__delivery_fee_max_price`,`_address__delivery_fee_min_radius`,`_address__delivery_fee_max_radius`,`_address__delivery_fee_name`,`_address__delivery_fee_polygon`,`_address__delivery_fee_store_id`,`_address__delivery_fee_store_lat`,`_address__delivery_fee_store_lng`,`_address__delivery_fee_formatted_price`,`_address__delivery_fee_type`,`_address__delivery_fee_center_lat`,`_address__delivery_fee_center_lng`,`_address__delivery_fee_radius`,`_address__delivery_fee_dynamic_price_value`,`_address__delivery_fee_dynamic_price_start`,`_address__delivery_fee_dynamic_price_end`,`_voucher_uid`,`_voucher_id`,`_voucher_code`,`_voucher_description`,`_voucher_value`,`_voucher_value_text`,`_voucher_is_fixed`,`_voucher_is_percent`,`_voucher_is_custom`,`_voucher_type`,`_voucher_min_order`,`_voucher_apply_to`,`_voucher_apply_to_json`,`_voucher_applied`,`_ul_id`,`_ul_description`,`_ul_benefit_type`,`_ul_benefit_value`,`_ul_is_applied`,`_ul_is_reward_available`,`_mgm_uid`,`_mgm_id`,`_mgm_code`,`_mgm_description`,`_mgm_value`,`_mgm_value_text`,`_mgm_is_fixed`,`_mgm_is_percent`,`_mgm_is_custom`,`_mgm_type`,`_mgm_min_order`,`_mgm_apply_to`,`_mgm_apply_to_json`,`_mgm_applied`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes one cart into positions 1 to 86. Every position is bound on every call, including
      // when a nested object is null, so that no parameter keeps a value from an earlier binding
      // of the shared statement.
      @Override
      public void bind(SupportSQLiteStatement stmt, Cart value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        stmt.a(2, value.subtotalPrice);
        if (value.repeatingOrderId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.repeatingOrderId);
        }
        if (value.notes == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.notes);
        }
        if (value.scheduledTimestamp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.scheduledTimestamp);
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTimestamp());
        }
        // Address block, positions 7 to 52: 19 address columns (7 to 25), then UserAddress (26 to
        // 31), then DeliveryFee (32 to 52).
        final Address _address = value.getAddress();
        if (_address != null) {
          if (_address.uid == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _address.uid);
          }
          if (_address.id == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _address.id);
          }
          if (_address.street == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _address.street);
          }
          if (_address.zipcode == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _address.zipcode);
          }
          // zipcode and zipCode are separate fields and go to separate columns, 10 and 11; neither
          // is derived from the other.
          if (_address.zipCode == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _address.zipCode);
          }
          if (_address.number == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _address.number);
          }
          if (_address.complement == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _address.complement);
          }
          if (_address.city == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _address.city);
          }
          if (_address.state == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _address.state);
          }
          if (_address.neighborhood == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _address.neighborhood);
          }
          // Address coordinates are bound as text. The store and center coordinates of the
          // delivery fee further down are bound as doubles.
          if (_address.lat == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _address.lat);
          }
          if (_address.lng == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _address.lng);
          }
          if (_address.geoLat == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _address.geoLat);
          }
          if (_address.geoLng == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _address.geoLng);
          }
          if (_address.isTakeout == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _address.isTakeout);
          }
          if (_address.simpleFormattedAddress == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _address.getSimpleFormattedAddress());
          }
          // Nullable Boolean stored as 1, 0 or NULL, so "unknown" stays apart from false. The same
          // three-way mapping is used for every Boolean below.
          final Integer _tmp;
          if (_address.getAvailabilityArea() == null) {
            _tmp = null;
          } else {
            _tmp = _address.getAvailabilityArea() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmp);
          }
          // Bound with no null check in this branch. If the whole address is null, position 24 is
          // set to NULL by the block further down.
          stmt.a(24, _address.getSelectedAtStore());
          if (_address.getTimestamp() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _address.getTimestamp());
          }
          // A null UserAddress inside a present address still clears its six positions (26 to 31),
          // so the address columns stay filled and the nested group reads back as absent.
          final UserAddress _user_address = _address.getUserAddress();
          if (_user_address != null) {
            if (_user_address.getUid() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindLong(26, _user_address.getUid());
            }
            if (_user_address.getId() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindLong(27, _user_address.getId());
            }
            if (_user_address.getUsersId() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindLong(28, _user_address.getUsersId());
            }
            if (_user_address.getStoresId() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindLong(29, _user_address.getStoresId());
            }
            if (_user_address.getAddressesId() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindLong(30, _user_address.getAddressesId());
            }
            if (_user_address.getDescription() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, _user_address.getDescription());
            }
          } else {
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
          }
          // DeliveryFee covers 21 positions, 32 to 52. Prices, percent, radius and coordinates go
          // in as doubles. Min and max radius and store id go in as longs.
          final DeliveryFee _delivery_fee = _address.getDeliveryFee();
          if (_delivery_fee != null) {
            if (_delivery_fee.getId() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindLong(32, _delivery_fee.getId());
            }
            if (_delivery_fee.getPrice() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindDouble(33, _delivery_fee.getPrice());
            }
            if (_delivery_fee.getPricePercent() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindDouble(34, _delivery_fee.getPricePercent());
            }
            if (_delivery_fee.getPriceType() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindString(35, _delivery_fee.getPriceType());
            }
            if (_delivery_fee.getMinPrice() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindDouble(36, _delivery_fee.getMinPrice());
            }
            if (_delivery_fee.getMaxPrice() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindDouble(37, _delivery_fee.getMaxPrice());
            }
            if (_delivery_fee.getMinRadius() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindLong(38, _delivery_fee.getMinRadius());
            }
            if (_delivery_fee.getMaxRadius() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindLong(39, _delivery_fee.getMaxRadius());
            }
            if (_delivery_fee.getName() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindString(40, _delivery_fee.getName());
            }
            if (_delivery_fee.getPolygon() == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindString(41, _delivery_fee.getPolygon());
            }
            if (_delivery_fee.getStoreId() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindLong(42, _delivery_fee.getStoreId());
            }
            if (_delivery_fee.getStoreLat() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindDouble(43, _delivery_fee.getStoreLat());
            }
            if (_delivery_fee.getStoreLng() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindDouble(44, _delivery_fee.getStoreLng());
            }
            if (_delivery_fee.getFormattedPrice() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindString(45, _delivery_fee.getFormattedPrice());
            }
            if (_delivery_fee.getType() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindString(46, _delivery_fee.getType());
            }
            if (_delivery_fee.getCenterLat() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindDouble(47, _delivery_fee.getCenterLat());
            }
            if (_delivery_fee.getCenterLng() == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindDouble(48, _delivery_fee.getCenterLng());
            }
            if (_delivery_fee.getRadius() == null) {
              stmt.bindNull(49);
            } else {
              stmt.bindDouble(49, _delivery_fee.getRadius());
            }
            if (_delivery_fee.getDynamicPriceValue() == null) {
              stmt.bindNull(50);
            } else {
              stmt.bindDouble(50, _delivery_fee.getDynamicPriceValue());
            }
            if (_delivery_fee.getDynamicPriceStart() == null) {
              stmt.bindNull(51);
            } else {
              stmt.bindString(51, _delivery_fee.getDynamicPriceStart());
            }
            if (_delivery_fee.getDynamicPriceEnd() == null) {
              stmt.bindNull(52);
            } else {
              stmt.bindString(52, _delivery_fee.getDynamicPriceEnd());
            }
          } else {
            // The count here must match the delivery fee branch above: 32 through 52 inclusive is
            // 21 positions.
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
            stmt.bindNull(48);
            stmt.bindNull(49);
            stmt.bindNull(50);
            stmt.bindNull(51);
            stmt.bindNull(52);
          }
        } else {
          // With no address, all 46 address positions (7 to 52) are cleared, including the nested
          // UserAddress and DeliveryFee ranges.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
        // Voucher block, positions 53 to 66. Its layout must mirror the member-get-member block at
        // 73 to 86, since both come from the same Voucher type.
        final Voucher _voucher = value.voucher;
        if (_voucher != null) {
          if (_voucher.uid == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindLong(53, _voucher.uid);
          }
          if (_voucher.id == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindLong(54, _voucher.id);
          }
          if (_voucher.code == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _voucher.code);
          }
          if (_voucher.description == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _voucher.description);
          }
          if (_voucher.value == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindDouble(57, _voucher.value);
          }
          if (_voucher.valueText == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _voucher.valueText);
          }
          // fixed, percent and custom are three separate Boolean columns. Each is stored on its
          // own and none is derived from another.
          final Integer _tmp_1;
          if (_voucher.fixed == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _voucher.fixed ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindLong(59, _tmp_1);
          }
          final Integer _tmp_2;
          if (_voucher.percent == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _voucher.percent ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindLong(60, _tmp_2);
          }
          final Integer _tmp_3;
          if (_voucher.custom == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _voucher.custom ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindLong(61, _tmp_3);
          }
          if (_voucher.type == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _voucher.type);
          }
          if (_voucher.minOrder == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindDouble(63, _voucher.minOrder);
          }
          if (_voucher.applyTo == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _voucher.applyTo);
          }
          // The list of applied-to ids is turned into a single string by DatabaseConverters. A
          // null result from the converter is stored as NULL rather than as text.
          final String _tmp_4 = CartDao_Impl.getConverters(CartDao_Impl.this).fromLongListToString(_voucher.getApplyToIds());
          if (_tmp_4 == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmp_4);
          }
          final Integer _tmp_5;
          if (_voucher.getApplied() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _voucher.getApplied() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindLong(66, _tmp_5);
          }
        } else {
          // 53 through 66 is 14 positions, matching the 14 bound in the branch above.
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
        }
        // User loyalty block, positions 67 to 72. The benefit value is bound as a string, not a
        // number.
        final UserLoyalty _ul = value.userLoyalty;
        if (_ul != null) {
          if (_ul.getId() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindLong(67, _ul.getId());
          }
          if (_ul.description == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindString(68, _ul.description);
          }
          if (_ul.benefitType == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindString(69, _ul.benefitType);
          }
          if (_ul.benefitValue == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _ul.benefitValue);
          }
          final Integer _tmp_6;
          if (_ul.isApplied == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _ul.isApplied ? 1 : 0;
          }
          if (_tmp_6 == null) {
            stmt.bindNull(71);
          } else {
            stmt.bindLong(71, _tmp_6);
          }
          final Integer _tmp_7;
          if (_ul.isRewardAvailable == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _ul.isRewardAvailable ? 1 : 0;
          }
          if (_tmp_7 == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindLong(72, _tmp_7);
          }
        } else {
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
        }
        // memberGetMember reuses the Voucher type under the _mgm_ prefix. Some values are read
        // through getters here where the voucher block reads fields, but each pair lands in the
        // matching column of its own group.
        final Voucher _mgm = value.memberGetMember;
        if (_mgm != null) {
          if (_mgm.uid == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindLong(73, _mgm.uid);
          }
          if (_mgm.id == null) {
            stmt.bindNull(74);
          } else {
            stmt.bindLong(74, _mgm.id);
          }
          if (_mgm.code == null) {
            stmt.bindNull(75);
          } else {
            stmt.bindString(75, _mgm.code);
          }
          if (_mgm.description == null) {
            stmt.bindNull(76);
          } else {
            stmt.bindString(76, _mgm.description);
          }
          if (_mgm.value == null) {
            stmt.bindNull(77);
          } else {
            stmt.bindDouble(77, _mgm.value);
          }
          if (_mgm.valueText == null) {
            stmt.bindNull(78);
          } else {
            stmt.bindString(78, _mgm.valueText);
          }
          final Integer _tmp_8;
          if (_mgm.fixed == null) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _mgm.fixed ? 1 : 0;
          }
          if (_tmp_8 == null) {
            stmt.bindNull(79);
          } else {
            stmt.bindLong(79, _tmp_8);
          }
          final Integer _tmp_9;
          if (_mgm.percent == null) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _mgm.percent ? 1 : 0;
          }
          if (_tmp_9 == null) {
            stmt.bindNull(80);
          } else {
            stmt.bindLong(80, _tmp_9);
          }
          final Integer _tmp_10;
          if (_mgm.custom == null) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _mgm.custom ? 1 : 0;
          }
          if (_tmp_10 == null) {
            stmt.bindNull(81);
          } else {
            stmt.bindLong(81, _tmp_10);
          }
          if (_mgm.type == null) {
            stmt.bindNull(82);
          } else {
            stmt.bindString(82, _mgm.type);
          }
          if (_mgm.getMinOrder() == null) {
            stmt.bindNull(83);
          } else {
            stmt.bindDouble(83, _mgm.getMinOrder());
          }
          if (_mgm.getApplyTo() == null) {
            stmt.bindNull(84);
          } else {
            stmt.bindString(84, _mgm.getApplyTo());
          }
          // The same converter conversion as the voucher's id list, written to position 85.
          final String _tmp_11 = CartDao_Impl.getConverters(CartDao_Impl.this).fromLongListToString(_mgm.getApplyToIds());
          if (_tmp_11 == null) {
            stmt.bindNull(85);
          } else {
            stmt.bindString(85, _tmp_11);
          }
          final Integer _tmp_12;
          if (_mgm.getApplied() == null) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _mgm.getApplied() ? 1 : 0;
          }
          if (_tmp_12 == null) {
            stmt.bindNull(86);
          } else {
            stmt.bindLong(86, _tmp_12);
          }
        } else {
          // 73 through 86 is 14 positions, the last parameter of the 86 in the statement.
          stmt.bindNull(73);
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
          stmt.bindNull(82);
          stmt.bindNull(83);
          stmt.bindNull(84);
          stmt.bindNull(85);
          stmt.bindNull(86);
        }
      }
    };
    // The deletion adapter is built but not kept.
    new EntityDeletionOrUpdateAdapter<Cart>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cart` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cart value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
  }

  // Accessors used by the inner adapter and query classes.
  public static DatabaseConverters getConverters(CartDao_Impl impl) {
    return impl.__converters;
  }

  /**
   * Gives code outside this instance access to the database the DAO was built with.
   */
  public static RoomDatabase getDatabase(CartDao_Impl impl) {
    return impl.__db;
  }
}

/*
 * Stores carts in the Room table `cart` and reads them back, turning each row into a Cart object
 * and turning a Cart back into one row. The insert adapter spreads a Cart across 86 columns in a
 * fixed order: the cart's own fields, then its embedded address (which holds a user address and a
 * delivery fee), a voucher, a loyalty record and a member-get-member voucher. Each reader looks
 * the same columns up by name and rebuilds only those nested objects that have at least one
 * non-null column. Reading a cart with its items fills three layers of relation lists in one
 * transaction: loadItems fills item lists keyed by cart id, loadProperties fills property lists
 * keyed by item uid, and loadOptions fills option lists keyed by property uid. Every method shares
 * the RoomDatabase in __db and the converter in __converters, and the two LiveData readers run
 * their query again whenever the invalidation tracker reports a change to a table they read.
 */
package com.ellenia.direto.model.dao;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import com.ellenia.direto.base.DatabaseConverters;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.Cart;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.model.entity.Option;
import com.ellenia.direto.model.entity.Property;
import com.ellenia.direto.model.entity.UserAddress;
import com.ellenia.direto.model.entity.UserLoyalty;
import com.ellenia.direto.model.entity.Voucher;
import com.ellenia.direto.model.entity.wrapper.CartWithItems;
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties;
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Readers find columns by name with getColumnIndexOrThrow, so a renamed or dropped column fails
 * loudly at query time. The insert adapter binds by position, so its binding order must match the
 * column list in its createQuery string exactly; a column added to one side must be added to the
 * other at the same position.
 */
public class CartDao_Impl implements CartDao {
  /**
   * Every query, transaction and invalidation registration in this class goes through this
   * database. Inner classes reach it through the static getDatabase accessor, which returns this
   * same field.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and used by every call to insert. bind sets all 86 arguments on
   * every call, binding NULL wherever a nested object is absent, so no value can carry over from a
   * previous cart when the underlying statement is reused.
   */
  public final EntityInsertionAdapter<Cart> __insertionAdapterOfCart;

  /**
   * One converter per DAO. On write it turns a voucher's apply-to id list into text, and on read
   * it turns that text back into a list. The readers reach it either through this field or through
   * getConverters, which returns this same instance, so both routes give identical conversions.
   */
  public final DatabaseConverters __converters = new DatabaseConverters();

  /**
   * Stores the database and builds the statement adapters. No SQL runs here; the statements are
   * only prepared when insert or a delete first uses them.
   */
  public CartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // An anonymous subclass that supplies the SQL through createQuery and the per-cart argument
    // values through bind. insert pairs the two by calling insertAndReturnId on this adapter.
    this.__insertionAdapterOfCart = new EntityInsertionAdapter<Cart>(__db) {
      @Override
      public String createQuery() {
        // The 86 column names and the 86 placeholders pair up by position. Positions 1-6 hold the
        // cart's own fields, 7-25 the address, 26-31 the address's user address, 32-52 its
        // delivery fee, 53-66 the voucher, 67-72 the loyalty record and 73-86 the
        // member-get-member voucher. OR REPLACE means that an insert hitting a unique or
        // primary-key conflict removes the old row and writes the new one, instead of failing.
        return "INSERT OR REPLACE INTO `cart`(`id`,`subtotal_price`,`repeating_order_id`,`notes`,`scheduled_timestamp`,`timestamp`,`_address_uid`,`_address_id`,`_address_street`,`_address_zipcode`,`_address_zip_code`,`_address_number`,`_address_complement`,`_address_city`,`_address_state`,`_address_neighborhood`,`_address_lat`,`_address_lng`,`_address_geo_lat`,`_address_geo_lng`,`_address_is_takeout`,`_address_simple_formatted_address`,`_address_availability_area`,`_address__selected_at_store`,`_address_timestamp`,`_address__user_address_uid`,`_address__user_address_id`,`_address__user_address_users_id`,`_address__user_address_stores_id`,`_address__user_address_addresses_id`,`_address__user_address_description`,`_address__delivery_fee_id`,`_address__delivery_fee_price`,`_address__delivery_fee_price_percent`,`_address__delivery_fee_price_type`,`_address__delivery_fee_min_price`,`_address__delivery_fee_max_price`,`_address__delivery_fee_min_radius`,`_address__delivery_fee_max_radius`,`_address__delivery_fee_name`,`_address__delivery_fee_polygon`,`_address__delivery_fee_store_id`,`_address__delivery_fee_store_lat`,`_address__delivery_fee_store_lng`,`_address__delivery_fee_formatted_price`,`_address__delivery_fee_type`,`_address__delivery_fee_center_lat`,`_address__delivery_fee_center_lng`,`_address__delivery_fee_radius`,`_address__delivery_fee_dynamic_price_value`,`_address__delivery_fee_dynamic_price_start`,`_address__delivery_fee_dynamic_price_end`,`_voucher_uid`,`_voucher_id`,`_voucher_code`,`_voucher_description`,`_voucher_value`,`_voucher_value_text`,`_voucher_is_fixed`,`_voucher_is_percent`,`_voucher_is_custom`,`_voucher_type`,`_voucher_min_order`,`_voucher_apply_to`,`_voucher_apply_to_json`,`_voucher_applied`,`_ul_id`,`_ul_description`,`_ul_benefit_type`,`_ul_benefit_value`,`_ul_is_applied`,`_ul_is_reward_available`,`_mgm_uid`,`_mgm_id`,`_mgm_code`,`_mgm_description`,`_mgm_value`,`_mgm_value_text`,`_mgm_is_fixed`,`_mgm_is_percent`,`_mgm_is_custom`,`_mgm_type`,`_mgm_min_order`,`_mgm_apply_to`,`_mgm_apply_to_json`,`_mgm_applied`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cart value) {
        // The id is boxed, so a cart that has not been saved yet can carry null, which is bound as
        // NULL. Which id the stored row then gets depends on how the table declares this column.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The subtotal is bound without a null check, so this adapter never writes NULL here. The
        // readers match this by calling getDouble on the column without testing isNull.
        stmt.bindDouble(2, value.getSubtotalPrice());
        // repeatingOrderId, notes and the two timestamps are optional. Each one becomes NULL when
        // unset, and readers restore that NULL as a null field instead of a zero or an empty
        // string.
        if (value.getRepeatingOrderId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRepeatingOrderId());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotes());
        }
        if (value.getScheduledTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getScheduledTimestamp());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTimestamp());
        }
        // When the address is null, the else branch at the end of this block binds NULL to all of
        // columns 7 to 52. That range includes the nested user-address and delivery-fee columns,
        // so a missing address always clears its whole block.
        final Address _address = value.getAddress();
        if (_address != null) {
          // Inside a present address, each field is still checked on its own. An address with only
          // a street, for example, writes the street at position 9 and NULL in the other address
          // columns.
          if (_address.getUid() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _address.getUid());
          }
          if (_address.getId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _address.getId());
          }
          if (_address.getStreet() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _address.getStreet());
          }
          // Two separate columns come from two separate getters, getZipcode at position 10 and
          // getZipCode at position 11. They are stored and read back independently, so changing
          // one does not update the other.
          if (_address.getZipcode() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _address.getZipcode());
          }
          if (_address.getZipCode() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _address.getZipCode());
          }
          if (_address.getNumber() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _address.getNumber());
          }
          if (_address.getComplement() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _address.getComplement());
          }
          if (_address.getCity() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _address.getCity());
          }
          if (_address.getState() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _address.getState());
          }
          if (_address.getNeighborhood() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _address.getNeighborhood());
          }
          // The address coordinates are stored as text through bindString. The delivery fee's
          // store and center coordinates, further down, are bound as doubles, so the two kinds of
          // coordinate cannot be compared as the same SQL type.
          if (_address.getLat() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _address.getLat());
          }
          if (_address.getLng() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _address.getLng());
          }
          if (_address.getGeoLat() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _address.getGeoLat());
          }
          if (_address.getGeoLng() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _address.getGeoLng());
          }
          // The takeout flag is an Integer that is stored as given rather than as a 1/0 boolean.
          // Any integer value, such as 2, round-trips unchanged.
          if (_address.getIz_takeout() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _address.getIz_takeout());
          }
          if (_address.getSimpleFormattedAddress() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _address.getSimpleFormattedAddress());
          }
          // availabilityArea is a nullable Boolean with three states: null becomes SQL NULL, true
          // becomes 1 and false becomes 0. Readers turn any non-zero value back into true, so an
          // unset flag stays distinguishable from false.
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
          // selectedAtStore is bound with no null check, so every non-null address writes a value
          // here. Because readers build the address as soon as any of its columns is non-null, an
          // address whose other fields are all null still comes back as an Address object, not as
          // null.
          stmt.bindLong(24, _address.getSelectedAtStore());
          if (_address.getTimestamp() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _address.getTimestamp());
          }
          // The user address is embedded inside the address and occupies positions 26-31. It is
          // only looked at when the address itself is present.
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
            // The address exists but has no user address, so only the six user-address columns are
            // cleared. The address's own columns and the delivery-fee columns are still written
            // normally.
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
          }
          // The delivery fee is the second object nested in the address and occupies positions
          // 32-52. Its prices, percent, coordinates and radius are doubles, while its radius
          // limits are integers bound as longs.
          final DeliveryFee _delivery_fee = _address.getDeliveryFee();
          if (_delivery_fee != null) {
            if (_delivery_fee.getId() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindLong(32, _delivery_fee.getId());
            }
            // Every price-related field of the fee is a nullable Double, so a fee can hold a fixed
            // price, a percent, or neither. Each one becomes NULL independently when unset.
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
            // The min and max radius are Integers widened to long for binding. Readers narrow them
            // back with getInt, which is lossless because the values started out as ints.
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
            // The address exists but has no delivery fee, so its 21 columns are set to NULL. When
            // read back, all of them being null yields a null delivery fee on an otherwise
            // populated address.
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
          // With no address, 46 columns are cleared: 19 for the address itself, 6 for the user
          // address and 21 for the delivery fee. This is the case where every reader's address
          // check finds all columns null and returns a null address.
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
        // The voucher occupies positions 53-66 under the `_voucher_` prefix. It uses the same
        // field layout as the member-get-member voucher, which sits in its own columns further on.
        final Voucher _voucher = value.getVoucher();
        if (_voucher != null) {
          if (_voucher.getUid() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindLong(53, _voucher.getUid());
          }
          if (_voucher.getId() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindLong(54, _voucher.getId());
          }
          if (_voucher.getCode() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _voucher.getCode());
          }
          if (_voucher.getDescription() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _voucher.getDescription());
          }
          if (_voucher.getValue() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindDouble(57, _voucher.getValue());
          }
          if (_voucher.getValueText() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _voucher.getValueText());
          }
          // The three voucher flags are nullable Booleans and use the same 1, 0 or NULL encoding.
          // For example, fixed=true, percent=false, custom=null binds 1, 0 and NULL at positions
          // 59, 60 and 61.
          final Integer _tmp_1;
          if (_voucher.getFixed() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _voucher.getFixed() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindLong(59, _tmp_1);
          }
          final Integer _tmp_2;
          if (_voucher.getPercent() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _voucher.getPercent() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindLong(60, _tmp_2);
          }
          final Integer _tmp_3;
          if (_voucher.getCustom() == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _voucher.getCustom() ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindLong(61, _tmp_3);
          }
          if (_voucher.getType() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _voucher.getType());
          }
          if (_voucher.getMinOrder() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindDouble(63, _voucher.getMinOrder());
          }
          if (_voucher.getApplyToString() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _voucher.getApplyToString());
          }
          // The id list is converted to text before binding. Whether this column ends up NULL
          // depends only on what fromLongListToString returns for the given list, including a null
          // or empty one.
          final String _tmp_4 = CartDao_Impl.getConverters(CartDao_Impl.this).fromLongListToString(_voucher.getApplyToJsonList());
          if (_tmp_4 == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmp_4);
          }
          final Integer _tmp_5;
          // The applied flag uses the same three-state encoding as the other flags. Only null
          // produces NULL here.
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
          // All 14 voucher columns are set to NULL, which is what lets readers hand back a null
          // voucher. A non-null Voucher whose fields are all null also reads back as null, as long
          // as the converter returned null for its list.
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
        // The loyalty record occupies positions 67-72 under the `_ul_` prefix. Its benefit value
        // is stored as text, not as a number.
        final UserLoyalty _ul = value.getUserLoyalty();
        if (_ul != null) {
          if (_ul.getId() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindLong(67, _ul.getId());
          }
          if (_ul.getDescription() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindString(68, _ul.getDescription());
          }
          if (_ul.getBenefitType() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindString(69, _ul.getBenefitType());
          }
          if (_ul.getBenefitValue() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _ul.getBenefitValue());
          }
          // isApplied and isRewardAvailable are tri-state Booleans stored at positions 71 and 72.
          // An unset flag stays NULL instead of becoming false.
          final Integer _tmp_6;
          if (_ul.isApplied() == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _ul.isApplied() ? 1 : 0;
          }
          if (_tmp_6 == null) {
            stmt.bindNull(71);
          } else {
            stmt.bindLong(71, _tmp_6);
          }
          final Integer _tmp_7;
          if (_ul.isRewardAvailable() == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _ul.isRewardAvailable() ? 1 : 0;
          }
          if (_tmp_7 == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindLong(72, _tmp_7);
          }
        } else {
          // Six NULLs, which readers turn back into a null loyalty record.
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
        }
        // The member-get-member entry reuses the Voucher type but has its own 14 columns under the
        // `_mgm_` prefix, at positions 73-86. Its layout mirrors positions 53-66 one for one.
        final Voucher _mgm = value.getMemberGetMember();
        if (_mgm != null) {
          if (_mgm.getUid() == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindLong(73, _mgm.getUid());
          }
          if (_mgm.getId() == null) {
            stmt.bindNull(74);
          } else {
            stmt.bindLong(74, _mgm.getId());
          }
          if (_mgm.getCode() == null) {
            stmt.bindNull(75);
          } else {
            stmt.bindString(75, _mgm.getCode());
          }
          if (_mgm.getDescription() == null) {
            stmt.bindNull(76);
          } else {
            stmt.bindString(76, _mgm.getDescription());
          }
          if (_mgm.getValue() == null) {
            stmt.bindNull(77);
          } else {
            stmt.bindDouble(77, _mgm.getValue());
          }
          if (_mgm.getValueText() == null) {
            stmt.bindNull(78);
          } else {
            stmt.bindString(78, _mgm.getValueText());
          }
          final Integer _tmp_8;
          if (_mgm.getFixed() == null) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _mgm.getFixed() ? 1 : 0;
          }
          if (_tmp_8 == null) {
            stmt.bindNull(79);
          } else {
            stmt.bindLong(79, _tmp_8);
          }
          final Integer _tmp_9;
          if (_mgm.getPercent() == null) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _mgm.getPercent() ? 1 : 0;
          }
          if (_tmp_9 == null) {
            stmt.bindNull(80);
          } else {
            stmt.bindLong(80, _tmp_9);
          }
          final Integer _tmp_10;
          if (_mgm.getCustom() == null) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _mgm.getCustom() ? 1 : 0;
          }
          if (_tmp_10 == null) {
            stmt.bindNull(81);
          } else {
            stmt.bindLong(81, _tmp_10);
          }
          if (_mgm.getType() == null) {
            stmt.bindNull(82);
          } else {
            stmt.bindString(82, _mgm.getType());
          }
          if (_mgm.getMinOrder() == null) {
            stmt.bindNull(83);
          } else {
            stmt.bindDouble(83, _mgm.getMinOrder());
          }
          if (_mgm.getApplyToString() == null) {
            stmt.bindNull(84);
          } else {
            stmt.bindString(84, _mgm.getApplyToString());
          }
          // The member-get-member voucher's id list goes through the same converter as the
          // voucher's list, so both columns hold text of the same form.
          final String _tmp_11 = CartDao_Impl.getConverters(CartDao_Impl.this).fromLongListToString(_mgm.getApplyToJsonList());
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
          // The 14 member-get-member columns are cleared, and readers map them back to a null
          // member-get-member voucher.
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
        // Matches a row by id alone. Because NULL never equals anything in SQL, a cart whose id is
        // null would match no row.
        return "DELETE FROM `cart` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cart value) {
        // The only argument is the id. It is boxed, so it is null-checked like every other id in
        // this class.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  /**
   * Inserts or replaces one cart in its own transaction and returns the result of
   * insertAndReturnId, which is the SQLite row id of the written row. setTransactionSuccessful is
   * reached only if the insert did not throw. endTransaction then commits; after an exception it
   * rolls back, and the exception still reaches the caller.
   */
  @Override
  public long insert(Cart cart) {
    // The transaction wraps a single statement, so an exception inside bind, such as one thrown by
    // the converter, leaves the table untouched.
    this.__db.beginTransaction();
    try {
      // The id comes from the executed statement, so with OR REPLACE it identifies the newly
      // written row, not the row that was replaced.
      long _result = this.__insertionAdapterOfCart.insertAndReturnId(cart);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the success and the failure path, so a begun transaction is always ended.
      this.__db.endTransaction();
    }
  }

  /**
   * Returns the cart with the given id, or null when no row matches. All column indexes are found
   * once before reading. Nested objects are then built only when one of their columns is non-null,
   * innermost first, so the user address and delivery fee exist before the address that holds them
   * is built.
   */
  @Override
  public Cart getCartById(long id) {
    // acquire takes the SQL and the number of arguments, here one. The statement comes from Room's
    // shared pool and is returned to it by release in the finally block.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cart WHERE id = ? LIMIT 1", 1);
    _statement.bindLong(1, id);
    // A plain query with no transaction. The single row is read in one cursor pass, so no second
    // statement is needed for consistency.
    Cursor _cursor = this.__db.query(_statement);
    try {
      // The eighty-six lookups must name exactly the columns the adapter writes. A typo throws
      // IllegalArgumentException here instead of silently reading the wrong column.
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
      // Stays null unless moveToFirst finds a row, which makes null the answer for an unknown id.
      Cart _result = null;
      // LIMIT 1 means at most one row, so a single moveToFirst is enough and no loop is needed.
      if (_cursor.moveToFirst()) {
        // The embedded address is only built when at least one of its columns is set
        Address _tmpAddress = null;
        if (!(_cursor.isNull(_cursorIndexOfAddressUid) && _cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressZipcode) && _cursor.isNull(_cursorIndexOfAddressZipCode) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressState) && _cursor.isNull(_cursorIndexOfAddressNeighborhood) && _cursor.isNull(_cursorIndexOfAddressLat) && _cursor.isNull(_cursorIndexOfAddressLng) && _cursor.isNull(_cursorIndexOfAddressGeoLat) && _cursor.isNull(_cursorIndexOfAddressGeoLng) && _cursor.isNull(_cursorIndexOfAddressIsTakeout) && _cursor.isNull(_cursorIndexOfAddressSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAddressAvailabilityArea) && _cursor.isNull(_cursorIndexOfAddressSelectedAtStore) && _cursor.isNull(_cursorIndexOfAddressTimestamp) && _cursor.isNull(_cursorIndexOfUserAddressUid) && _cursor.isNull(_cursorIndexOfUserAddressId) && _cursor.isNull(_cursorIndexOfUserAddressUsersId) && _cursor.isNull(_cursorIndexOfUserAddressStoresId) && _cursor.isNull(_cursorIndexOfUserAddressAddressesId) && _cursor.isNull(_cursorIndexOfUserAddressDescription) && _cursor.isNull(_cursorIndexOfDeliveryFeeId) && _cursor.isNull(_cursorIndexOfDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeName) && _cursor.isNull(_cursorIndexOfDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfDeliveryFeeType) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDeliveryFeeDynamicPriceEnd))) {
          UserAddress _tmpUserAddress = null;
          // The user address is built only when one of its six columns is set. Otherwise it stays
          // null, and the address built below simply has no user address.
          if (!(_cursor.isNull(_cursorIndexOfUserAddressUid) && _cursor.isNull(_cursorIndexOfUserAddressId) && _cursor.isNull(_cursorIndexOfUserAddressUsersId) && _cursor.isNull(_cursorIndexOfUserAddressStoresId) && _cursor.isNull(_cursorIndexOfUserAddressAddressesId) && _cursor.isNull(_cursorIndexOfUserAddressDescription))) {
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
            // Strings are read with getString and no isNull check, so a NULL column passes through
            // whatever the cursor returns for it. Numeric fields get an explicit check because
            // getLong and getDouble return primitives and cannot express null.
            String _tmpUserAddressDescription = _cursor.getString(_cursorIndexOfUserAddressDescription);
            // UserAddress is built in one call from all six values, unlike the other nested types,
            // which are filled through setters. The argument order here must match the
            // constructor's parameter order.
            _tmpUserAddress = new UserAddress(_tmpUserAddressUid, _tmpUserAddressId, _tmpUserAddressUsersId, _tmpUserAddressStoresId, _tmpUserAddressAddressesId, _tmpUserAddressDescription);
          }
          DeliveryFee _tmpDeliveryFee = null;
          // The fee exists when any of its 21 columns is non-null. A single stored fee name, for
          // example, is enough to produce a DeliveryFee whose other fields are null.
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
            // The price type is text and is set directly from getString, with no boxing step.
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
            Integer _tmpFeeMinRadius;
            if (_cursor.isNull(_cursorIndexOfDeliveryFeeMinRadius)) {
              _tmpFeeMinRadius = null;
            } else {
              // The radii are read with getInt, which mirrors the Integer fields written with
              // bindLong.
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
            _tmpDeliveryFee.setDynamicPriceStart(_cursor.getString(_cursorIndexOfDeliveryFeeDynamicPriceStart));
            _tmpDeliveryFee.setDynamicPriceEnd(_cursor.getString(_cursorIndexOfDeliveryFeeDynamicPriceEnd));
          }
          // The address object itself is only created now, after its two children, so it can be
          // handed both of them at the end of this block.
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
          // The coordinates come back as text because the adapter wrote them with bindString. Any
          // parsing into numbers is left to whoever uses the Address.
          _tmpAddress.setLat(_cursor.getString(_cursorIndexOfAddressLat));
          _tmpAddress.setLng(_cursor.getString(_cursorIndexOfAddressLng));
          _tmpAddress.setGeoLat(_cursor.getString(_cursorIndexOfAddressGeoLat));
          _tmpAddress.setGeoLng(_cursor.getString(_cursorIndexOfAddressGeoLng));
          Integer _tmpIsTakeout;
          if (_cursor.isNull(_cursorIndexOfAddressIsTakeout)) {
            _tmpIsTakeout = null;
          } else {
            _tmpIsTakeout = Integer.valueOf(_cursor.getInt(_cursorIndexOfAddressIsTakeout));
          }
          _tmpAddress.setIz_takeout(_tmpIsTakeout);
          _tmpAddress.setSimpleFormattedAddress(_cursor.getString(_cursorIndexOfAddressSimpleFormattedAddress));
          Boolean _tmpAvailabilityArea;
          if (_cursor.isNull(_cursorIndexOfAddressAvailabilityArea)) {
            _tmpAvailabilityArea = null;
          } else {
            // Any non-zero stored value becomes true, so 1 gives true, 0 gives false and a stray 2
            // also gives true. NULL gives null.
            _tmpAvailabilityArea = Boolean.valueOf(_cursor.getInt(_cursorIndexOfAddressAvailabilityArea) != 0);
          }
          _tmpAddress.setAvailabilityArea(_tmpAvailabilityArea);
          // Read with getLong and no null check. This matches the adapter, which always binds this
          // column whenever the address exists.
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
        Voucher _tmpVoucher = null;
        // The voucher is built when any of its 14 columns is non-null. An all-NULL block, as the
        // adapter writes for a null voucher, leaves _tmpVoucher null.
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
          Boolean _tmpVoucherIsFixed;
          if (_cursor.isNull(_cursorIndexOfVoucherIsFixed)) {
            _tmpVoucherIsFixed = null;
          } else {
            // Same three-state decoding as the address flag: NULL stays null and any non-zero
            // value becomes true.
            _tmpVoucherIsFixed = Boolean.valueOf(_cursor.getInt(_cursorIndexOfVoucherIsFixed) != 0);
          }
          _tmpVoucher.setFixed(_tmpVoucherIsFixed);
          Boolean _tmpVoucherIsPercent;
          if (_cursor.isNull(_cursorIndexOfVoucherIsPercent)) {
            _tmpVoucherIsPercent = null;
          } else {
            _tmpVoucherIsPercent = Boolean.valueOf(_cursor.getInt(_cursorIndexOfVoucherIsPercent) != 0);
          }
          _tmpVoucher.setPercent(_tmpVoucherIsPercent);
          Boolean _tmpVoucherIsCustom;
          if (_cursor.isNull(_cursorIndexOfVoucherIsCustom)) {
            _tmpVoucherIsCustom = null;
          } else {
            _tmpVoucherIsCustom = Boolean.valueOf(_cursor.getInt(_cursorIndexOfVoucherIsCustom) != 0);
          }
          _tmpVoucher.setCustom(_tmpVoucherIsCustom);
          _tmpVoucher.setType(_cursor.getString(_cursorIndexOfVoucherType));
          Double _tmpVoucherMinOrder;
          if (_cursor.isNull(_cursorIndexOfVoucherMinOrder)) {
            _tmpVoucherMinOrder = null;
          } else {
            _tmpVoucherMinOrder = Double.valueOf(_cursor.getDouble(_cursorIndexOfVoucherMinOrder));
          }
          _tmpVoucher.setMinOrder(_tmpVoucherMinOrder);
          _tmpVoucher.setApplyToString(_cursor.getString(_cursorIndexOfVoucherApplyTo));
          String _tmpVoucherApplyToJson = _cursor.getString(_cursorIndexOfVoucherApplyToJson);
          // The stored text goes back through the converter that produced it on write. A NULL
          // column reaches toLongList as whatever getString returned for it.
          _tmpVoucher.setApplyToJsonList(__converters.toLongList(_tmpVoucherApplyToJson));
          Boolean _tmpVoucherApplied;
          if (_cursor.isNull(_cursorIndexOfVoucherApplied)) {
            _tmpVoucherApplied = null;
          } else {
            _tmpVoucherApplied = Boolean.valueOf(_cursor.getInt(_cursorIndexOfVoucherApplied) != 0);
          }
          _tmpVoucher.setApplied(_tmpVoucherApplied);
        }
        UserLoyalty userLoyalty;
        // The loyalty record is built when any of its six columns is set; the else branch at the
        // end assigns null explicitly.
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
          userLoyalty.setBenefitValue(_cursor.getString(_cursorIndexOfLoyaltyBenefitValue));
          Boolean _tmpLoyaltyIsApplied;
          if (_cursor.isNull(_cursorIndexOfLoyaltyIsApplied)) {
            _tmpLoyaltyIsApplied = null;
          } else {
            _tmpLoyaltyIsApplied = Boolean.valueOf(_cursor.getInt(_cursorIndexOfLoyaltyIsApplied) != 0);
          }
          userLoyalty.setApplied(_tmpLoyaltyIsApplied);
          Boolean _tmpLoyaltyIsRewardAvailable;
          if (_cursor.isNull(_cursorIndexOfLoyaltyIsRewardAvailable)) {
            _tmpLoyaltyIsRewardAvailable = null;
          } else {
            _tmpLoyaltyIsRewardAvailable = Boolean.valueOf(_cursor.getInt(_cursorIndexOfLoyaltyIsRewardAvailable) != 0);
          }
          userLoyalty.setRewardAvailable(_tmpLoyaltyIsRewardAvailable);
        } else {
          // This local has no initializer, so this assignment is what gives it a value on the
          // all-null path before it is used below.
          userLoyalty = null;
        }
        Voucher _tmpMgmVoucher = null;
        // The member-get-member voucher is decoded from its own `_mgm_` columns with the same
        // rules as the voucher, including the converter for its id list.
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
          _tmpMgmVoucher.setFixed(_tmpMgmIsFixed);
          Boolean _tmpMgmIsPercent;
          if (_cursor.isNull(_cursorIndexOfMgmIsPercent)) {
            _tmpMgmIsPercent = null;
          } else {
            _tmpMgmIsPercent = Boolean.valueOf(_cursor.getInt(_cursorIndexOfMgmIsPercent) != 0);
          }
          _tmpMgmVoucher.setPercent(_tmpMgmIsPercent);
          Boolean _tmpMgmIsCustom;
          if (_cursor.isNull(_cursorIndexOfMgmIsCustom)) {
            _tmpMgmIsCustom = null;
          } else {
            _tmpMgmIsCustom = Boolean.valueOf(_cursor.getInt(_cursorIndexOfMgmIsCustom) != 0);
          }
          _tmpMgmVoucher.setCustom(_tmpMgmIsCustom);
          _tmpMgmVoucher.setType(_cursor.getString(_cursorIndexOfMgmType));
          Double _tmpMgmMinOrder;
          if (_cursor.isNull(_cursorIndexOfMgmMinOrder)) {
            _tmpMgmMinOrder = null;
          } else {
            _tmpMgmMinOrder = Double.valueOf(_cursor.getDouble(_cursorIndexOfMgmMinOrder));
          }
          _tmpMgmVoucher.setMinOrder(_tmpMgmMinOrder);
          _tmpMgmVoucher.setApplyToString(_cursor.getString(_cursorIndexOfMgmApplyTo));
          String _tmpMgmApplyToJson = _cursor.getString(_cursorIndexOfMgmApplyToJson);
          _tmpMgmVoucher.setApplyToJsonList(__converters.toLongList(_tmpMgmApplyToJson));
          Boolean _tmpMgmApplied;
          if (_cursor.isNull(_cursorIndexOfMgmApplied)) {
            _tmpMgmApplied = null;
          } else {
            _tmpMgmApplied = Boolean.valueOf(_cursor.getInt(_cursorIndexOfMgmApplied) != 0);
          }
          _tmpMgmVoucher.setApplied(_tmpMgmApplied);
        }
        // The Cart is created last, and the nested objects built above are attached at the end. A
        // cart missing every optional block still comes back as a non-null Cart whenever the row
        // exists.
        _result = new Cart();
        Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = Long.valueOf(_cursor.getLong(_cursorIndexOfId));
        }
        _result.setId(_tmpId);
        // Read without a null check, matching the adapter, which always binds a subtotal.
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
        Long _tmpTimestamp = null;
        if (!_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = Long.valueOf(_cursor.getLong(_cursorIndexOfTimestamp));
        }
        _result.setTimestamp(_tmpTimestamp);
        // These four setters attach the nested objects decoded earlier, each of which may be null
        // on its own.
        _result.setAddress(_tmpAddress);
        _result.setVoucher(_tmpVoucher);
        _result.setUserLoyalty(userLoyalty);
        _result.setMemberGetMember(_tmpMgmVoucher);
      }
      // Either the mapped cart, or null when moveToFirst found no row.
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every cart row. The query has no ORDER BY, so the list follows whatever order SQLite
   * returns. An empty table gives an empty list, never null. Each row goes through the same
   * null-aware assembly as getCartById and gets its own fresh nested objects.
   */
  @Override
  public List<Cart> getCarts() {
    // Zero arguments, since the query has no placeholders.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cart", 0);
    final Cursor cursor = __db.query(query);
try {
      // The numeric suffix on each index variable is the column's 0-based position in the
      // adapter's column list, one less than its bind position. For example, columnIndexOrThrow_23
      // is _address__selected_at_store, which the adapter binds at 24. The real cursor index still
      // comes from the lookup by name.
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
      // The list is sized up front from getCount, so adding rows in the loop does not need to grow
      // it.
      final List<Cart> result = new ArrayList<Cart>(cursor.getCount());
      // moveToNext starts before the first row, so the loop reads every row once, including the
      // first.
      while(cursor.moveToNext()) {
        final Cart _item;
        final Address _tmpAddress;
        final Boolean _tmp_availability_area;
        // The address check spans suffixes 6 to 51, the same 46 columns the adapter clears for a
        // null address.
        if (! (cursor.isNull(columnIndexOrThrow_6) && cursor.isNull(columnIndexOrThrow_7) && cursor.isNull(columnIndexOrThrow_8) && cursor.isNull(columnIndexOrThrow_9) && cursor.isNull(columnIndexOrThrow_10) && cursor.isNull(columnIndexOrThrow_11) && cursor.isNull(columnIndexOrThrow_12) && cursor.isNull(columnIndexOrThrow_13) && cursor.isNull(columnIndexOrThrow_14) && cursor.isNull(columnIndexOrThrow_15) && cursor.isNull(columnIndexOrThrow_16) && cursor.isNull(columnIndexOrThrow_17) && cursor.isNull(columnIndexOrThrow_18) && cursor.isNull(columnIndexOrThrow_19) && cursor.isNull(columnIndexOrThrow_20) && cursor.isNull(columnIndexOrThrow_21) && cursor.isNull(columnIndexOrThrow_22) && cursor.isNull(columnIndexOrThrow_23) && cursor.isNull(columnIndexOrThrow_24) && cursor.isNull(columnIndexOrThrow_25) && cursor.isNull(columnIndexOrThrow_26) && cursor.isNull(columnIndexOrThrow_27) && cursor.isNull(columnIndexOrThrow_28) && cursor.isNull(columnIndexOrThrow_29) && cursor.isNull(columnIndexOrThrow_30) && cursor.isNull(columnIndexOrThrow_31) && cursor.isNull(columnIndexOrThrow_32) && cursor.isNull(columnIndexOrThrow_33) && cursor.isNull(columnIndexOrThrow_34) && cursor.isNull(columnIndexOrThrow_35) && cursor.isNull(columnIndexOrThrow_36) && cursor.isNull(columnIndexOrThrow_37) && cursor.isNull(columnIndexOrThrow_38) && cursor.isNull(columnIndexOrThrow_39) && cursor.isNull(columnIndexOrThrow_40) && cursor.isNull(columnIndexOrThrow_41) && cursor.isNull(columnIndexOrThrow_42) && cursor.isNull(columnIndexOrThrow_43) && cursor.isNull(columnIndexOrThrow_44) && cursor.isNull(columnIndexOrThrow_45) && cursor.isNull(columnIndexOrThrow_46) && cursor.isNull(columnIndexOrThrow_47) && cursor.isNull(columnIndexOrThrow_48) && cursor.isNull(columnIndexOrThrow_49) && cursor.isNull(columnIndexOrThrow_50) && cursor.isNull(columnIndexOrThrow_51))) {
          final UserAddress _tmpUserAddress;
          // User-address columns are suffixes 25 to 30. Some of them being set is enough to build
          // one.
          if (! (cursor.isNull(columnIndexOrThrow_25) && cursor.isNull(columnIndexOrThrow_26) && cursor.isNull(columnIndexOrThrow_27) && cursor.isNull(columnIndexOrThrow_28) && cursor.isNull(columnIndexOrThrow_29) && cursor.isNull(columnIndexOrThrow_30))) {
            final Long _tmpUid;
            if (cursor.isNull(columnIndexOrThrow_25)) {
              _tmpUid = null;
            } else {
              // getLong returns a primitive that is boxed into the Long local; the isNull test
              // before it is what allows null.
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
            _tmpDescription = cursor.getString(columnIndexOrThrow_30);
            _tmpUserAddress = new UserAddress(_tmpUid,_tmpId,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
          } else {
            _tmpUserAddress = null;
          }
          final DeliveryFee _tmp__delivery_fee;
          // Delivery-fee columns are suffixes 31 to 51. An all-NULL run gives a null fee on this
          // row's address.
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
          // The address is built after both of its children, as in getCartById, so the setters at
          // the end of this block can attach them.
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
          final Integer _tmpIs_takeout;
          if (cursor.isNull(columnIndexOrThrow_20)) {
            _tmpIs_takeout = null;
          } else {
            _tmpIs_takeout = cursor.getInt(columnIndexOrThrow_20);
          }
          _tmpAddress.setIz_takeout(_tmpIs_takeout);
          final String _tmpSimple_formatted_address;
          _tmpSimple_formatted_address = cursor.getString(columnIndexOrThrow_21);
          _tmpAddress.setSimpleFormattedAddress(_tmpSimple_formatted_address);
          final Integer _tmp_availability_area_1;
          if (cursor.isNull(columnIndexOrThrow_22)) {
            _tmp_availability_area_1 = null;
          } else {
            _tmp_availability_area_1 = cursor.getInt(columnIndexOrThrow_22);
          }
          // Turns the nullable integer into a three-state Boolean: NULL gives null, 0 gives false,
          // and any other value gives true.
          if (_tmp_availability_area_1 == null) {
            _tmp_availability_area = null;
          } else {
            _tmp_availability_area = _tmp_availability_area_1 != 0;
          }
          _tmpAddress.setAvailabilityArea(_tmp_availability_area);
          final long _tmp_selected_at_store;
          // Read as a primitive long with no null check, relying on the adapter always binding it
          // for a present address.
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
        // Voucher columns are suffixes 52 to 65. They are checked for an all-NULL run before any
        // object is created.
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
          // A compact form of the same decoding: a null Integer stays null, and otherwise a
          // non-zero value becomes true.
          _tmpIs_fixed = _tmp_1 == null ? null : _tmp_1 != 0;
          _tmpVoucher.setFixed(_tmpIs_fixed);
          final Boolean _tmpIs_percent;
          final Integer _tmp_2;
          if (cursor.isNull(columnIndexOrThrow_59)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(columnIndexOrThrow_59);
          }
          _tmpIs_percent = _tmp_2 == null ? null : _tmp_2 != 0;
          _tmpVoucher.setPercent(_tmpIs_percent);
          final Boolean _tmpIs_custom;
          final Integer _tmp_3;
          if (cursor.isNull(columnIndexOrThrow_60)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getInt(columnIndexOrThrow_60);
          }
          _tmpIs_custom = _tmp_3 == null ? null : _tmp_3 != 0;
          _tmpVoucher.setCustom(_tmpIs_custom);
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
          _tmpVoucher.setApplyToString(_tmpApply_to);
          final String _tmpTmp;
          _tmpTmp = cursor.getString(columnIndexOrThrow_64);
          // The apply-to text from suffix 64 goes through the converter to rebuild the id list.
          _tmpVoucher.setApplyToJsonList(__converters.toLongList(_tmpTmp));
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
        // Loyalty columns are suffixes 66 to 71.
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
          _tmpUl.setApplied(_tmpIs_applied);
          final Boolean _tmpIs_reward_available;
          final Integer _tmp_6;
          if (cursor.isNull(columnIndexOrThrow_71)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getInt(columnIndexOrThrow_71);
          }
          _tmpIs_reward_available = _tmp_6 == null ? null : _tmp_6 != 0;
          _tmpUl.setRewardAvailable(_tmpIs_reward_available);
        } else {
          _tmpUl = null;
        }
        final Voucher _tmpMgm;
        // Member-get-member columns are suffixes 72 to 85, the last block in the row.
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
          _tmpMgm.setFixed(_tmpIs_fixed_1);
          final Boolean _tmpIs_percent_1;
          final Integer _tmp_8;
          if (cursor.isNull(columnIndexOrThrow_79)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = cursor.getInt(columnIndexOrThrow_79);
          }
          _tmpIs_percent_1 = _tmp_8 == null ? null : _tmp_8 != 0;
          _tmpMgm.setPercent(_tmpIs_percent_1);
          final Boolean _tmpIs_custom_1;
          final Integer _tmp_9;
          if (cursor.isNull(columnIndexOrThrow_80)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = cursor.getInt(columnIndexOrThrow_80);
          }
          _tmpIs_custom_1 = _tmp_9 == null ? null : _tmp_9 != 0;
          _tmpMgm.setCustom(_tmpIs_custom_1);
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
          _tmpMgm.setApplyToString(_tmpApply_to_1);
          final String _tmpTmp_1;
          _tmpTmp_1 = cursor.getString(columnIndexOrThrow_84);
          _tmpMgm.setApplyToJsonList(__converters.toLongList(_tmpTmp_1));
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
        // Each row gets its own new Cart, so no nested object is shared between list entries.
        _item = new Cart();
        final Long _tmpId_6;
        if (cursor.isNull(columnIndexOrThrow)) {
          _tmpId_6 = null;
        } else {
          _tmpId_6 = cursor.getLong(columnIndexOrThrow);
        }
        _item.setId(_tmpId_6);
        final double _tmpSubtotal_price;
        // The subtotal uses a primitive local and getDouble with no null check, matching the
        // adapter.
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
        // These attach the nested objects built above for this row. Any of them may be null
        // independently of the others.
        _item.setAddress(_tmpAddress);
        _item.setVoucher(_tmpVoucher);
        _item.setUserLoyalty(_tmpUl);
        _item.setMemberGetMember(_tmpMgm);
        // Rows are appended in cursor order.
        result.add(_item);
      }
      // The list is complete here; the cursor is closed and the query released in finally right
      // after.
      return result;
    } finally {
      // Runs whether or not mapping threw, so the cursor is closed and the pooled statement
      // returned either way.
      cursor.close();
      query.release();
    }
  }

  // Observes the cart with the given id, together with its embedded address (user address and
  // delivery fee), voucher, loyalty and member-get-member voucher columns.
  @Override
  public LiveData<Cart> observeCart(long cartId) {
    final String _sql = "SELECT * FROM cart WHERE id = ? LIMIT 1";
    // The statement is bound once, outside compute, and every later recompute reuses it with the
    // same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cartId);
    // The anonymous subclass supplies compute, which queries and maps the row, and finalize. The
    // method returns what getLiveData yields on that instance.
    return new CartDao_Impl$3() {
      // Holds the table observer once the first compute has created it, and stays null before
      // that.
      public InvalidationTracker.Observer _observer;

      @Override
      public Cart compute() {
        // Registers the observer on the first compute only, so repeated recomputes do not add more
        // observers. The tracker holds it through addWeakObserver, so this field is what keeps it
        // reachable for as long as the instance lives.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("cart") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Every change notification for the cart table is passed to invalidate. The tables
              // set is not inspected because only one table is observed.
              invalidate();
            }
          };
          // Registering before the query means a write that lands after this point also triggers a
          // recompute.
          CartDao_Impl.getDatabase(CartDao_Impl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        // A single query with no transaction, since only the cart row is read. The with-items
        // variant further down needs a transaction because it runs several queries.
        final Cursor _cursor = CartDao_Impl.getDatabase(CartDao_Impl.this).query(_statement);
        try {
          // The same name lookups as getCartById, repeated on every compute because each compute
          // opens a new cursor.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSubtotalPrice = _cursor.getColumnIndexOrThrow("subtotal_price");
          final int _cursorIndexOfRepeatingOrderId = _cursor.getColumnIndexOrThrow("repeating_order_id");
          final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
          final int _cursorIndexOfScheduledTimestamp = _cursor.getColumnIndexOrThrow("scheduled_timestamp");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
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
          // No row means _result becomes null in the else branch, and that null is the value
          // emitted.
          if(_cursor.moveToFirst()) {
            final Address _tmpAddress;
            // The same 46-column address check as the other readers, here through the named index
            // locals.
            if (! (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZipcode) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfComplement) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfGeoLat) && _cursor.isNull(_cursorIndexOfGeoLng) && _cursor.isNull(_cursorIndexOfIsTakeout) && _cursor.isNull(_cursorIndexOfSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAvailabilityArea) && _cursor.isNull(_cursorIndexOfSelectedAtStore) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd))) {
              final UserAddress _tmpUser_address;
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
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _tmpUser_address = new UserAddress(_tmpUid,_tmpId,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
              }  else  {
                _tmpUser_address = null;
              }
              final DeliveryFee _tmpDelivery_fee;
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
              // Built after its user address and delivery fee so both can be attached at the end
              // of this block.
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
              final Integer _tmpIs_takeout;
              if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
                _tmpIs_takeout = null;
              } else {
                _tmpIs_takeout = _cursor.getInt(_cursorIndexOfIsTakeout);
              }
              _tmpAddress.setIz_takeout(_tmpIs_takeout);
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
              // A null stored integer stays null, and otherwise non-zero means true.
              _tmpAvailability_area = _tmp == null ? null : _tmp != 0;
              _tmpAddress.setAvailabilityArea(_tmpAvailability_area);
              final long _tmpSelected_at_store;
              // A primitive read with no null check, as in every reader of this column.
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
            // The voucher is created only when some of its 14 columns is set.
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
              _tmpVoucher.setFixed(_tmpIs_fixed);
              final Boolean _tmpIs_percent;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsPercent)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPercent);
              }
              _tmpIs_percent = _tmp_2 == null ? null : _tmp_2 != 0;
              _tmpVoucher.setPercent(_tmpIs_percent);
              final Boolean _tmpIs_custom;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsCustom)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsCustom);
              }
              _tmpIs_custom = _tmp_3 == null ? null : _tmp_3 != 0;
              _tmpVoucher.setCustom(_tmpIs_custom);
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
              _tmpVoucher.setApplyToString(_tmpApply_to);
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfApplyToJson);
              // The raw apply_to_json text goes straight to the converter and may be null. What
              // the Voucher receives for a NULL column depends on toLongList.
              _tmpVoucher.setApplyToJsonList(CartDao_Impl.getConverters(CartDao_Impl.this).toLongList(_tmp_4));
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
              _tmpIs_applied_1 = _tmp_6 == null ? null : _tmp_6 != 0;
              _tmpUser_loyalty.setApplied(_tmpIs_applied_1);
              final Boolean _tmpIs_reward_available;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfIsRewardAvailable)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsRewardAvailable);
              }
              _tmpIs_reward_available = _tmp_7 == null ? null : _tmp_7 != 0;
              _tmpUser_loyalty.setRewardAvailable(_tmpIs_reward_available);
            }  else  {
              _tmpUser_loyalty = null;
            }
            final Voucher _tmpMember_get_member;
            // The member-get-member block is decoded with the same rules as the voucher, from the
            // `_mgm_` columns.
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
              _tmpMember_get_member.setFixed(_tmpIs_fixed_1);
              final Boolean _tmpIs_percent_1;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfIsPercent_1)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsPercent_1);
              }
              _tmpIs_percent_1 = _tmp_9 == null ? null : _tmp_9 != 0;
              _tmpMember_get_member.setPercent(_tmpIs_percent_1);
              final Boolean _tmpIs_custom_1;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfIsCustom_1)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsCustom_1);
              }
              _tmpIs_custom_1 = _tmp_10 == null ? null : _tmp_10 != 0;
              _tmpMember_get_member.setCustom(_tmpIs_custom_1);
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
              _tmpMember_get_member.setApplyToString(_tmpApply_to_1);
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfApplyToJson_1);
              _tmpMember_get_member.setApplyToJsonList(CartDao_Impl.getConverters(CartDao_Impl.this).toLongList(_tmp_11));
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
            // The Cart is assembled last and receives the four nested objects, any of which may be
            // null.
            _result = new Cart();
            final Long _tmpId_6;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_6 = null;
            } else {
              _tmpId_6 = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId_6);
            final double _tmpSubtotal_price;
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
            // No matching row produces a null value rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement is kept because the next compute reuses
          // it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is shared by every compute of this instance, so it goes back to the pool
        // only when the garbage collector finalizes the instance.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Reads one cart together with its items, their properties and the properties' options, all
   * within one transaction so the four queries see the same data. Returns null when no row has the
   * id. Otherwise it returns a CartWithItems whose cart is null only if every cart column is null.
   */
  public CartWithItems loadCartWithItems(long cartId) {
    final String _sql = "SELECT * FROM cart WHERE id = ? LIMIT 1";
    // acquire is called with one argument for the single id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cartId);
    // Begun before the first query so that the cart row and the relation queries run by loadItems
    // all read inside the same transaction.
    __db.beginTransaction();
    try {
      // The query runs inside the transaction; its cursor has its own try so the cursor is closed
      // before the transaction ends.
      final Cursor _cursor = __db.query(_statement);
      try {
        // Maps a cart id to the item list that loadItems will fill. With LIMIT 1 it holds at most
        // one key.
        final ArrayMap<Long, ArrayList<ItemWithProperties>> _collectionItems = new ArrayMap<Long, ArrayList<ItemWithProperties>>();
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
        // moveToFirst is false when no cart has this id, and then the else branch returns null.
        if(_cursor.moveToFirst()) {
          final Cart _tmpCart;
          // Every column's null state is read once into a boolean and reused by all the checks
          // below, instead of asking the cursor again for each check.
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
          // The cart is null only when all 86 columns are NULL. A single stored value anywhere in
          // the row is enough to build it.
          if (_cursorIndexOfIdIsNull && _cursorIndexOfSubtotalPriceIsNull && _cursorIndexOfRepeatingOrderIdIsNull && _cursorIndexOfNotesIsNull && _cursorIndexOfScheduledTimestampIsNull && _cursorIndexOfTimestampIsNull && _cursorIndexOfUidIsNull && _cursorIndexOfId_1IsNull && _cursorIndexOfStreetIsNull && _cursorIndexOfZipIsNull && _cursorIndexOfZipCodeIsNull && _cursorIndexOfNumberIsNull && _cursorIndexOfComplementIsNull && _cursorIndexOfCityIsNull && _cursorIndexOfStateIsNull && _cursorIndexOfNeighborhoodIsNull && _cursorIndexOfLatitudeIsNull && _cursorIndexOfLongitudeIsNull && _cursorIndexOfGeoLatIsNull && _cursorIndexOfGeoLngIsNull && _cursorIndexOfIsTakeoutIsNull && _cursorIndexOfSimpleFormattedAddressIsNull && _cursorIndexOfAvailabilityAreaIsNull && _cursorIndexOfSelectedAtStoreIsNull && _cursorIndexOfTimestamp_1IsNull && _cursorIndexOfUid_1IsNull && _cursorIndexOfId_2IsNull && _cursorIndexOfUsersIdIsNull && _cursorIndexOfStoresIdIsNull && _cursorIndexOfAddressesIdIsNull && _cursorIndexOfDescriptionIsNull && _cursorIndexOfId_3IsNull && _cursorIndexOfPriceIsNull && _cursorIndexOfPricePercentIsNull && _cursorIndexOfPriceTypeIsNull && _cursorIndexOfMinPriceIsNull && _cursorIndexOfMaxPriceIsNull && _cursorIndexOfMinRadiusIsNull && _cursorIndexOfMaxRadiusIsNull && _cursorIndexOfNameIsNull && _cursorIndexOfPolygonIsNull && _cursorIndexOfStoreIdIsNull && _cursorIndexOfStoreLatIsNull && _cursorIndexOfStoreLngIsNull && _cursorIndexOfFormattedPriceIsNull && _cursorIndexOfTypeIsNull && _cursorIndexOfCenterLatIsNull && _cursorIndexOfCenterLngIsNull && _cursorIndexOfRadiusIsNull && _cursorIndexOfDynamicPriceIsNull && _cursorIndexOfDynamicStartIsNull && _cursorIndexOfDynamicEndIsNull && _cursorIndexOfUid_2IsNull && _cursorIndexOfId_4IsNull && _cursorIndexOfCodeIsNull && _cursorIndexOfDescription_1IsNull && _cursorIndexOfValueIsNull && _cursorIndexOfValueTextIsNull && _cursorIndexOfFixedIsNull && _cursorIndexOfPercentIsNull && _cursorIndexOfIsCustomIsNull && _cursorIndexOfType_1IsNull && _cursorIndexOfMinOrderIsNull && _cursorIndexOfApplyToIsNull && _cursorIndexOfApplyToJsonIsNull && _cursorIndexOfAppliedIsNull && _cursorIndexOfId_5IsNull && _cursorIndexOfUserLoyaltyCodeIsNull && _cursorIndexOfBenefitTypeIsNull && _cursorIndexOfBenefitValueIsNull && _cursorIndexOfApplied_1IsNull && _cursorIndexOfIsRewardAvailableIsNull && _cursorIndexOfUid_3IsNull && _cursorIndexOfId_6IsNull && _cursorIndexOfCode_1IsNull && _cursorIndexOfDescription_2IsNull && _cursorIndexOfValue_1IsNull && _cursorIndexOfValueText_1IsNull && _cursorIndexOfFixed_1IsNull && _cursorIndexOfPercent_1IsNull && _cursorIndexOfIsCustom_1IsNull && _cursorIndexOfType_2IsNull && _cursorIndexOfMinOrder_1IsNull && _cursorIndexOfApplyTo_1IsNull && _cursorIndexOfApplyToJson_1IsNull && _cursorIndexOfApplied_2IsNull) {
            _tmpCart = null;
          } else {
            final Address _tmpAddress;
            // The same 46 address flags, reused from the precomputed booleans.
            if (_cursorIndexOfUidIsNull && _cursorIndexOfId_1IsNull && _cursorIndexOfStreetIsNull && _cursorIndexOfZipIsNull && _cursorIndexOfZipCodeIsNull && _cursorIndexOfNumberIsNull && _cursorIndexOfComplementIsNull && _cursorIndexOfCityIsNull && _cursorIndexOfStateIsNull && _cursorIndexOfNeighborhoodIsNull && _cursorIndexOfLatitudeIsNull && _cursorIndexOfLongitudeIsNull && _cursorIndexOfGeoLatIsNull && _cursorIndexOfGeoLngIsNull && _cursorIndexOfIsTakeoutIsNull && _cursorIndexOfSimpleFormattedAddressIsNull && _cursorIndexOfAvailabilityAreaIsNull && _cursorIndexOfSelectedAtStoreIsNull && _cursorIndexOfTimestamp_1IsNull && _cursorIndexOfUid_1IsNull && _cursorIndexOfId_2IsNull && _cursorIndexOfUsersIdIsNull && _cursorIndexOfStoresIdIsNull && _cursorIndexOfAddressesIdIsNull && _cursorIndexOfDescriptionIsNull && _cursorIndexOfId_3IsNull && _cursorIndexOfPriceIsNull && _cursorIndexOfPricePercentIsNull && _cursorIndexOfPriceTypeIsNull && _cursorIndexOfMinPriceIsNull && _cursorIndexOfMaxPriceIsNull && _cursorIndexOfMinRadiusIsNull && _cursorIndexOfMaxRadiusIsNull && _cursorIndexOfNameIsNull && _cursorIndexOfPolygonIsNull && _cursorIndexOfStoreIdIsNull && _cursorIndexOfStoreLatIsNull && _cursorIndexOfStoreLngIsNull && _cursorIndexOfFormattedPriceIsNull && _cursorIndexOfTypeIsNull && _cursorIndexOfCenterLatIsNull && _cursorIndexOfCenterLngIsNull && _cursorIndexOfRadiusIsNull && _cursorIndexOfDynamicPriceIsNull && _cursorIndexOfDynamicStartIsNull && _cursorIndexOfDynamicEndIsNull) {
              _tmpAddress = null;
            } else {
              final UserAddress _tmpUserAddress;
              // If all six user-address flags are true, the user address stays null.
              if (_cursorIndexOfUid_1IsNull && _cursorIndexOfId_2IsNull && _cursorIndexOfUsersIdIsNull && _cursorIndexOfStoresIdIsNull && _cursorIndexOfAddressesIdIsNull && _cursorIndexOfDescriptionIsNull) {
                _tmpUserAddress = null;
              } else {
                final Long _tmpUid_1;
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
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _tmpUserAddress = new UserAddress(_tmpUid_1,_tmpId_1,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
              }
              final DeliveryFee _tmpDeliveryFee;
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
              // Created after the fee and the user address so both can be attached.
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
                _tmpIsTakeout = _cursor.getInt(_cursorIndexOfIsTakeout);
              }
              _tmpAddress.setIz_takeout(_tmpIsTakeout);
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
              _tmpAvailabilityArea = _tmp == null ? null : _tmp != 0;
              _tmpAddress.setAvailabilityArea(_tmpAvailabilityArea);
              final long _tmpSelectedAtStore;
              _tmpSelectedAtStore = _cursor.getLong(_cursorIndexOfSelectedAtStore);
              _tmpAddress.setSelectedAtStore(_tmpSelectedAtStore);
              final Long _tmpTimestamp;
              if (_cursor.isNull(_cursorIndexOfTimestamp_1)) {
                _tmpTimestamp = null;
              } else {
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp_1);
              }
              _tmpAddress.setTimestamp(_tmpTimestamp);
              _tmpAddress.setUserAddress(_tmpUserAddress);
              _tmpAddress.setDeliveryFee(_tmpDeliveryFee);
            }
            final Voucher _tmpVoucher;
            // The 14 voucher flags decide whether a Voucher is built.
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
              _tmpVoucher.setFixed(_tmpFixed);
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPercent)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfPercent);
              }
              final Boolean _tmpPercent;
              _tmpPercent = _tmp_2 == null ? null : _tmp_2 != 0;
              _tmpVoucher.setPercent(_tmpPercent);
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsCustom)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsCustom);
              }
              final Boolean _tmpIsCustom;
              _tmpIsCustom = _tmp_3 == null ? null : _tmp_3 != 0;
              _tmpVoucher.setCustom(_tmpIsCustom);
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
              _tmpVoucher.setApplyToString(_tmpApplyTo);
              final String _tmpRawApplyToJson;
              _tmpRawApplyToJson = _cursor.getString(_cursorIndexOfApplyToJson);
              // The raw apply-to text goes through the shared converter to rebuild the id list.
              _tmpVoucher.setApplyToJsonList(__converters.toLongList(_tmpRawApplyToJson));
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
            // The six loyalty flags decide whether a loyalty record is built.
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
              _tmpUserLoyalty.setApplied(_tmpApplied_1);
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfIsRewardAvailable)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsRewardAvailable);
              }
              final Boolean _tmpIsRewardAvailable;
              _tmpIsRewardAvailable = _tmp_6 == null ? null : _tmp_6 != 0;
              _tmpUserLoyalty.setRewardAvailable(_tmpIsRewardAvailable);
            }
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
              _tmpMgm.setFixed(_tmpFixed_1);
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfPercent_1)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfPercent_1);
              }
              final Boolean _tmpPercent_1;
              _tmpPercent_1 = _tmp_8 == null ? null : _tmp_8 != 0;
              _tmpMgm.setPercent(_tmpPercent_1);
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfIsCustom_1)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsCustom_1);
              }
              final Boolean _tmpIsCustom_1;
              _tmpIsCustom_1 = _tmp_9 == null ? null : _tmp_9 != 0;
              _tmpMgm.setCustom(_tmpIsCustom_1);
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
              _tmpMgm.setApplyToString(_tmpApplyTo_1);
              final String _tmpRawApplyToJson_1;
              _tmpRawApplyToJson_1 = _cursor.getString(_cursorIndexOfApplyToJson_1);
              _tmpMgm.setApplyToJsonList(__converters.toLongList(_tmpRawApplyToJson_1));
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
            // The cart gets its own fields from the first six columns and then the four nested
            // objects.
            _tmpCart = new Cart();
            final Long _tmpId_7;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_7 = null;
            } else {
              _tmpId_7 = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpCart.setId(_tmpId_7);
            final double _tmpSubtotalPrice;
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
            _tmpCart.setAddress(_tmpAddress);
            _tmpCart.setVoucher(_tmpVoucher);
            _tmpCart.setUserLoyalty(_tmpUserLoyalty);
            _tmpCart.setMemberGetMember(_tmpMgm);
          }
          // Once a row exists, the wrapper is always created, even when _tmpCart is null.
          _result = new CartWithItems();
          // The item list is only wired up when the id column is non-null. With a NULL id the
          // wrapper's items are never set and loadItems has nothing to fill for it.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final Long _tmpKey  = _cursor.getLong(_cursorIndexOfId);
            ArrayList<ItemWithProperties> _tmpRelation = _collectionItems.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<ItemWithProperties>();
              _collectionItems.put(_tmpKey, _tmpRelation);
            }
            // The wrapper receives the same list object that sits in _collectionItems. It is still
            // empty here and is filled in place by loadItems below, which is why the items appear
            // on the result without a second assignment.
            _result.setItems(_tmpRelation);
          }
          // Set after the item list. The cart and its items are independent fields of the wrapper.
          _result.setCart(_tmpCart);
        } else {
          // No row for the id. _collectionItems stays empty.
          _result = null;
        }
        // Called on every path. For an empty map it returns at once, so a missing cart costs no
        // further query.
        loadItems(_collectionItems);
        // Reached only if the query, the mapping and loadItems all finished without throwing; a
        // failure in any of them leads to a rollback in the outer finally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor and returns the statement before the outer finally
        // ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Commits if setTransactionSuccessful was reached and rolls back otherwise, after which any
      // exception propagates.
      __db.endTransaction();
    }
  }

  /**
   * Produces the same value as loadCartWithItems, but as LiveData that is recomputed whenever the
   * option, property, item or cart table changes, since all four feed the assembled wrapper.
   */
  @Override
  public LiveData<CartWithItems> getCartWithItemsLiveData(long id) {
    final String _sql = "SELECT * FROM cart WHERE id = ? LIMIT 1";
    // The statement is bound once here and reused by every compute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The anonymous subclass supplies compute and finalize. The method returns what getLiveData
    // yields on that instance.
    return new CartDao_Impl$4() {
      public InvalidationTracker.Observer _observer;

      @Override
      public CartWithItems compute() {
        if (_observer == null) {
          // Observes all four tables read by compute: cart directly, and item, property and option
          // through loadItems, loadProperties and loadOptions. A change to any of them triggers a
          // recompute.
          _observer = new InvalidationTracker.Observer("option", "property", "item", "cart") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Registered once, on the first compute, as in observeCart. The field keeps the weakly
          // held observer reachable.
          CartDao_Impl.getDatabase(CartDao_Impl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute opens its own transaction so the cart query and the relation queries see
        // one consistent state.
        CartDao_Impl.getDatabase(CartDao_Impl.this).beginTransaction();
        try {
          // The cursor has its own try inside the transaction's try, so the cursor is closed
          // before the transaction ends.
          final Cursor _cursor = CartDao_Impl.getDatabase(CartDao_Impl.this).query(_statement);
          try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSubtotalPrice = _cursor.getColumnIndexOrThrow("subtotal_price");
            final int _cursorIndexOfRepeatingOrderId = _cursor.getColumnIndexOrThrow("repeating_order_id");
            final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
            final int _cursorIndexOfScheduledTimestamp = _cursor.getColumnIndexOrThrow("scheduled_timestamp");
            final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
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
            final CartWithItems _result;
            // A raw-typed map whose values are the ArrayLists that loadItems fills. Entries are
            // cast back when read, and the map is passed to loadItems unchecked.
            final ArrayMap _collectionItem = new ArrayMap<>();
            // No row leaves _result null, and the empty map makes loadItems return without a
            // query.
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
                // Every column was NULL, so the wrapper below is still created but holds no cart.
                _cart = null;
              } else {
                // Unlike the other readers, this one attaches each nested object to the cart as
                // soon as it is built, rather than all at the end.
                _cart = new Cart();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _cart.setId(_tmpId);
                final double _tmpSubtotalPrice;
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
                // Holds the address rebuilt from the 46 address columns, or null when all of them
                // are NULL.
                final Address _tmpAddress;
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
                  final UserAddress _tmpUserAddress_1;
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
                    _tmpUserAddress_1 = new UserAddress(_tmpUid_4,_tmpId_1,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
                  }
                  final DeliveryFee _tmpDeliveryFee_1;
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
                  // The conditional boxes the long, so uid and id can still be null when their
                  // columns are NULL.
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
                  _tmpAddress.setLat(_cursor.getString(_cursorIndexOfLat));
                  _tmpAddress.setLng(_cursor.getString(_cursorIndexOfLng));
                  _tmpAddress.setGeoLat(_cursor.getString(_cursorIndexOfGeoLat));
                  _tmpAddress.setGeoLng(_cursor.getString(_cursorIndexOfGeoLng));
                  final Integer _tmpIsTakeout;
                  if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
                    _tmpIsTakeout = null;
                  } else {
                    _tmpIsTakeout = _cursor.getInt(_cursorIndexOfIsTakeout);
                  }
                  _tmpAddress.setIz_takeout(_tmpIsTakeout);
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
                    // Same decoding as the != 0 form used elsewhere: 0 gives false, and any other
                    // stored value gives true.
                    _tmpAvailabilityArea = _tmp == 0 ? false : true;
                  }
                  _tmpAddress.setAvailabilityArea(_tmpAvailabilityArea);
                  _tmpAddress.setSelectedAtStore(_cursor.getLong(_cursorIndexOfSelectedAtStore));
                  _tmpAddress.setTimestamp(_cursor.isNull(_cursorIndexOfTimestamp_1) ? null : _cursor.getLong(_cursorIndexOfTimestamp_1));
                  _tmpAddress.setUserAddress(_tmpUserAddress_1);
                  _tmpAddress.setDeliveryFee(_tmpDeliveryFee_1);
                }
                // Attached straight away. It may be null when every address column was NULL.
                _cart.setAddress(_tmpAddress);
                final Voucher _tmpVoucher_1;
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
                  _tmpVoucher_1.setApplyToString(_tmpApplyTo);
                  final String _tmp_4;
                  _tmp_4 = _cursor.getString(_cursorIndexOfApplyToIds);
                  // The apply-to text is converted through the accessor, which returns this DAO's
                  // converter.
                  _tmpVoucher_1.setApplyToJsonList(CartDao_Impl.getConverters(CartDao_Impl.this).toLongList(_tmp_4));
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
                // Attached straight away and null when all 14 voucher columns were NULL.
                _cart.setVoucher(_tmpVoucher_1);
                final UserLoyalty _tmpUserLoyalty_1;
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
                  _tmpUserLoyalty_1.setApplied(_tmpIsApplied);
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
                  _tmpUserLoyalty_1.setRewardAvailable(_tmpIsRewardAvailable);
                }
                _cart.setUserLoyalty(_tmpUserLoyalty_1);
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
                  _tmpMemberGetMember_1.setApplyToString(_tmpApplyTo_1);
                  final String _tmp_11;
                  _tmp_11 = _cursor.getString(_cursorIndexOfApplyToIds_1);
                  _tmpMemberGetMember_1.setApplyToJsonList(CartDao_Impl.getConverters(CartDao_Impl.this).toLongList(_tmp_11));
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
              // A row was found, so the wrapper exists even if _cart is null.
              _result = new CartWithItems();
              // Items are linked only when the row has a non-null id, which becomes the key
              // loadItems matches against item.cart_id.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                // The raw map returns Object, so the value is cast back to ArrayList. It is null
                // on the first lookup for a key, and the list is then created and stored.
                ArrayList _tmpItemsCollection_1 = (ArrayList) _collectionItem.get(_tmpKey_1);
                if (_tmpItemsCollection_1 == null) {
                  _tmpItemsCollection_1 = new ArrayList<>();
                  _collectionItem.put(_tmpKey_1, _tmpItemsCollection_1);
                }
                _result.setItems(_tmpItemsCollection_1);
              }
              // Set after the item list, and null for an all-NULL row.
              _result.setCart(_cart);
            } else {
              // No row for this id, so the emitted value is null.
              _result = null;
            }
            // Fills the list held by _result in place, and through loadProperties and loadOptions,
            // each item's properties and options.
            CartDao_Impl.this.loadItems(_collectionItem);
            // Placed after loadItems and before the return, so it is reached only
            // when the query, the mapping and the relation step all finished without
            // throwing.
            CartDao_Impl.getDatabase(CartDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed; the bound statement is kept for the next compute.
            _cursor.close();
          }
        } finally {
          // Because this is in a finally, it runs whether the query, the mapping or
          // loadItems throws. It runs after the inner finally has closed the cursor.
          CartDao_Impl.getDatabase(CartDao_Impl.this).endTransaction();
        }
      }

      @Override
      public void finalize() {
        // The statement lives as long as this instance, because every compute reuses it, and it is
        // returned to the pool only when the instance is finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Fills each list in the map with the options whose properties_id equals that list's key;
   * loadProperties supplies property uids as the keys. Rows with a NULL key, or a key not in the
   * map, are skipped. The lists are changed in place, so callers see the results through the list
   * objects they put into the map.
   */
  public final void loadOptions(ArrayMap<Long, ArrayList<Option>> map) {
    final Set<Long> keys = map.keySet();
    // An empty map needs no query, so the method returns before building any SQL.
    if (keys.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound arguments, so more than 999 keys are split into batches of
    // at most 999, each handled by a recursive call. For example, 2500 keys run as batches of 999,
    // 999 and 502.
    if (map.size() > 999) {
      // recursively load items for each subset.
      ArrayMap<Long, ArrayList<Option>> tmpMap = new ArrayMap<>(999);
      // tmpIndex counts keys in the current batch; mapIndex walks the whole map once.
      int tmpIndex = 0;
      int mapIndex = 0;
      final int limit = map.size();
      while (mapIndex < limit) {
        // The batch holds the caller's own list objects, so options added during the recursive
        // call land in the original lists.
        tmpMap.put(map.keyAt(mapIndex), map.valueAt(mapIndex));
        mapIndex++;
        tmpIndex++;
        // A full batch is flushed at exactly 999 keys and a fresh map is started. The remainder,
        // if any, is handled after the loop.
        if (tmpIndex == 999) {
          loadOptions(tmpMap);
          tmpIndex = 0;
          tmpMap = new ArrayMap<>(999);
        }
      }
      // load reminding items
      if (tmpIndex > 0) {
        // Flushes the last partial batch, for example 502 keys out of 2500.
        loadOptions(tmpMap);
      }
      // Every key was handled by the recursive calls, so this call runs no query of its own.
      return;
    }
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    // Selects options whose properties_id is in the key set; the placeholders are appended next.
    stringBuilder.append("SELECT `uid`,`id`,`name`,`price`,`amount`,`max_choices`,`min_choices`,`description`,`status`,`properties_id`,`order_id`,`view_order` FROM `option` WHERE `properties_id` IN (");
    final int inputSize = keys.size();
    // Adds one placeholder per key, separated by commas, so three keys give "?,?,?" inside the
    // parentheses.
    StringUtil.appendPlaceholders(stringBuilder, inputSize);
    stringBuilder.append(")");
    // The argument count equals the key count, since the IN list has the only placeholders.
    final int _inputArgCount = 0 + inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(stringBuilder.toString(), _inputArgCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, and positions start at 1. A null key binds
    // NULL, which an IN test never matches.
    for (Long _item : keys) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex ++;
    }
    // No transaction is started here. When called through loadCartWithItems or the LiveData
    // compute, it runs inside theirs.
    final Cursor cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 for a missing column instead of throwing, which the next check
      // relies on.
      final int
              _cursorKeyIndex = cursor.getColumnIndex("properties_id");
      // Without a key column no row can be matched to a list, so the method returns and leaves
      // every list empty. The finally block still closes the cursor.
      if (_cursorKeyIndex == -1) {
        return;
      }

      // The remaining lookups throw if any column is missing, because every one of them is needed
      // to build an Option.
      final int _cursorIndexOfUid = cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPrice = cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfAmount = cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfMaxChoices = cursor.getColumnIndexOrThrow("max_choices");
      final int _cursorIndexOfMinChoices = cursor.getColumnIndexOrThrow("min_choices");
      final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfStatus = cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPropertiesId = cursor.getColumnIndexOrThrow("properties_id");
      final int _cursorIndexOfOrderId = cursor.getColumnIndexOrThrow("order_id");
      final int _cursorIndexOfViewOrder = cursor.getColumnIndexOrThrow("view_order");
      Option _item_1;
      while(cursor.moveToNext()) {
        // A row with a NULL properties_id cannot belong to any list and is skipped.
        if (!cursor.isNull(_cursorKeyIndex)) {
          final long _tmpKey = cursor.getLong(_cursorKeyIndex);
          // The long key is boxed for the lookup; a key not in this batch's map gives null and the
          // row is skipped.
          ArrayList<Option> _tmpGpItems = map.get(_tmpKey);
          // Each matching row becomes one new Option, appended to the list of its property.
          if (_tmpGpItems != null) {
            _item_1 = new Option();
            final Long _tmpUid;
            if (cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = cursor.getLong(_cursorIndexOfUid);
            }
            _item_1.setUid(_tmpUid);
            // An option's id is read as text, while its uid and foreign keys are longs.
            _item_1.setId(cursor.getString(_cursorIndexOfId));
            _item_1.setName(cursor.getString(_cursorIndexOfName));
            // Price, amount and the choice limits are nullable and are set to null when their
            // columns are NULL.
            if (cursor.isNull(_cursorIndexOfPrice)) {
              _item_1.setPrice(null);
            } else {
              _item_1.setPrice(cursor.getDouble(_cursorIndexOfPrice));
            }
            if (cursor.isNull(_cursorIndexOfAmount)) {
              _item_1.setAmount(null);
            } else {
              _item_1.setAmount(cursor.getInt(_cursorIndexOfAmount));
            }
            if (cursor.isNull(_cursorIndexOfMaxChoices)) {
              _item_1.setMaxChoices(null);
            } else {
              _item_1.setMaxChoices(cursor.getInt(_cursorIndexOfMaxChoices));
            }
            if (cursor.isNull(_cursorIndexOfMinChoices)) {
              _item_1.setMinChoices(null);
            } else {
              _item_1.setMinChoices(cursor.getInt(_cursorIndexOfMinChoices));
            }
            _item_1.setDescription(cursor.getString(_cursorIndexOfDescription));
            _item_1.setStatus(cursor.getString(_cursorIndexOfStatus));
            final Long _tmpPropertiesId;
            if (cursor.isNull(_cursorIndexOfPropertiesId)) {
              _tmpPropertiesId = null;
            } else {
              _tmpPropertiesId = cursor.getLong(_cursorIndexOfPropertiesId);
            }
            // properties_id is set on the Option as well, so each option also carries the key it
            // was grouped under.
            _item_1.setPropertiesId(_tmpPropertiesId);
            final Long _tmpOrderId;
            if (cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = cursor.getLong(_cursorIndexOfOrderId);
            }
            _item_1.setOrderId(_tmpOrderId);
            final Long _tmpViewOrder;
            if (cursor.isNull(_cursorIndexOfViewOrder)) {
              _tmpViewOrder = null;
            } else {
              _tmpViewOrder = cursor.getLong(_cursorIndexOfViewOrder);
            }
            _item_1.setViewOrder(_tmpViewOrder);
            // Options are appended in cursor order. The query has no ORDER BY, so any display
            // ordering must come from elsewhere, such as view_order.
            _tmpGpItems.add(_item_1);
          }
        }
      }
    } finally {
      // Closed on every path, including the early return for a missing key column.
      cursor.close();
    }
  }

  /**
   * Fills each list in the map with the items whose cart_id equals its key, each wrapped as an
   * ItemWithProperties. While reading, it collects one property list per item uid, then calls
   * loadProperties once for all of them. Rows with a NULL or unknown cart_id are skipped, and the
   * lists are filled in place.
   */
  public final void loadItems(ArrayMap<Long, ArrayList<ItemWithProperties>> map) {
    final Set<Long> keys = map.keySet();
    // No keys means no item query, and so no property or option queries either.
    if (keys.isEmpty()) {
      return;
    }
    // The same 999-key batching as loadOptions. Each batch runs its own item query, and each batch
    // also triggers its own property and option loading.
    if (map.size() > 999) {
      // recursively load items for each subset.
      ArrayMap<Long, ArrayList<ItemWithProperties>> tmpMap = new ArrayMap<>(999);
      int tmpIndex = 0;
      int mapIndex = 0;
      final int limit = map.size();
      while (mapIndex < limit) {
        // The batch holds the caller's list objects, so filling a batch fills the original lists.
        tmpMap.put(map.keyAt(mapIndex), map.valueAt(mapIndex));
        mapIndex++;
        tmpIndex++;
        if (tmpIndex == 999) {
          loadItems(tmpMap);
          tmpIndex = 0;
          tmpMap = new ArrayMap<>(999);
        }
      }
      // load reminding items
      if (tmpIndex > 0) {
        // The last batch holds whatever is left after the full batches of 999.
        loadItems(tmpMap);
      }
      return;
    }
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    // Selects items by cart_id. Each row carries its own uid, which later becomes the key for its
    // properties.
    stringBuilder.append("SELECT `uid`,`id`,`category_id`,`name`,`numeric_price`,`formatted_price`,`type`,`featured_item_type`,`tag`,`title`,`encoded_name`,`description`,`stores_id`,`status`,`original_status`,`cover_photo`,`total`,`formatted_total`,`amount`,`comments`,`formatted_promotional_old_price`,`cart_id`,`order_id`,`timestamp` FROM `item` WHERE `cart_id` IN (");
    final int inputSize = keys.size();
    StringUtil.appendPlaceholders(stringBuilder, inputSize);
    stringBuilder.append(")");
    final int _inputArgCount = 0 + inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(stringBuilder.toString(), _inputArgCount);
    int _argIndex = 1;
    // The binding order follows the key set's iteration order, one placeholder per key.
    for (Long _item : keys) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex ++;
    }
    // Runs in the caller's transaction when there is one; no transaction is opened here.
    final Cursor cursor = __db.query(_stmt);
    try {
      // A missing cart_id column makes matching impossible, so the method returns with the lists
      // untouched.
      final int
              _cursorKeyIndex = cursor.getColumnIndex("cart_id");
      if (_cursorKeyIndex == -1) {
        return;
      }

      // property lists keyed by item uid, filled afterwards in one batch
      final ArrayMap<Long, ArrayList<PropertyWithOptions>> _collectionProperties = new ArrayMap<>();
      final int _cursorIndexOfUid = cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCategoryId = cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfName = cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfNumericPrice = cursor.getColumnIndexOrThrow("numeric_price");
      final int _cursorIndexOfFormattedPrice = cursor.getColumnIndexOrThrow("formatted_price");
      final int _cursorIndexOfType = cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfFeaturedItemType = cursor.getColumnIndexOrThrow("featured_item_type");
      final int _cursorIndexOfTag = cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfTitle = cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfEncodedName = cursor.getColumnIndexOrThrow("encoded_name");
      final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfStoresId = cursor.getColumnIndexOrThrow("stores_id");
      final int _cursorIndexOfStatus = cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfOriginalStatus = cursor.getColumnIndexOrThrow("original_status");
      final int _cursorIndexOfCoverPhoto = cursor.getColumnIndexOrThrow("cover_photo");
      final int _cursorIndexOfTotal = cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfFormattedTotal = cursor.getColumnIndexOrThrow("formatted_total");
      final int _cursorIndexOfAmount = cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfComments = cursor.getColumnIndexOrThrow("comments");
      final int _cursorIndexOfFormattedPromotionalOldPrice = cursor.getColumnIndexOrThrow("formatted_promotional_old_price");
      final int _cursorIndexOfCartId = cursor.getColumnIndexOrThrow("cart_id");
      final int _cursorIndexOfOrderId = cursor.getColumnIndexOrThrow("order_id");
      final int _cursorIndexOfTimestamp = cursor.getColumnIndexOrThrow("timestamp");
      ItemWithProperties _item_1;
      // Visits every returned item row once; rows for carts not in this batch's map are ignored.
      while(cursor.moveToNext()) {
        if (!cursor.isNull(_cursorKeyIndex)) {
          final long _tmpKey = cursor.getLong(_cursorKeyIndex);
          // Looks up the list for this row's cart; a missing list means the row is skipped.
          ArrayList<ItemWithProperties> _tmpGpItems = map.get(_tmpKey);
          if (_tmpGpItems != null) {
            final Item _tmpItem;
            // The item is built when any of its 24 columns is set.
            if (! (cursor.isNull(_cursorIndexOfUid) && cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfCategoryId) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfNumericPrice) && cursor.isNull(_cursorIndexOfFormattedPrice) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfFeaturedItemType) && cursor.isNull(_cursorIndexOfTag) && cursor.isNull(_cursorIndexOfTitle) && cursor.isNull(_cursorIndexOfEncodedName) && cursor.isNull(_cursorIndexOfDescription) && cursor.isNull(_cursorIndexOfStoresId) && cursor.isNull(_cursorIndexOfStatus) && cursor.isNull(_cursorIndexOfOriginalStatus) && cursor.isNull(_cursorIndexOfCoverPhoto) && cursor.isNull(_cursorIndexOfTotal) && cursor.isNull(_cursorIndexOfFormattedTotal) && cursor.isNull(_cursorIndexOfAmount) && cursor.isNull(_cursorIndexOfComments) && cursor.isNull(_cursorIndexOfFormattedPromotionalOldPrice) && cursor.isNull(_cursorIndexOfCartId) && cursor.isNull(_cursorIndexOfOrderId) && cursor.isNull(_cursorIndexOfTimestamp))) {
              _tmpItem = new Item();
              final Long _tmpUid;
              if (cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid = null;
              } else {
                _tmpUid = cursor.getLong(_cursorIndexOfUid);
              }
              _tmpItem.setUid(_tmpUid);
              final Long _tmpItemId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpItemId = null;
              } else {
                _tmpItemId = cursor.getLong(_cursorIndexOfId);
              }
              // The column id maps to setItemId, not setId.
              _tmpItem.setItemId(_tmpItemId);
              final Long _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getLong(_cursorIndexOfCategoryId);
              }
              _tmpItem.setCategoryId(_tmpCategoryId);
              _tmpItem.setName(cursor.getString(_cursorIndexOfName));
              // The price and total are nullable doubles; the amount and stores id are nullable
              // integers.
              if (cursor.isNull(_cursorIndexOfNumericPrice)) {
                _tmpItem.setNumericPrice(null);
              } else {
                _tmpItem.setNumericPrice(cursor.getDouble(_cursorIndexOfNumericPrice));
              }
              _tmpItem.setFormattedPrice(cursor.getString(_cursorIndexOfFormattedPrice));
              _tmpItem.setType(cursor.getString(_cursorIndexOfType));
              _tmpItem.setFeaturedItemType(cursor.getString(_cursorIndexOfFeaturedItemType));
              _tmpItem.setTag(cursor.getString(_cursorIndexOfTag));
              _tmpItem.setTitle(cursor.getString(_cursorIndexOfTitle));
              _tmpItem.setEncodedName(cursor.getString(_cursorIndexOfEncodedName));
              _tmpItem.setDescription(cursor.getString(_cursorIndexOfDescription));
              final Integer _tmpStoresId;
              if (cursor.isNull(_cursorIndexOfStoresId)) {
                _tmpStoresId = null;
              } else {
                _tmpStoresId = cursor.getInt(_cursorIndexOfStoresId);
              }
              // stores_id is read with getInt into an Integer.
              _tmpItem.setStoresId(_tmpStoresId);
              _tmpItem.setStatus(cursor.getString(_cursorIndexOfStatus));
              _tmpItem.setOriginalStatus(cursor.getString(_cursorIndexOfOriginalStatus));
              _tmpItem.setCoverPhoto(cursor.getString(_cursorIndexOfCoverPhoto));
              if (cursor.isNull(_cursorIndexOfTotal)) {
                _tmpItem.setTotal(null);
              } else {
                _tmpItem.setTotal(cursor.getDouble(_cursorIndexOfTotal));
              }
              _tmpItem.setFormattedTotal(cursor.getString(_cursorIndexOfFormattedTotal));
              final Integer _tmpAmount;
              if (cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = cursor.getInt(_cursorIndexOfAmount);
              }
              _tmpItem.setAmount(_tmpAmount);
              _tmpItem.setComments(cursor.getString(_cursorIndexOfComments));
              _tmpItem.setFormattedPromotionalOldPrice(cursor.getString(_cursorIndexOfFormattedPromotionalOldPrice));
              final Long _tmpCartId;
              if (cursor.isNull(_cursorIndexOfCartId)) {
                _tmpCartId = null;
              } else {
                _tmpCartId = cursor.getLong(_cursorIndexOfCartId);
              }
              _tmpItem.setCartId(_tmpCartId);
              final Long _tmpOrderId;
              if (cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = cursor.getLong(_cursorIndexOfOrderId);
              }
              _tmpItem.setOrderId(_tmpOrderId);
              final Long _tmpTimestamp;
              if (cursor.isNull(_cursorIndexOfTimestamp)) {
                _tmpTimestamp = null;
              } else {
                _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
              }
              _tmpItem.setTimestamp(_tmpTimestamp);
            } else {
              _tmpItem = null;
            }
            // The wrapper is created with null arguments, and its two public fields are then
            // assigned directly.
            _item_1 = new ItemWithProperties(null, null);
            // Properties are keyed by the item's uid. Items that share a uid also share one list,
            // and an item with a NULL uid never has its properties field assigned.
            if (!cursor.isNull(_cursorIndexOfUid)) {
              final long _tmpKey_1 = cursor.getLong(_cursorIndexOfUid);
              ArrayList<PropertyWithOptions> _tmpGeneratedArrayList_1 = _collectionProperties.get(_tmpKey_1);
              if (_tmpGeneratedArrayList_1 == null) {
                _tmpGeneratedArrayList_1 = new ArrayList<>();
                _collectionProperties.put(_tmpKey_1,_tmpGeneratedArrayList_1);
              }
              // The wrapper holds the same list that sits in _collectionProperties, so
              // loadProperties fills it later without another assignment.
              _item_1.properties = _tmpGeneratedArrayList_1;
            }
            // Attached even when every item column was NULL, in which case the item is null.
            _item_1.item = _tmpItem;
            // Appended to the cart's list in cursor order.
            _tmpGpItems.add(_item_1);
          }
        }
      }
      // Runs once after all item rows are read, giving one batched property query instead of one
      // per item.
      loadProperties(_collectionProperties);
    } finally {
      // Closed whether loadProperties succeeds or throws.
      cursor.close();
    }
  }

  /**
   * Fills each list in the map with the properties whose items_id equals its key, wrapped as
   * PropertyWithOptions. It collects one option list per property uid and then calls loadOptions
   * for all of them. Lists are filled in place; rows with a NULL or unknown items_id are skipped.
   */
  public final void loadProperties(ArrayMap<Long, ArrayList<PropertyWithOptions>> _map) {
    java.util.Set<Long> __mapKeySet = _map.keySet();
    // No item uids means there is nothing to load, and loadOptions is not reached.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound arguments, so large key sets are queried in batches of 999
    if (_map.size() > 999) {
      // Each batch map is created with room for 999 entries, the largest batch size.
      ArrayMap<Long, ArrayList<PropertyWithOptions>> _tmpInnerMap = new ArrayMap(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch shares the caller's lists, so recursive fills land in them.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadProperties(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap(999);
          _tmpIndex = 0;
        }
      }
      // Handles the remainder; for example, 1000 keys give a batch of 999 followed by this one
      // with 1.
      if (_tmpIndex > 0) {
        loadProperties(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects properties by items_id, the item uid that loadItems used as the key.
    _stringBuilder.append("SELECT `uid`,`id`,`name`,`price_calculation_type`,`description`,`choice_type`,`combo_max_choices`,`combo_min_choices`,`items_id`,`view_order`,`order_id` FROM `property` WHERE `items_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in iteration order; a null key binds NULL and matches nothing.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs in the caller's transaction, if any.
    final Cursor _cursor = this.__db.query(_stmt);
    try {
      // Looked up without throwing, so a missing column leads to the early return below.
      final int _itemKeyIndex = _cursor.getColumnIndex("items_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Maps each property uid to the option list loadOptions will fill.
      ArrayMap<Long, ArrayList<Option>> _map_1 = new ArrayMap<>();
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPriceCalculationType = _cursor.getColumnIndexOrThrow("price_calculation_type");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfChoiceType = _cursor.getColumnIndexOrThrow("choice_type");
      final int _cursorIndexOfComboMaxChoices = _cursor.getColumnIndexOrThrow("combo_max_choices");
      final int _cursorIndexOfComboMinChoices = _cursor.getColumnIndexOrThrow("combo_min_choices");
      final int _cursorIndexOfItemsId = _cursor.getColumnIndexOrThrow("items_id");
      final int _cursorIndexOfViewOrder = _cursor.getColumnIndexOrThrow("view_order");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("order_id");
      // Visits each property row once.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A missing list means the property belongs to an item outside this batch, and the row
          // is skipped.
          ArrayList<PropertyWithOptions> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Property _tmpPropertyWithOptionsProperty;
            // The property is built when any of its 11 columns is non-null, the same test as
            // elsewhere written as a chain of ors.
            if (!_cursor.isNull(_cursorIndexOfUid) || !_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfPriceCalculationType) || !_cursor.isNull(_cursorIndexOfDescription) || !_cursor.isNull(_cursorIndexOfChoiceType) || !_cursor.isNull(_cursorIndexOfComboMaxChoices) || !_cursor.isNull(_cursorIndexOfComboMinChoices) || !_cursor.isNull(_cursorIndexOfItemsId) || !_cursor.isNull(_cursorIndexOfViewOrder) || !_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpPropertyWithOptionsProperty = new Property();
              final Long _tmpUid;
              _tmpUid  = _cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getLong(_cursorIndexOfUid);
              _tmpPropertyWithOptionsProperty.setUid(_tmpUid);
              // id, combo max choices and combo min choices are read as text, while uid, items_id,
              // view_order and order_id are longs.
              _tmpPropertyWithOptionsProperty.setId(_cursor.getString(_cursorIndexOfId));
              _tmpPropertyWithOptionsProperty.setName(_cursor.getString(_cursorIndexOfName));
              _tmpPropertyWithOptionsProperty.setPriceCalculationType(_cursor.getString(_cursorIndexOfPriceCalculationType));
              _tmpPropertyWithOptionsProperty.setDescription(_cursor.getString(_cursorIndexOfDescription));
              _tmpPropertyWithOptionsProperty.setChoiceType(_cursor.getString(_cursorIndexOfChoiceType));
              // The combo limits are stored as text and are passed through as strings with no
              // numeric parsing.
              _tmpPropertyWithOptionsProperty.setComboMaxChoices(_cursor.getString(_cursorIndexOfComboMaxChoices));
              _tmpPropertyWithOptionsProperty.setComboMinChoices(_cursor.getString(_cursorIndexOfComboMinChoices));
              final Long _tmpItemsId;
              _tmpItemsId  = _cursor.isNull(_cursorIndexOfItemsId) ? null : _cursor.getLong(_cursorIndexOfItemsId);
              _tmpPropertyWithOptionsProperty.setItemsId(_tmpItemsId);
              final Long _tmpViewOrder;
              _tmpViewOrder  = _cursor.isNull(_cursorIndexOfViewOrder) ? null : _cursor.getLong(_cursorIndexOfViewOrder);
              _tmpPropertyWithOptionsProperty.setViewOrder(_tmpViewOrder);
              final Long _tmpOrderId;
              _tmpOrderId  = _cursor.isNull(_cursorIndexOfOrderId) ? null : _cursor.getLong(_cursorIndexOfOrderId);
              _tmpPropertyWithOptionsProperty.setOrderId(_tmpOrderId);
            } else {
              _tmpPropertyWithOptionsProperty = null;
            }
            // The wrapper is created with null arguments, and its public fields are assigned
            // directly.
            final PropertyWithOptions _item_1 = new PropertyWithOptions(null, null);
            final Long _tmpKey_1;
            // The key is the property's uid, which Option rows reference through properties_id.
            _tmpKey_1 = _cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getLong(_cursorIndexOfUid);
            // A property with a NULL uid gets no options list. Properties that share a uid share
            // one list.
            if (!_cursor.isNull(_cursorIndexOfUid)) {
              ArrayList<Option> _tmpOptionsRelation = _map_1.get(_tmpKey_1);
              if (_tmpOptionsRelation == null) {
                _tmpOptionsRelation = new ArrayList<>();
                _map_1.put(_tmpKey_1, _tmpOptionsRelation);
              }
              _item_1.options = _tmpOptionsRelation;
            }
            // May be null only when all 11 columns were NULL.
            _item_1.property = _tmpPropertyWithOptionsProperty;
            _tmpRelation.add(_item_1);
          }
        }
      }
      // Loads options for every property uid collected above, in one batched query.
      loadOptions(_map_1);
    } finally {
      // Closed on every path, including the early return.
      _cursor.close();
    }
  }

  // Accessors used by the inner adapter and query classes.
  public static DatabaseConverters getConverters(CartDao_Impl impl) {
    // Returns the converter created with this instance, the same one the readers use directly
    // through __converters.
    return impl.__converters;
  }

  /**
   * Gives the inner query and adapter classes the same database this instance was constructed
   * with.
   */
  public static RoomDatabase getDatabase(CartDao_Impl impl) {
    return impl.__db;
  }
}

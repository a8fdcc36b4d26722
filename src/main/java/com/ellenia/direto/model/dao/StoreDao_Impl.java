/*
 * Saves and reads store rows in a Room database, flattening a Store and all its embedded objects
 * into one row of 118 columns and rebuilding them on read. Writes go through insert, which runs
 * the insertion adapter built in the constructor inside a transaction; the adapter's bind fills
 * the 118 placeholders in column order. Full reads go through storeFromCursor, either once through
 * getStore or repeatedly through observeStoreQuery, which reruns its statement whenever the
 * invalidation tracker reports a change to the store table. The BasicStore queries select eight
 * columns, renaming four settings columns, and observeBasicStoreQuery maps them.
 */
package com.ellenia.direto.model.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.ellenia.direto.base.DatabaseConverters;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.BasicStore;
import com.ellenia.direto.model.entity.Brand;
import com.ellenia.direto.model.entity.BrandSetting;
import com.ellenia.direto.model.entity.CustomPagesList;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.LoyaltyProgram;
import com.ellenia.direto.model.entity.Store;
import com.ellenia.direto.model.entity.StoreSettings;
import com.ellenia.direto.model.entity.UserAddress;
import com.ellenia.direto.model.entity.Voucher;

import java.util.List;
import java.util.Set;

/**
 * Room data access for the store table. A store row is flat: the store's own values come first,
 * then the embedded Address (with nested UserAddress and DeliveryFee) under _address_, the
 * StoreSettings under _settings_, the member-get-member Voucher under _mgm_, the LoyaltyProgram
 * under _loyalty_ and the Brand (with its BrandSetting) under _brand_. The store saved last, by
 * timestamp, is the current one.
 */
public class StoreDao_Impl implements StoreDao {
  /**
   * Database shared by every query and by the insertion adapter. Its invalidation tracker wakes
   * the live data objects, and insert opens and closes transactions on it.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert. Its bind sets all 118 placeholders
   * on each call, writing NULL for every absent value, so no placeholder is ever left without a
   * value.
   */
  public final EntityInsertionAdapter __insertionAdapterOfStore;

  /**
   * Converter used in both directions: bind turns CustomPagesList and the voucher's List<Long>
   * into text, and storeFromCursor turns that text back. The anonymous adapter and the mapper
   * reach it through getConverters.
   */
  public final DatabaseConverters __converters = new DatabaseConverters();

  /**
   * Only keeps the database and creates the insertion adapter; no query runs here.
   */
  public StoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStore = new EntityInsertionAdapter<Store>(__db) {
      @Override
      public String createQuery() {
        // Lists the 118 columns in the order bind uses: store columns 1–27, the address block with
        // its user address and delivery fee 28–73, settings 74–88, voucher 89–102, loyalty
        // 103–108, and brand with its brand setting 109–118. Adding a column means adding a name
        // here, a question mark in VALUES and a bind call at the matching index. OR REPLACE makes
        // SQLite delete a row that collides on a unique key and write the new one in its place, so
        // saving the same store again overwrites it.
        return "INSERT OR REPLACE INTO `store`(`id`,`name`,`description`,`encoded_name`,`lat`,`lng`,`minimum_order`,`max_waiting_time`,`min_waiting_time`,`cover_photo`,`logo_photo`,`formatted_minimum_order`,`is_open_now`,`delivery_status`,`can_order`,`formatted_contact_telephone`,`online_payment_available`,`offline_payment_available`,`save_card_available`,`takeout_status`,`hide_address`,`takeout_time`,`cheapest_delivery_fee`,`reliable_cheapest_delivery_fee`,`free_delivery_text`,`custompages`,`timestamp`,`_address_uid`,`_address_id`,`_address_street`,`_address_zipcode`,`_address_zip_code`,`_address_number`,`_address_complement`,`_address_city`,`_address_state`,`_address_neighborhood`,`_address_lat`,`_address_lng`,`_address_geo_lat`,`_address_geo_lng`,`_address_is_takeout`,`_address_simple_formatted_address`,`_address_availability_area`,`_address__selected_at_store`,`_address_timestamp`,`_address__user_address_uid`,`_address__user_address_id`,`_address__user_address_users_id`,`_address__user_address_stores_id`,`_address__user_address_addresses_id`,`_address__user_address_description`,`_address__delivery_fee_id`,`_address__delivery_fee_price`,`_address__delivery_fee_price_percent`,`_address__delivery_fee_price_type`,`_address__delivery_fee_min_price`,`_address__delivery_fee_max_price`,`_address__delivery_fee_min_radius`,`_address__delivery_fee_max_radius`,`_address__delivery_fee_name`,`_address__delivery_fee_polygon`,`_address__delivery_fee_store_id`,`_address__delivery_fee_store_lat`,`_address__delivery_fee_store_lng`,`_address__delivery_fee_formatted_price`,`_address__delivery_fee_type`,`_address__delivery_fee_center_lat`,`_address__delivery_fee_center_lng`,`_address__delivery_fee_radius`,`_address__delivery_fee_dynamic_price_value`,`_address__delivery_fee_dynamic_price_start`,`_address__delivery_fee_dynamic_price_end`,`_settings_uid`,`_settings_currency`,`_settings_primary_color`,`_settings_secondary_color`,`_settings_font_color`,`_settings_background_color`,`_settings_accept_scheduled_orders`,`_settings_show_user_document_invoice`,`_settings_only_scheduled_orders`,`_settings_google_pay_enabled`,`_settings_google_pay_merchant_id`,`_settings_free_delivery_minimum_order`,`_settings_show_underage_notification`,`_settings_discount_for_cash_payment`,`_settings_apply_minimum_order_to_takeout`,`_mgm_uid`,`_mgm_id`,`_mgm_code`,`_mgm_description`,`_mgm_value`,`_mgm_value_text`,`_mgm_is_fixed`,`_mgm_is_percent`,`_mgm_is_custom`,`_mgm_type`,`_mgm_min_order`,`_mgm_apply_to`,`_mgm_apply_to_json`,`_mgm_applied`,`_loyalty_benefit_type`,`_loyalty_base_count_type`,`_loyalty_benefit_value`,`_loyalty_value_base_count`,`_loyalty_description`,`_loyalty_status`,`_brand_id`,`_brand_name`,`_brand_encoded_name`,`_brand_cover_photo`,`_brand_logo_photo`,`_brand_show_store_chooser_by_location`,`_brand__brand_setting_id`,`_brand__brand_setting_brands_id`,`_brand__brand_setting_primary_color`,`_brand__brand_setting_should_show_address_first`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Store value) {
        // Placeholders are numbered from 1. The store id is bound as a plain long with no null
        // check, so the row's id column is never NULL, which lets both mappers read it with
        // getLong.
        stmt.bindLong(1, value.getStoreId());
        // Nullable strings all follow this pattern: null binds SQL NULL, anything else binds the
        // text unchanged. storeFromCursor reads them back with getString.
        if (value.getStoreName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStoreName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getEncodedName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEncodedName());
        }
        // Latitude and longitude are bound with no null check, so they always hold a number.
        // storeFromCursor reads them back as primitive doubles.
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        // Nullable numbers check for null first because bindDouble and bindLong take primitives.
        // For example, a minimum order of 12.5 binds 12.5, and null binds NULL, which
        // storeFromCursor turns back into null.
        if (value.getMinimumOrder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getMinimumOrder());
        }
        // Waiting times are integer values widened to long for binding. storeFromCursor reads them
        // back with getInt and keeps NULL as null.
        if (value.getMaxWaitingTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMaxWaitingTime());
        }
        if (value.getMinWaitingTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMinWaitingTime());
        }
        if (value.getCoverPhoto() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoverPhoto());
        }
        if (value.getLogoPhoto() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLogoPhoto());
        }
        if (value.getFormattedMinimumOrder() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFormattedMinimumOrder());
        }
        // Booleans are stored as 1 or 0, and null is kept apart from false: TRUE becomes 1, FALSE
        // becomes 0 and null stays NULL. storeFromCursor reads a NULL back as null, not false, so
        // a three-state flag survives a save and load.
        final Integer _tmp_1;
        if (value.isOpenNow() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isOpenNow() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        // Delivery status and can-order are integers bound as longs, with NULL kept for null.
        if (value.getDeliveryStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDeliveryStatus());
        }
        if (value.getCanOrder() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCanOrder());
        }
        if (value.getFormattedContactTelephone() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFormattedContactTelephone());
        }
        // Same three-way boolean mapping for online payment. Offline payment, save card, hide
        // address and reliable cheapest fee repeat it at placeholders 18, 19, 21 and 24.
        final Integer _tmp_2;
        if (value.getOnlinePaymentAvailable() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getOnlinePaymentAvailable() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getOffline_payment_available() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getOffline_payment_available() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getSaveCardAvailable() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getSaveCardAvailable() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_4);
        }
        // Takeout status is an integer value, bound as a long or NULL.
        if (value.getTakeoutStatus() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getTakeoutStatus());
        }
        final Integer _tmp_5;
        if (value.getHideAddress() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getHideAddress() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_5);
        }
        // Takeout time is an integer value, bound as a long or NULL.
        if (value.getTakeoutTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getTakeoutTime());
        }
        // Cheapest delivery fee is a nullable decimal bound as a double.
        if (value.getCheapestDeliveryFee() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getCheapestDeliveryFee());
        }
        final Integer _tmp_6;
        if (value.getReliableCheapestDeliveryFee() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getReliableCheapestDeliveryFee() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_6);
        }
        if (value.getFreeDeliveryText() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFreeDeliveryText());
        }
        // The converter turns custom pages into a single string. A null result binds NULL, and
        // storeFromCursor passes the column text to toCustomPagesList on the way back.
        final String _tmp_7 = StoreDao_Impl.getConverters(StoreDao_Impl.this).customPagesToString(value.getCustomPages());
        if (_tmp_7 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_7);
        }
        // The timestamp is the ordering key for getCurrentStore and getBasicStore. In SQLite, NULL
        // sorts after every value in DESC order, so a store saved with a null timestamp becomes
        // current only when no row has a timestamp.
        if (value.getTimestamp() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getTimestamp());
        }
        // The address fills placeholders 28–73, including its nested user address and delivery
        // fee. When the address is null, the else branch writes NULL to all 46, and
        // storeFromCursor reads that all-NULL block back as a null address.
        final Address _tmpAddress = value.getStoreAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getUid() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmpAddress.getUid());
          }
          if (_tmpAddress.getId() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmpAddress.getId());
          }
          if (_tmpAddress.getStreet() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getZipcode() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpAddress.getZipcode());
          }
          if (_tmpAddress.getZipCode() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpAddress.getZipCode());
          }
          if (_tmpAddress.getNumber() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpAddress.getNumber());
          }
          if (_tmpAddress.getComplement() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpAddress.getComplement());
          }
          if (_tmpAddress.getCity() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpAddress.getCity());
          }
          if (_tmpAddress.getState() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpAddress.getState());
          }
          if (_tmpAddress.getNeighborhood() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpAddress.getNeighborhood());
          }
          // Address coordinates are strings, unlike the store's own doubles, and are bound as
          // text.
          if (_tmpAddress.getLat() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpAddress.getLat());
          }
          if (_tmpAddress.getLng() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpAddress.getLng());
          }
          if (_tmpAddress.getGeoLat() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpAddress.getGeoLat());
          }
          if (_tmpAddress.getGeoLng() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpAddress.getGeoLng());
          }
          // The address takeout flag is an integer, so it is bound as a number and does not go
          // through the 1/0 boolean mapping.
          if (_tmpAddress.getIz_takeout() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindLong(42, _tmpAddress.getIz_takeout());
          }
          if (_tmpAddress.getSimpleFormattedAddress() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpAddress.getSimpleFormattedAddress());
          }
          // Availability area uses the three-way boolean mapping: TRUE gives 1, FALSE gives 0 and
          // null gives NULL.
          final Integer _tmp_8;
          if (_tmpAddress.getAvailabilityArea() == null) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _tmpAddress.getAvailabilityArea() ? 1 : 0;
          }
          if (_tmp_8 == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindLong(44, _tmp_8);
          }
          // Selected-at-store is bound with no null check, so any present address writes a number
          // here. Because of that, an address whose other fields are all null still reads back as
          // a non-null Address.
          stmt.bindLong(45, _tmpAddress.getSelectedAtStore());
          if (_tmpAddress.getTimestamp() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindLong(46, _tmpAddress.getTimestamp());
          }
          // The user address fills placeholders 47–52. It is decided on its own, so an address can
          // be saved with or without one.
          final UserAddress _tmpAddressUserAddress = _tmpAddress.getUserAddress();
          if (_tmpAddressUserAddress != null) {
            if (_tmpAddressUserAddress.getUid() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindLong(47, _tmpAddressUserAddress.getUid());
            }
            if (_tmpAddressUserAddress.getId() == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindLong(48, _tmpAddressUserAddress.getId());
            }
            if (_tmpAddressUserAddress.getUsersId() == null) {
              stmt.bindNull(49);
            } else {
              stmt.bindLong(49, _tmpAddressUserAddress.getUsersId());
            }
            if (_tmpAddressUserAddress.getStoresId() == null) {
              stmt.bindNull(50);
            } else {
              stmt.bindLong(50, _tmpAddressUserAddress.getStoresId());
            }
            if (_tmpAddressUserAddress.getAddressesId() == null) {
              stmt.bindNull(51);
            } else {
              stmt.bindLong(51, _tmpAddressUserAddress.getAddressesId());
            }
            if (_tmpAddressUserAddress.getDescription() == null) {
              stmt.bindNull(52);
            } else {
              stmt.bindString(52, _tmpAddressUserAddress.getDescription());
            }
          } else {
            // An absent user address writes six NULLs, which storeFromCursor reads back as a null
            // user address inside a present address.
            stmt.bindNull(47);
            stmt.bindNull(48);
            stmt.bindNull(49);
            stmt.bindNull(50);
            stmt.bindNull(51);
            stmt.bindNull(52);
          }
          // The delivery fee fills placeholders 53–73. Prices, percentages and coordinates are
          // bound as doubles, radii and store id as longs, and name, polygon, type and the dynamic
          // price bounds as text.
          final DeliveryFee _tmpAddressDeliveryFee = _tmpAddress.getDeliveryFee();
          if (_tmpAddressDeliveryFee != null) {
            if (_tmpAddressDeliveryFee.getId() == null) {
              stmt.bindNull(53);
            } else {
              stmt.bindLong(53, _tmpAddressDeliveryFee.getId());
            }
            if (_tmpAddressDeliveryFee.getPrice() == null) {
              stmt.bindNull(54);
            } else {
              stmt.bindDouble(54, _tmpAddressDeliveryFee.getPrice());
            }
            if (_tmpAddressDeliveryFee.getPricePercent() == null) {
              stmt.bindNull(55);
            } else {
              stmt.bindDouble(55, _tmpAddressDeliveryFee.getPricePercent());
            }
            if (_tmpAddressDeliveryFee.getPriceType() == null) {
              stmt.bindNull(56);
            } else {
              stmt.bindString(56, _tmpAddressDeliveryFee.getPriceType());
            }
            if (_tmpAddressDeliveryFee.getMinPrice() == null) {
              stmt.bindNull(57);
            } else {
              stmt.bindDouble(57, _tmpAddressDeliveryFee.getMinPrice());
            }
            if (_tmpAddressDeliveryFee.getMaxPrice() == null) {
              stmt.bindNull(58);
            } else {
              stmt.bindDouble(58, _tmpAddressDeliveryFee.getMaxPrice());
            }
            // The radius limits are integer values bound as longs. storeFromCursor reads them back
            // with getInt.
            if (_tmpAddressDeliveryFee.getMinRadius() == null) {
              stmt.bindNull(59);
            } else {
              stmt.bindLong(59, _tmpAddressDeliveryFee.getMinRadius());
            }
            if (_tmpAddressDeliveryFee.getMaxRadius() == null) {
              stmt.bindNull(60);
            } else {
              stmt.bindLong(60, _tmpAddressDeliveryFee.getMaxRadius());
            }
            if (_tmpAddressDeliveryFee.getName() == null) {
              stmt.bindNull(61);
            } else {
              stmt.bindString(61, _tmpAddressDeliveryFee.getName());
            }
            // The polygon is stored as the string the fee already holds, with no conversion.
            if (_tmpAddressDeliveryFee.getPolygon() == null) {
              stmt.bindNull(62);
            } else {
              stmt.bindString(62, _tmpAddressDeliveryFee.getPolygon());
            }
            if (_tmpAddressDeliveryFee.getStoreId() == null) {
              stmt.bindNull(63);
            } else {
              stmt.bindLong(63, _tmpAddressDeliveryFee.getStoreId());
            }
            if (_tmpAddressDeliveryFee.getStoreLat() == null) {
              stmt.bindNull(64);
            } else {
              stmt.bindDouble(64, _tmpAddressDeliveryFee.getStoreLat());
            }
            if (_tmpAddressDeliveryFee.getStoreLng() == null) {
              stmt.bindNull(65);
            } else {
              stmt.bindDouble(65, _tmpAddressDeliveryFee.getStoreLng());
            }
            if (_tmpAddressDeliveryFee.getFormattedPrice() == null) {
              stmt.bindNull(66);
            } else {
              stmt.bindString(66, _tmpAddressDeliveryFee.getFormattedPrice());
            }
            if (_tmpAddressDeliveryFee.getType() == null) {
              stmt.bindNull(67);
            } else {
              stmt.bindString(67, _tmpAddressDeliveryFee.getType());
            }
            if (_tmpAddressDeliveryFee.getCenterLat() == null) {
              stmt.bindNull(68);
            } else {
              stmt.bindDouble(68, _tmpAddressDeliveryFee.getCenterLat());
            }
            if (_tmpAddressDeliveryFee.getCenterLng() == null) {
              stmt.bindNull(69);
            } else {
              stmt.bindDouble(69, _tmpAddressDeliveryFee.getCenterLng());
            }
            if (_tmpAddressDeliveryFee.getRadius() == null) {
              stmt.bindNull(70);
            } else {
              stmt.bindDouble(70, _tmpAddressDeliveryFee.getRadius());
            }
            if (_tmpAddressDeliveryFee.getDynamicPriceValue() == null) {
              stmt.bindNull(71);
            } else {
              stmt.bindDouble(71, _tmpAddressDeliveryFee.getDynamicPriceValue());
            }
            // Dynamic price start and end are strings and are stored as they are.
            if (_tmpAddressDeliveryFee.getDynamicPriceStart() == null) {
              stmt.bindNull(72);
            } else {
              stmt.bindString(72, _tmpAddressDeliveryFee.getDynamicPriceStart());
            }
            if (_tmpAddressDeliveryFee.getDynamicPriceEnd() == null) {
              stmt.bindNull(73);
            } else {
              stmt.bindString(73, _tmpAddressDeliveryFee.getDynamicPriceEnd());
            }
          } else {
            // An absent delivery fee writes 21 NULLs, so it reads back as a null fee while the
            // rest of the address stays.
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
            stmt.bindNull(67);
            stmt.bindNull(68);
            stmt.bindNull(69);
            stmt.bindNull(70);
            stmt.bindNull(71);
            stmt.bindNull(72);
            stmt.bindNull(73);
          }
        } else {
          // With no address, every placeholder from 28 to 73 is NULL, nested blocks included, so
          // storeFromCursor's all-NULL test returns a null address.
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
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
        }
        // Store settings fill placeholders 74–88. Most fields are nullable strings, decimals or
        // three-way booleans.
        final StoreSettings _tmpSettings = value.getSettings();
        if (_tmpSettings != null) {
          if (_tmpSettings.getUid() == null) {
            stmt.bindNull(74);
          } else {
            stmt.bindLong(74, _tmpSettings.getUid());
          }
          if (_tmpSettings.getCurrency() == null) {
            stmt.bindNull(75);
          } else {
            stmt.bindString(75, _tmpSettings.getCurrency());
          }
          if (_tmpSettings.getPrimaryColor() == null) {
            stmt.bindNull(76);
          } else {
            stmt.bindString(76, _tmpSettings.getPrimaryColor());
          }
          if (_tmpSettings.getSecondaryColor() == null) {
            stmt.bindNull(77);
          } else {
            stmt.bindString(77, _tmpSettings.getSecondaryColor());
          }
          if (_tmpSettings.getFontColor() == null) {
            stmt.bindNull(78);
          } else {
            stmt.bindString(78, _tmpSettings.getFontColor());
          }
          if (_tmpSettings.getBackgroundColor() == null) {
            stmt.bindNull(79);
          } else {
            stmt.bindString(79, _tmpSettings.getBackgroundColor());
          }
          // The scheduled-order and invoice flags each go through the 1/0/NULL mapping, so a
          // setting left unknown reads back as null, not false.
          final Integer _tmp_9;
          if (_tmpSettings.getAcceptScheduledOrders() == null) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _tmpSettings.getAcceptScheduledOrders() ? 1 : 0;
          }
          if (_tmp_9 == null) {
            stmt.bindNull(80);
          } else {
            stmt.bindLong(80, _tmp_9);
          }
          final Integer _tmp_10;
          if (_tmpSettings.getShowUserDocumentInvoice() == null) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _tmpSettings.getShowUserDocumentInvoice() ? 1 : 0;
          }
          if (_tmp_10 == null) {
            stmt.bindNull(81);
          } else {
            stmt.bindLong(81, _tmp_10);
          }
          final Integer _tmp_11;
          if (_tmpSettings.getOnlyScheduledOrders() == null) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _tmpSettings.getOnlyScheduledOrders() ? 1 : 0;
          }
          if (_tmp_11 == null) {
            stmt.bindNull(82);
          } else {
            stmt.bindLong(82, _tmp_11);
          }
          final Integer _tmp_12;
          // The Google Pay flag uses the same three-way mapping. The merchant id is plain text
          // bound next to it.
          if (_tmpSettings.getGooglePayEnabled() == null) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _tmpSettings.getGooglePayEnabled() ? 1 : 0;
          }
          if (_tmp_12 == null) {
            stmt.bindNull(83);
          } else {
            stmt.bindLong(83, _tmp_12);
          }
          if (_tmpSettings.getGooglePayMerchantId() == null) {
            stmt.bindNull(84);
          } else {
            stmt.bindString(84, _tmpSettings.getGooglePayMerchantId());
          }
          // The free-delivery minimum order and the cash discount are nullable decimals bound as
          // doubles.
          if (_tmpSettings.getFreeDeliveryMinimumOrder() == null) {
            stmt.bindNull(85);
          } else {
            stmt.bindDouble(85, _tmpSettings.getFreeDeliveryMinimumOrder());
          }
          final Integer _tmp_13;
          if (_tmpSettings.getShowUnderageNotification() == null) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _tmpSettings.getShowUnderageNotification() ? 1 : 0;
          }
          if (_tmp_13 == null) {
            stmt.bindNull(86);
          } else {
            stmt.bindLong(86, _tmp_13);
          }
          if (_tmpSettings.getDiscountForCashPayment() == null) {
            stmt.bindNull(87);
          } else {
            stmt.bindDouble(87, _tmpSettings.getDiscountForCashPayment());
          }
          // Apply-minimum-order-to-takeout is a primitive boolean, so it always binds 1 or 0 when
          // settings exist. A settings object therefore never reads back as null, even if every
          // other field is null.
          final int _tmp_14;
          _tmp_14 = _tmpSettings.getApplyMinimumOrderToTakeout() ? 1 : 0;
          stmt.bindLong(88, _tmp_14);
        } else {
          // Absent settings write NULL to all 15 placeholders, including 88, so storeFromCursor
          // returns null settings.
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
          stmt.bindNull(87);
          stmt.bindNull(88);
        }
        // The member-get-member voucher fills placeholders 89–102.
        final Voucher _tmpMgm = value.getMemberGetMember();
        if (_tmpMgm != null) {
          if (_tmpMgm.getUid() == null) {
            stmt.bindNull(89);
          } else {
            stmt.bindLong(89, _tmpMgm.getUid());
          }
          if (_tmpMgm.getId() == null) {
            stmt.bindNull(90);
          } else {
            stmt.bindLong(90, _tmpMgm.getId());
          }
          if (_tmpMgm.getCode() == null) {
            stmt.bindNull(91);
          } else {
            stmt.bindString(91, _tmpMgm.getCode());
          }
          if (_tmpMgm.getDescription() == null) {
            stmt.bindNull(92);
          } else {
            stmt.bindString(92, _tmpMgm.getDescription());
          }
          if (_tmpMgm.getValue() == null) {
            stmt.bindNull(93);
          } else {
            stmt.bindDouble(93, _tmpMgm.getValue());
          }
          if (_tmpMgm.getValueText() == null) {
            stmt.bindNull(94);
          } else {
            stmt.bindString(94, _tmpMgm.getValueText());
          }
          // The fixed, percent and custom flags each keep three states, 1, 0 or NULL, so a voucher
          // with unknown kind flags reads back with nulls.
          final Integer _tmp_15;
          if (_tmpMgm.getFixed() == null) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _tmpMgm.getFixed() ? 1 : 0;
          }
          if (_tmp_15 == null) {
            stmt.bindNull(95);
          } else {
            stmt.bindLong(95, _tmp_15);
          }
          final Integer _tmp_16;
          if (_tmpMgm.getPercent() == null) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _tmpMgm.getPercent() ? 1 : 0;
          }
          if (_tmp_16 == null) {
            stmt.bindNull(96);
          } else {
            stmt.bindLong(96, _tmp_16);
          }
          final Integer _tmp_17;
          if (_tmpMgm.getCustom() == null) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _tmpMgm.getCustom() ? 1 : 0;
          }
          if (_tmp_17 == null) {
            stmt.bindNull(97);
          } else {
            stmt.bindLong(97, _tmp_17);
          }
          if (_tmpMgm.getType() == null) {
            stmt.bindNull(98);
          } else {
            stmt.bindString(98, _tmpMgm.getType());
          }
          if (_tmpMgm.getMinOrder() == null) {
            stmt.bindNull(99);
          } else {
            stmt.bindDouble(99, _tmpMgm.getMinOrder());
          }
          // apply_to keeps the voucher's raw string. apply_to_json keeps the id list converted by
          // fromLongListToString. The two columns are written separately, and neither is derived
          // from the other here.
          if (_tmpMgm.getApplyToString() == null) {
            stmt.bindNull(100);
          } else {
            stmt.bindString(100, _tmpMgm.getApplyToString());
          }
          // A null result from the converter binds NULL. On read, toLongList receives the column
          // text and decides what an absent value becomes.
          final String _tmp_18 = StoreDao_Impl.getConverters(StoreDao_Impl.this).fromLongListToString(_tmpMgm.getApplyToJsonList());
          if (_tmp_18 == null) {
            stmt.bindNull(101);
          } else {
            stmt.bindString(101, _tmp_18);
          }
          final Integer _tmp_19;
          if (_tmpMgm.getApplied() == null) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _tmpMgm.getApplied() ? 1 : 0;
          }
          if (_tmp_19 == null) {
            stmt.bindNull(102);
          } else {
            stmt.bindLong(102, _tmp_19);
          }
        } else {
          // An absent voucher writes 14 NULLs, so storeFromCursor returns a null voucher.
          stmt.bindNull(89);
          stmt.bindNull(90);
          stmt.bindNull(91);
          stmt.bindNull(92);
          stmt.bindNull(93);
          stmt.bindNull(94);
          stmt.bindNull(95);
          stmt.bindNull(96);
          stmt.bindNull(97);
          stmt.bindNull(98);
          stmt.bindNull(99);
          stmt.bindNull(100);
          stmt.bindNull(101);
          stmt.bindNull(102);
        }
        // The loyalty program fills placeholders 103–108. Benefit type and base count type are
        // stored through their string getters, the value base count as a double, and the rest as
        // text.
        final LoyaltyProgram _tmpLoyalty = value.getLoyaltyProgram();
        if (_tmpLoyalty != null) {
          if (_tmpLoyalty.getBenefitTypeString() == null) {
            stmt.bindNull(103);
          } else {
            stmt.bindString(103, _tmpLoyalty.getBenefitTypeString());
          }
          if (_tmpLoyalty.getBaseCountTypeString() == null) {
            stmt.bindNull(104);
          } else {
            stmt.bindString(104, _tmpLoyalty.getBaseCountTypeString());
          }
          if (_tmpLoyalty.getBenefitValue() == null) {
            stmt.bindNull(105);
          } else {
            stmt.bindString(105, _tmpLoyalty.getBenefitValue());
          }
          if (_tmpLoyalty.getValueBaseCount() == null) {
            stmt.bindNull(106);
          } else {
            stmt.bindDouble(106, _tmpLoyalty.getValueBaseCount());
          }
          if (_tmpLoyalty.getDescription() == null) {
            stmt.bindNull(107);
          } else {
            stmt.bindString(107, _tmpLoyalty.getDescription());
          }
          if (_tmpLoyalty.getStatus() == null) {
            stmt.bindNull(108);
          } else {
            stmt.bindString(108, _tmpLoyalty.getStatus());
          }
        } else {
          // An absent loyalty program writes six NULLs, so it reads back as null.
          stmt.bindNull(103);
          stmt.bindNull(104);
          stmt.bindNull(105);
          stmt.bindNull(106);
          stmt.bindNull(107);
          stmt.bindNull(108);
        }
        // The brand fills placeholders 109–114, and its brand setting fills 115–118.
        final Brand _tmpBrand = value.getBrand();
        if (_tmpBrand != null) {
          if (_tmpBrand.getId() == null) {
            stmt.bindNull(109);
          } else {
            stmt.bindLong(109, _tmpBrand.getId());
          }
          if (_tmpBrand.getName() == null) {
            stmt.bindNull(110);
          } else {
            stmt.bindString(110, _tmpBrand.getName());
          }
          if (_tmpBrand.getEncodedName() == null) {
            stmt.bindNull(111);
          } else {
            stmt.bindString(111, _tmpBrand.getEncodedName());
          }
          if (_tmpBrand.getCoverPhoto() == null) {
            stmt.bindNull(112);
          } else {
            stmt.bindString(112, _tmpBrand.getCoverPhoto());
          }
          if (_tmpBrand.getLogoPhoto() == null) {
            stmt.bindNull(113);
          } else {
            stmt.bindString(113, _tmpBrand.getLogoPhoto());
          }
          final Integer _tmp_20;
          if (_tmpBrand.getShowStoreChooserByLocation() == null) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _tmpBrand.getShowStoreChooserByLocation() ? 1 : 0;
          }
          if (_tmp_20 == null) {
            stmt.bindNull(114);
          } else {
            stmt.bindLong(114, _tmp_20);
          }
          // The brand setting is decided on its own, so a brand can be saved without one.
          final BrandSetting _tmpBrandBrandSetting = _tmpBrand.getBrandSettings();
          if (_tmpBrandBrandSetting != null) {
            if (_tmpBrandBrandSetting.getId() == null) {
              stmt.bindNull(115);
            } else {
              stmt.bindLong(115, _tmpBrandBrandSetting.getId());
            }
            if (_tmpBrandBrandSetting.getBrandsId() == null) {
              stmt.bindNull(116);
            } else {
              stmt.bindLong(116, _tmpBrandBrandSetting.getBrandsId());
            }
            if (_tmpBrandBrandSetting.getPrimaryColor() == null) {
              stmt.bindNull(117);
            } else {
              stmt.bindString(117, _tmpBrandBrandSetting.getPrimaryColor());
            }
            final Integer _tmp_21;
            if (_tmpBrandBrandSetting.getShowAddressFirst() == null) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _tmpBrandBrandSetting.getShowAddressFirst() ? 1 : 0;
            }
            if (_tmp_21 == null) {
              stmt.bindNull(118);
            } else {
              stmt.bindLong(118, _tmp_21);
            }
          } else {
            // An absent brand setting clears only 115–118, so the brand itself can still be
            // rebuilt.
            stmt.bindNull(115);
            stmt.bindNull(116);
            stmt.bindNull(117);
            stmt.bindNull(118);
          }
        } else {
          // An absent brand clears all ten placeholders, including those of the brand setting.
          stmt.bindNull(109);
          stmt.bindNull(110);
          stmt.bindNull(111);
          stmt.bindNull(112);
          stmt.bindNull(113);
          stmt.bindNull(114);
          stmt.bindNull(115);
          stmt.bindNull(116);
          stmt.bindNull(117);
          stmt.bindNull(118);
        }
      }
    };
  }

  /**
   * Static accessor that lets the anonymous adapter and the mapping code reach the converter
   * through a DAO instance.
   */
  public static DatabaseConverters getConverters(StoreDao_Impl impl) {
    return impl.__converters;
  }

  /**
   * Returns the database the DAO was built with.
   */
  public static RoomDatabase getDatabase(StoreDao_Impl impl) {
    return impl.__db;
  }

  @Override
  public long insert(Store store) {
    // Each insert runs in its own transaction. setTransactionSuccessful is reached only if the
    // adapter did not throw, and endTransaction in the finally block then commits or rolls back.
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the written row, including when OR REPLACE replaced
      // an existing one.
      long _result = __insertionAdapterOfStore.insertAndReturnId(store);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Store getStore(long id) {
    // LIMIT 1 together with moveToFirst in storeFromCursor gives at most one Store. An unknown id
    // returns null rather than throwing.
    final String _sql = "SELECT * FROM store WHERE id = ? LIMIT 1";
    // The statement comes from RoomSQLiteQuery's pool with one argument slot. The finally block
    // releases it back after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Runs synchronously on the calling thread and returns a plain Store, unlike observeStore,
    // which returns live data.
    final Cursor _cursor = __db.query(_statement);
    try {
      return storeFromCursor(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Store> getCurrentStore() {
    // Selects the full row with the highest timestamp. Ties are not broken by any other column, so
    // which tied row is chosen is up to SQLite.
    final String _sql = "SELECT * FROM store ORDER BY timestamp DESC LIMIT 1";
    // No arguments are bound, so the statement is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // From here observeStoreQuery owns the statement and releases it only when its live data
    // object is finalized.
    return observeStoreQuery(_statement);
  }

  @Override
  public LiveData<Store> observeStore(long id) {
    // Same query as getStore, but the bound statement is kept and rerun every time the store table
    // changes.
    final String _sql = "SELECT * FROM store WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return observeStoreQuery(_statement);
  }

  @Override
  public LiveData<BasicStore> getBasicStore() {
    // Renames the four settings columns to plain names because observeBasicStoreQuery looks them
    // up by these names. Renaming one here means renaming its getColumnIndexOrThrow lookup too.
    // The ordering matches getCurrentStore, so both pick the same row.
    final String _sql = "SELECT `id`, `encoded_name`, `name`, `offline_payment_available`, `_settings_secondary_color` AS `secondary_color`, `_settings_background_color` AS `background_color`, `_settings_font_color` AS `font_color`, `_settings_show_underage_notification` AS `show_underage_notification` FROM store ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return observeBasicStoreQuery(_statement);
  }

  @Override
  public LiveData<BasicStore> observeBasicStore(long id) {
    // Filters by id instead of ordering by timestamp. The rest matches getBasicStore, including
    // the aliases the mapper expects.
    final String _sql = "SELECT `id`, `encoded_name`, `name`, `offline_payment_available`, `_settings_secondary_color` AS `secondary_color`, `_settings_background_color` AS `background_color`, `_settings_font_color` AS `font_color`, `_settings_show_underage_notification` AS `show_underage_notification` FROM store WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return observeBasicStoreQuery(_statement);
  }

  /**
   * Reruns the bound statement whenever the store table changes; the statement is released when
   * the live data is finalized.
   */
  public LiveData<Store> observeStoreQuery(final RoomSQLiteQuery _statement) {
    return new ComputableLiveData<Store>() {
      // The observer is created on the first compute and held in this field. The invalidation
      // tracker keeps only a weak reference to it, so this field keeps it alive as long as the
      // live data object exists.
      public InvalidationTracker.Observer _observer;

      @Override
      public Store compute() {
        // Registering only once stops a new observer from being added on every recompute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("store") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate marks the live data stale, so compute runs again and publishes a fresh
              // Store. The tables set is not checked because this observer watches only the store
              // table.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound statement is rerun on each recompute, so the id bound by observeStore
        // stays fixed for the life of the live data.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Publishes null when no row matches, for example before any store is saved or after the
          // observed id's row is gone.
          return storeFromCursor(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // finalize runs only when the garbage collector reclaims this object, so the pooled
        // statement stays held until then.
        _statement.release();
      }
    }.getLiveData();
  }

  public LiveData<BasicStore> observeBasicStoreQuery(final RoomSQLiteQuery _statement) {
    return new ComputableLiveData<BasicStore>() {
      // Same lazy, weakly registered observer as in observeStoreQuery, kept alive by this field.
      public InvalidationTracker.Observer _observer;

      @Override
      public BasicStore compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("store") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to the store table reruns the BasicStore query, even a change to
              // columns this projection does not select.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name, so the order of the SELECT list does not matter.
          // A missing name or alias makes getColumnIndexOrThrow throw IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfEncodedName = _cursor.getColumnIndexOrThrow("encoded_name");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfOfflinePaymentAvailable = _cursor.getColumnIndexOrThrow("offline_payment_available");
          final int _cursorIndexOfSecondaryColor = _cursor.getColumnIndexOrThrow("secondary_color");
          final int _cursorIndexOfBackgroundColor = _cursor.getColumnIndexOrThrow("background_color");
          final int _cursorIndexOfFontColor = _cursor.getColumnIndexOrThrow("font_color");
          final int _cursorIndexOfShowUnderageNotification = _cursor.getColumnIndexOrThrow("show_underage_notification");
          final BasicStore _result;
          // Only the first row is read. An empty result yields null, which the live data publishes
          // as is.
          if (_cursor.moveToFirst()) {
            // The id is read with getLong and no isNull check, which relies on insert always
            // binding it.
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEncodedName = _cursor.getString(_cursorIndexOfEncodedName);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            // Offline payment keeps three states: NULL gives null, 0 gives false, and any other
            // integer, such as 1, gives true.
            final Boolean _tmpOfflinePaymentAvailable;
            if (_cursor.isNull(_cursorIndexOfOfflinePaymentAvailable)) {
              _tmpOfflinePaymentAvailable = null;
            } else {
              _tmpOfflinePaymentAvailable = _cursor.getInt(_cursorIndexOfOfflinePaymentAvailable) != 0;
            }
            // The colours come from the aliased settings columns. When the store has no settings,
            // they are NULL and getString returns null for them.
            final String _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
            final String _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            final String _tmpFontColor = _cursor.getString(_cursorIndexOfFontColor);
            // The underage notification flag is decoded the same way as offline payment, with NULL
            // kept as null.
            final Boolean _tmpShowUnderageNotification;
            if (_cursor.isNull(_cursorIndexOfShowUnderageNotification)) {
              _tmpShowUnderageNotification = null;
            } else {
              _tmpShowUnderageNotification = _cursor.getInt(_cursorIndexOfShowUnderageNotification) != 0;
            }
            // Arguments are passed by position, so their order must match BasicStore's
            // constructor.
            _result = new BasicStore(_tmpId, _tmpEncodedName, _tmpName, _tmpOfflinePaymentAvailable, _tmpSecondaryColor, _tmpBackgroundColor, _tmpFontColor, _tmpShowUnderageNotification);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement is released in finalize because later
          // recomputes reuse it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Maps the first row of a `SELECT * FROM store` cursor, or returns null when it has none. An
   * embedded object is null when all of its columns are null.
   */
  public Store storeFromCursor(Cursor _cursor) {
    // All 118 column indexes are looked up before the cursor moves. getColumnIndexOrThrow fails
    // with IllegalArgumentException if any column is missing, so this method works only on a full
    // store projection such as SELECT *, never on the BasicStore queries.
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
    final int _cursorIndexOfEncodedName = _cursor.getColumnIndexOrThrow("encoded_name");
    final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
    final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
    final int _cursorIndexOfMinimumOrder = _cursor.getColumnIndexOrThrow("minimum_order");
    final int _cursorIndexOfMaxWaitingTime = _cursor.getColumnIndexOrThrow("max_waiting_time");
    final int _cursorIndexOfMinWaitingTime = _cursor.getColumnIndexOrThrow("min_waiting_time");
    final int _cursorIndexOfCoverPhoto = _cursor.getColumnIndexOrThrow("cover_photo");
    final int _cursorIndexOfLogoPhoto = _cursor.getColumnIndexOrThrow("logo_photo");
    final int _cursorIndexOfFormattedMinimumOrder = _cursor.getColumnIndexOrThrow("formatted_minimum_order");
    final int _cursorIndexOfIsOpenNow = _cursor.getColumnIndexOrThrow("is_open_now");
    final int _cursorIndexOfDeliveryStatus = _cursor.getColumnIndexOrThrow("delivery_status");
    final int _cursorIndexOfCanOrder = _cursor.getColumnIndexOrThrow("can_order");
    final int _cursorIndexOfFormattedContactTelephone = _cursor.getColumnIndexOrThrow("formatted_contact_telephone");
    final int _cursorIndexOfOnlinePaymentAvailable = _cursor.getColumnIndexOrThrow("online_payment_available");
    final int _cursorIndexOfOfflinePaymentAvailable = _cursor.getColumnIndexOrThrow("offline_payment_available");
    final int _cursorIndexOfSaveCardAvailable = _cursor.getColumnIndexOrThrow("save_card_available");
    final int _cursorIndexOfTakeoutStatus = _cursor.getColumnIndexOrThrow("takeout_status");
    final int _cursorIndexOfHideAddress = _cursor.getColumnIndexOrThrow("hide_address");
    final int _cursorIndexOfTakeoutTime = _cursor.getColumnIndexOrThrow("takeout_time");
    final int _cursorIndexOfCheapestDeliveryFee = _cursor.getColumnIndexOrThrow("cheapest_delivery_fee");
    final int _cursorIndexOfReliableCheapestDeliveryFee = _cursor.getColumnIndexOrThrow("reliable_cheapest_delivery_fee");
    final int _cursorIndexOfFreeDeliveryText = _cursor.getColumnIndexOrThrow("free_delivery_text");
    final int _cursorIndexOfCustompages = _cursor.getColumnIndexOrThrow("custompages");
    final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
    final int _cursorIndexOfAddressUid = _cursor.getColumnIndexOrThrow("_address_uid");
    final int _cursorIndexOfAddressId = _cursor.getColumnIndexOrThrow("_address_id");
    final int _cursorIndexOfAddressStreet = _cursor.getColumnIndexOrThrow("_address_street");
    final int _cursorIndexOfAddressZipcode = _cursor.getColumnIndexOrThrow("_address_zipcode");
    final int _cursorIndexOfAddressZipCode = _cursor.getColumnIndexOrThrow("_address_zip_code");
    final int _cursorIndexOfAddressNumber = _cursor.getColumnIndexOrThrow("_address_number");
    final int _cursorIndexOfAddressComplement = _cursor.getColumnIndexOrThrow("_address_complement");
    final int _cursorIndexOfAddressCity = _cursor.getColumnIndexOrThrow("_address_city");
    final int _cursorIndexOfAddressState = _cursor.getColumnIndexOrThrow("_address_state");
    final int _cursorIndexOfAddressNeighborhood = _cursor.getColumnIndexOrThrow("_address_neighborhood");
    final int _cursorIndexOfAddressLat = _cursor.getColumnIndexOrThrow("_address_lat");
    final int _cursorIndexOfAddressLng = _cursor.getColumnIndexOrThrow("_address_lng");
    final int _cursorIndexOfAddressGeoLat = _cursor.getColumnIndexOrThrow("_address_geo_lat");
    final int _cursorIndexOfAddressGeoLng = _cursor.getColumnIndexOrThrow("_address_geo_lng");
    final int _cursorIndexOfAddressIsTakeout = _cursor.getColumnIndexOrThrow("_address_is_takeout");
    final int _cursorIndexOfAddressSimpleFormattedAddress = _cursor.getColumnIndexOrThrow("_address_simple_formatted_address");
    final int _cursorIndexOfAddressAvailabilityArea = _cursor.getColumnIndexOrThrow("_address_availability_area");
    final int _cursorIndexOfAddressSelectedAtStore = _cursor.getColumnIndexOrThrow("_address__selected_at_store");
    final int _cursorIndexOfAddressTimestamp = _cursor.getColumnIndexOrThrow("_address_timestamp");
    final int _cursorIndexOfAddressUserAddressUid = _cursor.getColumnIndexOrThrow("_address__user_address_uid");
    final int _cursorIndexOfAddressUserAddressId = _cursor.getColumnIndexOrThrow("_address__user_address_id");
    final int _cursorIndexOfAddressUserAddressUsersId = _cursor.getColumnIndexOrThrow("_address__user_address_users_id");
    final int _cursorIndexOfAddressUserAddressStoresId = _cursor.getColumnIndexOrThrow("_address__user_address_stores_id");
    final int _cursorIndexOfAddressUserAddressAddressesId = _cursor.getColumnIndexOrThrow("_address__user_address_addresses_id");
    final int _cursorIndexOfAddressUserAddressDescription = _cursor.getColumnIndexOrThrow("_address__user_address_description");
    final int _cursorIndexOfAddressDeliveryFeeId = _cursor.getColumnIndexOrThrow("_address__delivery_fee_id");
    final int _cursorIndexOfAddressDeliveryFeePrice = _cursor.getColumnIndexOrThrow("_address__delivery_fee_price");
    final int _cursorIndexOfAddressDeliveryFeePricePercent = _cursor.getColumnIndexOrThrow("_address__delivery_fee_price_percent");
    final int _cursorIndexOfAddressDeliveryFeePriceType = _cursor.getColumnIndexOrThrow("_address__delivery_fee_price_type");
    final int _cursorIndexOfAddressDeliveryFeeMinPrice = _cursor.getColumnIndexOrThrow("_address__delivery_fee_min_price");
    final int _cursorIndexOfAddressDeliveryFeeMaxPrice = _cursor.getColumnIndexOrThrow("_address__delivery_fee_max_price");
    final int _cursorIndexOfAddressDeliveryFeeMinRadius = _cursor.getColumnIndexOrThrow("_address__delivery_fee_min_radius");
    final int _cursorIndexOfAddressDeliveryFeeMaxRadius = _cursor.getColumnIndexOrThrow("_address__delivery_fee_max_radius");
    final int _cursorIndexOfAddressDeliveryFeeName = _cursor.getColumnIndexOrThrow("_address__delivery_fee_name");
    final int _cursorIndexOfAddressDeliveryFeePolygon = _cursor.getColumnIndexOrThrow("_address__delivery_fee_polygon");
    final int _cursorIndexOfAddressDeliveryFeeStoreId = _cursor.getColumnIndexOrThrow("_address__delivery_fee_store_id");
    final int _cursorIndexOfAddressDeliveryFeeStoreLat = _cursor.getColumnIndexOrThrow("_address__delivery_fee_store_lat");
    final int _cursorIndexOfAddressDeliveryFeeStoreLng = _cursor.getColumnIndexOrThrow("_address__delivery_fee_store_lng");
    final int _cursorIndexOfAddressDeliveryFeeFormattedPrice = _cursor.getColumnIndexOrThrow("_address__delivery_fee_formatted_price");
    final int _cursorIndexOfAddressDeliveryFeeType = _cursor.getColumnIndexOrThrow("_address__delivery_fee_type");
    final int _cursorIndexOfAddressDeliveryFeeCenterLat = _cursor.getColumnIndexOrThrow("_address__delivery_fee_center_lat");
    final int _cursorIndexOfAddressDeliveryFeeCenterLng = _cursor.getColumnIndexOrThrow("_address__delivery_fee_center_lng");
    final int _cursorIndexOfAddressDeliveryFeeRadius = _cursor.getColumnIndexOrThrow("_address__delivery_fee_radius");
    final int _cursorIndexOfAddressDeliveryFeeDynamicPriceValue = _cursor.getColumnIndexOrThrow("_address__delivery_fee_dynamic_price_value");
    final int _cursorIndexOfAddressDeliveryFeeDynamicPriceStart = _cursor.getColumnIndexOrThrow("_address__delivery_fee_dynamic_price_start");
    final int _cursorIndexOfAddressDeliveryFeeDynamicPriceEnd = _cursor.getColumnIndexOrThrow("_address__delivery_fee_dynamic_price_end");
    final int _cursorIndexOfSettingsUid = _cursor.getColumnIndexOrThrow("_settings_uid");
    final int _cursorIndexOfSettingsCurrency = _cursor.getColumnIndexOrThrow("_settings_currency");
    final int _cursorIndexOfSettingsPrimaryColor = _cursor.getColumnIndexOrThrow("_settings_primary_color");
    final int _cursorIndexOfSettingsSecondaryColor = _cursor.getColumnIndexOrThrow("_settings_secondary_color");
    final int _cursorIndexOfSettingsFontColor = _cursor.getColumnIndexOrThrow("_settings_font_color");
    final int _cursorIndexOfSettingsBackgroundColor = _cursor.getColumnIndexOrThrow("_settings_background_color");
    final int _cursorIndexOfSettingsAcceptScheduledOrders = _cursor.getColumnIndexOrThrow("_settings_accept_scheduled_orders");
    final int _cursorIndexOfSettingsShowUserDocumentInvoice = _cursor.getColumnIndexOrThrow("_settings_show_user_document_invoice");
    final int _cursorIndexOfSettingsOnlyScheduledOrders = _cursor.getColumnIndexOrThrow("_settings_only_scheduled_orders");
    final int _cursorIndexOfSettingsGooglePayEnabled = _cursor.getColumnIndexOrThrow("_settings_google_pay_enabled");
    final int _cursorIndexOfSettingsGooglePayMerchantId = _cursor.getColumnIndexOrThrow("_settings_google_pay_merchant_id");
    final int _cursorIndexOfSettingsFreeDeliveryMinimumOrder = _cursor.getColumnIndexOrThrow("_settings_free_delivery_minimum_order");
    final int _cursorIndexOfSettingsShowUnderageNotification = _cursor.getColumnIndexOrThrow("_settings_show_underage_notification");
    final int _cursorIndexOfSettingsDiscountForCashPayment = _cursor.getColumnIndexOrThrow("_settings_discount_for_cash_payment");
    final int _cursorIndexOfSettingsApplyMinimumOrderToTakeout = _cursor.getColumnIndexOrThrow("_settings_apply_minimum_order_to_takeout");
    final int _cursorIndexOfMgmUid = _cursor.getColumnIndexOrThrow("_mgm_uid");
    final int _cursorIndexOfMgmId = _cursor.getColumnIndexOrThrow("_mgm_id");
    final int _cursorIndexOfMgmCode = _cursor.getColumnIndexOrThrow("_mgm_code");
    final int _cursorIndexOfMgmDescription = _cursor.getColumnIndexOrThrow("_mgm_description");
    final int _cursorIndexOfMgmValue = _cursor.getColumnIndexOrThrow("_mgm_value");
    final int _cursorIndexOfMgmValueText = _cursor.getColumnIndexOrThrow("_mgm_value_text");
    final int _cursorIndexOfMgmIsFixed = _cursor.getColumnIndexOrThrow("_mgm_is_fixed");
    final int _cursorIndexOfMgmIsPercent = _cursor.getColumnIndexOrThrow("_mgm_is_percent");
    final int _cursorIndexOfMgmIsCustom = _cursor.getColumnIndexOrThrow("_mgm_is_custom");
    final int _cursorIndexOfMgmType = _cursor.getColumnIndexOrThrow("_mgm_type");
    final int _cursorIndexOfMgmMinOrder = _cursor.getColumnIndexOrThrow("_mgm_min_order");
    final int _cursorIndexOfMgmApplyTo = _cursor.getColumnIndexOrThrow("_mgm_apply_to");
    final int _cursorIndexOfMgmApplyToJson = _cursor.getColumnIndexOrThrow("_mgm_apply_to_json");
    final int _cursorIndexOfMgmApplied = _cursor.getColumnIndexOrThrow("_mgm_applied");
    final int _cursorIndexOfLoyaltyBenefitType = _cursor.getColumnIndexOrThrow("_loyalty_benefit_type");
    final int _cursorIndexOfLoyaltyBaseCountType = _cursor.getColumnIndexOrThrow("_loyalty_base_count_type");
    final int _cursorIndexOfLoyaltyBenefitValue = _cursor.getColumnIndexOrThrow("_loyalty_benefit_value");
    final int _cursorIndexOfLoyaltyValueBaseCount = _cursor.getColumnIndexOrThrow("_loyalty_value_base_count");
    final int _cursorIndexOfLoyaltyDescription = _cursor.getColumnIndexOrThrow("_loyalty_description");
    final int _cursorIndexOfLoyaltyStatus = _cursor.getColumnIndexOrThrow("_loyalty_status");
    final int _cursorIndexOfBrandId = _cursor.getColumnIndexOrThrow("_brand_id");
    final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("_brand_name");
    final int _cursorIndexOfBrandEncodedName = _cursor.getColumnIndexOrThrow("_brand_encoded_name");
    final int _cursorIndexOfBrandCoverPhoto = _cursor.getColumnIndexOrThrow("_brand_cover_photo");
    final int _cursorIndexOfBrandLogoPhoto = _cursor.getColumnIndexOrThrow("_brand_logo_photo");
    final int _cursorIndexOfBrandShowStoreChooserByLocation = _cursor.getColumnIndexOrThrow("_brand_show_store_chooser_by_location");
    final int _cursorIndexOfBrandBrandSettingId = _cursor.getColumnIndexOrThrow("_brand__brand_setting_id");
    final int _cursorIndexOfBrandBrandSettingBrandsId = _cursor.getColumnIndexOrThrow("_brand__brand_setting_brands_id");
    final int _cursorIndexOfBrandBrandSettingPrimaryColor = _cursor.getColumnIndexOrThrow("_brand__brand_setting_primary_color");
    final int _cursorIndexOfBrandBrandSettingShouldShowAddressFirst = _cursor.getColumnIndexOrThrow("_brand__brand_setting_should_show_address_first");
    final Store _result;
    // Only the first row counts. Extra rows are ignored, and a cursor with no rows gives null.
    if (_cursor.moveToFirst()) {
      final long _tmpId = _cursor.getLong(_cursorIndexOfId);
      final String _tmpName = _cursor.getString(_cursorIndexOfName);
      final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
      final String _tmpEncodedName = _cursor.getString(_cursorIndexOfEncodedName);
      // Latitude and longitude are read as primitive doubles with no NULL check, matching bind,
      // which always writes them.
      final double _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
      final double _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
      // Each nullable number checks isNull first because getDouble and getInt return primitives.
      // Without the check, a stored NULL could not be told apart from a stored value.
      final Double _tmpMinimumOrder;
      if (_cursor.isNull(_cursorIndexOfMinimumOrder)) {
        _tmpMinimumOrder = null;
      } else {
        _tmpMinimumOrder = _cursor.getDouble(_cursorIndexOfMinimumOrder);
      }
      final Integer _tmpMaxWaitingTime;
      if (_cursor.isNull(_cursorIndexOfMaxWaitingTime)) {
        _tmpMaxWaitingTime = null;
      } else {
        _tmpMaxWaitingTime = _cursor.getInt(_cursorIndexOfMaxWaitingTime);
      }
      final Integer _tmpMinWaitingTime;
      if (_cursor.isNull(_cursorIndexOfMinWaitingTime)) {
        _tmpMinWaitingTime = null;
      } else {
        _tmpMinWaitingTime = _cursor.getInt(_cursorIndexOfMinWaitingTime);
      }
      final String _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
      final String _tmpLogoPhoto = _cursor.getString(_cursorIndexOfLogoPhoto);
      final String _tmpFormattedMinimumOrder = _cursor.getString(_cursorIndexOfFormattedMinimumOrder);
      // != 0 turns 1 into true and 0 into false. A NULL column gives null, mirroring how bind
      // wrote a null Boolean.
      final Boolean _tmpIsOpenNow;
      if (_cursor.isNull(_cursorIndexOfIsOpenNow)) {
        _tmpIsOpenNow = null;
      } else {
        _tmpIsOpenNow = _cursor.getInt(_cursorIndexOfIsOpenNow) != 0;
      }
      final Integer _tmpDeliveryStatus;
      if (_cursor.isNull(_cursorIndexOfDeliveryStatus)) {
        _tmpDeliveryStatus = null;
      } else {
        _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
      }
      final Integer _tmpCanOrder;
      if (_cursor.isNull(_cursorIndexOfCanOrder)) {
        _tmpCanOrder = null;
      } else {
        _tmpCanOrder = _cursor.getInt(_cursorIndexOfCanOrder);
      }
      final String _tmpFormattedContactTelephone = _cursor.getString(_cursorIndexOfFormattedContactTelephone);
      final Boolean _tmpOnlinePaymentAvailable;
      if (_cursor.isNull(_cursorIndexOfOnlinePaymentAvailable)) {
        _tmpOnlinePaymentAvailable = null;
      } else {
        _tmpOnlinePaymentAvailable = _cursor.getInt(_cursorIndexOfOnlinePaymentAvailable) != 0;
      }
      final Boolean _tmpOfflinePaymentAvailable;
      if (_cursor.isNull(_cursorIndexOfOfflinePaymentAvailable)) {
        _tmpOfflinePaymentAvailable = null;
      } else {
        _tmpOfflinePaymentAvailable = _cursor.getInt(_cursorIndexOfOfflinePaymentAvailable) != 0;
      }
      final Boolean _tmpSaveCardAvailable;
      if (_cursor.isNull(_cursorIndexOfSaveCardAvailable)) {
        _tmpSaveCardAvailable = null;
      } else {
        _tmpSaveCardAvailable = _cursor.getInt(_cursorIndexOfSaveCardAvailable) != 0;
      }
      final Integer _tmpTakeoutStatus;
      if (_cursor.isNull(_cursorIndexOfTakeoutStatus)) {
        _tmpTakeoutStatus = null;
      } else {
        _tmpTakeoutStatus = _cursor.getInt(_cursorIndexOfTakeoutStatus);
      }
      final Boolean _tmpHideAddress;
      if (_cursor.isNull(_cursorIndexOfHideAddress)) {
        _tmpHideAddress = null;
      } else {
        _tmpHideAddress = _cursor.getInt(_cursorIndexOfHideAddress) != 0;
      }
      final Integer _tmpTakeoutTime;
      if (_cursor.isNull(_cursorIndexOfTakeoutTime)) {
        _tmpTakeoutTime = null;
      } else {
        _tmpTakeoutTime = _cursor.getInt(_cursorIndexOfTakeoutTime);
      }
      final Double _tmpCheapestDeliveryFee;
      if (_cursor.isNull(_cursorIndexOfCheapestDeliveryFee)) {
        _tmpCheapestDeliveryFee = null;
      } else {
        _tmpCheapestDeliveryFee = _cursor.getDouble(_cursorIndexOfCheapestDeliveryFee);
      }
      final Boolean _tmpReliableCheapestDeliveryFee;
      if (_cursor.isNull(_cursorIndexOfReliableCheapestDeliveryFee)) {
        _tmpReliableCheapestDeliveryFee = null;
      } else {
        _tmpReliableCheapestDeliveryFee = _cursor.getInt(_cursorIndexOfReliableCheapestDeliveryFee) != 0;
      }
      final String _tmpFreeDeliveryText = _cursor.getString(_cursorIndexOfFreeDeliveryText);
      // The custom pages text goes straight to toCustomPagesList even when the column is NULL, so
      // that converter decides what an absent value becomes.
      final CustomPagesList _tmpCustompages = StoreDao_Impl.getConverters(StoreDao_Impl.this).toCustomPagesList(_cursor.getString(_cursorIndexOfCustompages));
      final Long _tmpTimestamp;
      if (_cursor.isNull(_cursorIndexOfTimestamp)) {
        _tmpTimestamp = null;
      } else {
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
      }
      final Address _tmpAddress;
      // The address is null only when all 46 columns from 28 to 73 are NULL. A single non-NULL
      // value, even inside the user address or delivery fee, produces a full Address whose other
      // fields are null. Because bind always writes selected-at-store for a present address, any
      // address saved by insert is rebuilt.
      if (_cursor.isNull(_cursorIndexOfAddressUid)
          && _cursor.isNull(_cursorIndexOfAddressId)
          && _cursor.isNull(_cursorIndexOfAddressStreet)
          && _cursor.isNull(_cursorIndexOfAddressZipcode)
          && _cursor.isNull(_cursorIndexOfAddressZipCode)
          && _cursor.isNull(_cursorIndexOfAddressNumber)
          && _cursor.isNull(_cursorIndexOfAddressComplement)
          && _cursor.isNull(_cursorIndexOfAddressCity)
          && _cursor.isNull(_cursorIndexOfAddressState)
          && _cursor.isNull(_cursorIndexOfAddressNeighborhood)
          && _cursor.isNull(_cursorIndexOfAddressLat)
          && _cursor.isNull(_cursorIndexOfAddressLng)
          && _cursor.isNull(_cursorIndexOfAddressGeoLat)
          && _cursor.isNull(_cursorIndexOfAddressGeoLng)
          && _cursor.isNull(_cursorIndexOfAddressIsTakeout)
          && _cursor.isNull(_cursorIndexOfAddressSimpleFormattedAddress)
          && _cursor.isNull(_cursorIndexOfAddressAvailabilityArea)
          && _cursor.isNull(_cursorIndexOfAddressSelectedAtStore)
          && _cursor.isNull(_cursorIndexOfAddressTimestamp)
          && _cursor.isNull(_cursorIndexOfAddressUserAddressUid)
          && _cursor.isNull(_cursorIndexOfAddressUserAddressId)
          && _cursor.isNull(_cursorIndexOfAddressUserAddressUsersId)
          && _cursor.isNull(_cursorIndexOfAddressUserAddressStoresId)
          && _cursor.isNull(_cursorIndexOfAddressUserAddressAddressesId)
          && _cursor.isNull(_cursorIndexOfAddressUserAddressDescription)
          && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeId)
          && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePrice)
          && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePricePercent)
          && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePriceType)
          && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinPrice)
          && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxPrice)
          && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinRadius)
          && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxRadius)
          && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeName)
          && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePolygon)
          && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreId)
          && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreLat)
          && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreLng)
          && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeFormattedPrice)
          && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeType)
          && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeCenterLat)
          && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeCenterLng)
          && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeRadius)
          && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceValue)
          && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceStart)
          && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceEnd)) {
        _tmpAddress = null;
      } else {
        // Ids are read as Long so that a NULL id stays null instead of becoming a number.
        final Long _tmpAddressUid;
        if (_cursor.isNull(_cursorIndexOfAddressUid)) {
          _tmpAddressUid = null;
        } else {
          _tmpAddressUid = _cursor.getLong(_cursorIndexOfAddressUid);
        }
        final Long _tmpAddressId;
        if (_cursor.isNull(_cursorIndexOfAddressId)) {
          _tmpAddressId = null;
        } else {
          _tmpAddressId = _cursor.getLong(_cursorIndexOfAddressId);
        }
        final String _tmpAddressStreet = _cursor.getString(_cursorIndexOfAddressStreet);
        final String _tmpAddressZipcode = _cursor.getString(_cursorIndexOfAddressZipcode);
        final String _tmpAddressZipCode = _cursor.getString(_cursorIndexOfAddressZipCode);
        final String _tmpAddressNumber = _cursor.getString(_cursorIndexOfAddressNumber);
        final String _tmpAddressComplement = _cursor.getString(_cursorIndexOfAddressComplement);
        final String _tmpAddressCity = _cursor.getString(_cursorIndexOfAddressCity);
        final String _tmpAddressState = _cursor.getString(_cursorIndexOfAddressState);
        final String _tmpAddressNeighborhood = _cursor.getString(_cursorIndexOfAddressNeighborhood);
        // Address coordinates are strings here, and getString returns null for a NULL column, so
        // no isNull check is needed.
        final String _tmpAddressLat = _cursor.getString(_cursorIndexOfAddressLat);
        final String _tmpAddressLng = _cursor.getString(_cursorIndexOfAddressLng);
        final String _tmpAddressGeoLat = _cursor.getString(_cursorIndexOfAddressGeoLat);
        final String _tmpAddressGeoLng = _cursor.getString(_cursorIndexOfAddressGeoLng);
        // The takeout value is an integer. It is read with getInt after an isNull check, so NULL
        // stays null.
        final Integer _tmpAddressIsTakeout;
        if (_cursor.isNull(_cursorIndexOfAddressIsTakeout)) {
          _tmpAddressIsTakeout = null;
        } else {
          _tmpAddressIsTakeout = _cursor.getInt(_cursorIndexOfAddressIsTakeout);
        }
        final String _tmpAddressSimpleFormattedAddress = _cursor.getString(_cursorIndexOfAddressSimpleFormattedAddress);
        final Boolean _tmpAddressAvailabilityArea;
        if (_cursor.isNull(_cursorIndexOfAddressAvailabilityArea)) {
          _tmpAddressAvailabilityArea = null;
        } else {
          _tmpAddressAvailabilityArea = _cursor.getInt(_cursorIndexOfAddressAvailabilityArea) != 0;
        }
        // Selected-at-store is read as a primitive long with no isNull check, matching bind, which
        // always writes it for a present address.
        final long _tmpAddressSelectedAtStore = _cursor.getLong(_cursorIndexOfAddressSelectedAtStore);
        final Long _tmpAddressTimestamp;
        if (_cursor.isNull(_cursorIndexOfAddressTimestamp)) {
          _tmpAddressTimestamp = null;
        } else {
          _tmpAddressTimestamp = _cursor.getLong(_cursorIndexOfAddressTimestamp);
        }
        final UserAddress _tmpAddressUserAddress;
        // The user address test is separate from the address test. An address can come back with a
        // null user address when columns 47–52 are all NULL.
        if (_cursor.isNull(_cursorIndexOfAddressUserAddressUid)
            && _cursor.isNull(_cursorIndexOfAddressUserAddressId)
            && _cursor.isNull(_cursorIndexOfAddressUserAddressUsersId)
            && _cursor.isNull(_cursorIndexOfAddressUserAddressStoresId)
            && _cursor.isNull(_cursorIndexOfAddressUserAddressAddressesId)
            && _cursor.isNull(_cursorIndexOfAddressUserAddressDescription)) {
          _tmpAddressUserAddress = null;
        } else {
          final Long _tmpAddressUserAddressUid;
          if (_cursor.isNull(_cursorIndexOfAddressUserAddressUid)) {
            _tmpAddressUserAddressUid = null;
          } else {
            _tmpAddressUserAddressUid = _cursor.getLong(_cursorIndexOfAddressUserAddressUid);
          }
          final Long _tmpAddressUserAddressId;
          if (_cursor.isNull(_cursorIndexOfAddressUserAddressId)) {
            _tmpAddressUserAddressId = null;
          } else {
            _tmpAddressUserAddressId = _cursor.getLong(_cursorIndexOfAddressUserAddressId);
          }
          final Long _tmpAddressUserAddressUsersId;
          if (_cursor.isNull(_cursorIndexOfAddressUserAddressUsersId)) {
            _tmpAddressUserAddressUsersId = null;
          } else {
            _tmpAddressUserAddressUsersId = _cursor.getLong(_cursorIndexOfAddressUserAddressUsersId);
          }
          final Long _tmpAddressUserAddressStoresId;
          if (_cursor.isNull(_cursorIndexOfAddressUserAddressStoresId)) {
            _tmpAddressUserAddressStoresId = null;
          } else {
            _tmpAddressUserAddressStoresId = _cursor.getLong(_cursorIndexOfAddressUserAddressStoresId);
          }
          final Long _tmpAddressUserAddressAddressesId;
          if (_cursor.isNull(_cursorIndexOfAddressUserAddressAddressesId)) {
            _tmpAddressUserAddressAddressesId = null;
          } else {
            _tmpAddressUserAddressAddressesId = _cursor.getLong(_cursorIndexOfAddressUserAddressAddressesId);
          }
          final String _tmpAddressUserAddressDescription = _cursor.getString(_cursorIndexOfAddressUserAddressDescription);
          // Arguments go by position and must follow UserAddress's constructor order: uid, id,
          // users id, stores id, addresses id, description.
          _tmpAddressUserAddress = new UserAddress(_tmpAddressUserAddressUid, _tmpAddressUserAddressId, _tmpAddressUserAddressUsersId, _tmpAddressUserAddressStoresId, _tmpAddressUserAddressAddressesId, _tmpAddressUserAddressDescription);
        }
        final DeliveryFee _tmpAddressDeliveryFee;
        // The delivery fee is null only when all 21 of its columns are NULL. Otherwise a fee is
        // built, with any NULL field left null.
        if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeId)
            && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePrice)
            && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePricePercent)
            && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePriceType)
            && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinPrice)
            && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxPrice)
            && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinRadius)
            && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxRadius)
            && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeName)
            && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePolygon)
            && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreId)
            && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreLat)
            && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreLng)
            && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeFormattedPrice)
            && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeType)
            && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeCenterLat)
            && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeCenterLng)
            && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeRadius)
            && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceValue)
            && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceStart)
            && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceEnd)) {
          _tmpAddressDeliveryFee = null;
        } else {
          final Long _tmpAddressDeliveryFeeId;
          if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeId)) {
            _tmpAddressDeliveryFeeId = null;
          } else {
            _tmpAddressDeliveryFeeId = _cursor.getLong(_cursorIndexOfAddressDeliveryFeeId);
          }
          final Double _tmpAddressDeliveryFeePrice;
          if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeePrice)) {
            _tmpAddressDeliveryFeePrice = null;
          } else {
            _tmpAddressDeliveryFeePrice = _cursor.getDouble(_cursorIndexOfAddressDeliveryFeePrice);
          }
          final Double _tmpAddressDeliveryFeePricePercent;
          if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeePricePercent)) {
            _tmpAddressDeliveryFeePricePercent = null;
          } else {
            _tmpAddressDeliveryFeePricePercent = _cursor.getDouble(_cursorIndexOfAddressDeliveryFeePricePercent);
          }
          final String _tmpAddressDeliveryFeePriceType = _cursor.getString(_cursorIndexOfAddressDeliveryFeePriceType);
          final Double _tmpAddressDeliveryFeeMinPrice;
          if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinPrice)) {
            _tmpAddressDeliveryFeeMinPrice = null;
          } else {
            _tmpAddressDeliveryFeeMinPrice = _cursor.getDouble(_cursorIndexOfAddressDeliveryFeeMinPrice);
          }
          final Double _tmpAddressDeliveryFeeMaxPrice;
          if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxPrice)) {
            _tmpAddressDeliveryFeeMaxPrice = null;
          } else {
            _tmpAddressDeliveryFeeMaxPrice = _cursor.getDouble(_cursorIndexOfAddressDeliveryFeeMaxPrice);
          }
          // Radius limits are read with getInt, so values written as longs by bind must fit in an
          // int to come back unchanged.
          final Integer _tmpAddressDeliveryFeeMinRadius;
          if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinRadius)) {
            _tmpAddressDeliveryFeeMinRadius = null;
          } else {
            _tmpAddressDeliveryFeeMinRadius = _cursor.getInt(_cursorIndexOfAddressDeliveryFeeMinRadius);
          }
          final Integer _tmpAddressDeliveryFeeMaxRadius;
          if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxRadius)) {
            _tmpAddressDeliveryFeeMaxRadius = null;
          } else {
            _tmpAddressDeliveryFeeMaxRadius = _cursor.getInt(_cursorIndexOfAddressDeliveryFeeMaxRadius);
          }
          final String _tmpAddressDeliveryFeeName = _cursor.getString(_cursorIndexOfAddressDeliveryFeeName);
          final String _tmpAddressDeliveryFeePolygon = _cursor.getString(_cursorIndexOfAddressDeliveryFeePolygon);
          final Long _tmpAddressDeliveryFeeStoreId;
          if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreId)) {
            _tmpAddressDeliveryFeeStoreId = null;
          } else {
            _tmpAddressDeliveryFeeStoreId = _cursor.getLong(_cursorIndexOfAddressDeliveryFeeStoreId);
          }
          final Double _tmpAddressDeliveryFeeStoreLat;
          if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreLat)) {
            _tmpAddressDeliveryFeeStoreLat = null;
          } else {
            _tmpAddressDeliveryFeeStoreLat = _cursor.getDouble(_cursorIndexOfAddressDeliveryFeeStoreLat);
          }
          final Double _tmpAddressDeliveryFeeStoreLng;
          if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreLng)) {
            _tmpAddressDeliveryFeeStoreLng = null;
          } else {
            _tmpAddressDeliveryFeeStoreLng = _cursor.getDouble(_cursorIndexOfAddressDeliveryFeeStoreLng);
          }
          final String _tmpAddressDeliveryFeeFormattedPrice = _cursor.getString(_cursorIndexOfAddressDeliveryFeeFormattedPrice);
          final String _tmpAddressDeliveryFeeType = _cursor.getString(_cursorIndexOfAddressDeliveryFeeType);
          final Double _tmpAddressDeliveryFeeCenterLat;
          if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeCenterLat)) {
            _tmpAddressDeliveryFeeCenterLat = null;
          } else {
            _tmpAddressDeliveryFeeCenterLat = _cursor.getDouble(_cursorIndexOfAddressDeliveryFeeCenterLat);
          }
          final Double _tmpAddressDeliveryFeeCenterLng;
          if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeCenterLng)) {
            _tmpAddressDeliveryFeeCenterLng = null;
          } else {
            _tmpAddressDeliveryFeeCenterLng = _cursor.getDouble(_cursorIndexOfAddressDeliveryFeeCenterLng);
          }
          final Double _tmpAddressDeliveryFeeRadius;
          if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeRadius)) {
            _tmpAddressDeliveryFeeRadius = null;
          } else {
            _tmpAddressDeliveryFeeRadius = _cursor.getDouble(_cursorIndexOfAddressDeliveryFeeRadius);
          }
          final Double _tmpAddressDeliveryFeeDynamicPriceValue;
          if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceValue)) {
            _tmpAddressDeliveryFeeDynamicPriceValue = null;
          } else {
            _tmpAddressDeliveryFeeDynamicPriceValue = _cursor.getDouble(_cursorIndexOfAddressDeliveryFeeDynamicPriceValue);
          }
          final String _tmpAddressDeliveryFeeDynamicPriceStart = _cursor.getString(_cursorIndexOfAddressDeliveryFeeDynamicPriceStart);
          final String _tmpAddressDeliveryFeeDynamicPriceEnd = _cursor.getString(_cursorIndexOfAddressDeliveryFeeDynamicPriceEnd);
          // DeliveryFee is built with a no-argument constructor and setters, unlike UserAddress
          // and LoyaltyProgram, which take every value through their constructors.
          _tmpAddressDeliveryFee = new DeliveryFee();
          _tmpAddressDeliveryFee.setId(_tmpAddressDeliveryFeeId);
          _tmpAddressDeliveryFee.setPrice(_tmpAddressDeliveryFeePrice);
          _tmpAddressDeliveryFee.setPricePercent(_tmpAddressDeliveryFeePricePercent);
          _tmpAddressDeliveryFee.setPriceType(_tmpAddressDeliveryFeePriceType);
          _tmpAddressDeliveryFee.setMinPrice(_tmpAddressDeliveryFeeMinPrice);
          _tmpAddressDeliveryFee.setMaxPrice(_tmpAddressDeliveryFeeMaxPrice);
          _tmpAddressDeliveryFee.setMinRadius(_tmpAddressDeliveryFeeMinRadius);
          _tmpAddressDeliveryFee.setMaxRadius(_tmpAddressDeliveryFeeMaxRadius);
          _tmpAddressDeliveryFee.setName(_tmpAddressDeliveryFeeName);
          _tmpAddressDeliveryFee.setPolygon(_tmpAddressDeliveryFeePolygon);
          _tmpAddressDeliveryFee.setStoreId(_tmpAddressDeliveryFeeStoreId);
          _tmpAddressDeliveryFee.setStoreLat(_tmpAddressDeliveryFeeStoreLat);
          _tmpAddressDeliveryFee.setStoreLng(_tmpAddressDeliveryFeeStoreLng);
          _tmpAddressDeliveryFee.setFormattedPrice(_tmpAddressDeliveryFeeFormattedPrice);
          _tmpAddressDeliveryFee.setType(_tmpAddressDeliveryFeeType);
          _tmpAddressDeliveryFee.setCenterLat(_tmpAddressDeliveryFeeCenterLat);
          _tmpAddressDeliveryFee.setCenterLng(_tmpAddressDeliveryFeeCenterLng);
          _tmpAddressDeliveryFee.setRadius(_tmpAddressDeliveryFeeRadius);
          _tmpAddressDeliveryFee.setDynamicPriceValue(_tmpAddressDeliveryFeeDynamicPriceValue);
          _tmpAddressDeliveryFee.setDynamicPriceStart(_tmpAddressDeliveryFeeDynamicPriceStart);
          _tmpAddressDeliveryFee.setDynamicPriceEnd(_tmpAddressDeliveryFeeDynamicPriceEnd);
        }
        // The Address is created after its nested objects are decided, so it receives the user
        // address and delivery fee, or null for either, through setters.
        _tmpAddress = new Address();
        _tmpAddress.setUid(_tmpAddressUid);
        _tmpAddress.setId(_tmpAddressId);
        _tmpAddress.setStreet(_tmpAddressStreet);
        _tmpAddress.setZipcode(_tmpAddressZipcode);
        _tmpAddress.setZipCode(_tmpAddressZipCode);
        _tmpAddress.setNumber(_tmpAddressNumber);
        _tmpAddress.setComplement(_tmpAddressComplement);
        _tmpAddress.setCity(_tmpAddressCity);
        _tmpAddress.setState(_tmpAddressState);
        _tmpAddress.setNeighborhood(_tmpAddressNeighborhood);
        _tmpAddress.setLat(_tmpAddressLat);
        _tmpAddress.setLng(_tmpAddressLng);
        _tmpAddress.setGeoLat(_tmpAddressGeoLat);
        _tmpAddress.setGeoLng(_tmpAddressGeoLng);
        _tmpAddress.setIz_takeout(_tmpAddressIsTakeout);
        _tmpAddress.setSimpleFormattedAddress(_tmpAddressSimpleFormattedAddress);
        _tmpAddress.setAvailabilityArea(_tmpAddressAvailabilityArea);
        _tmpAddress.setSelectedAtStore(_tmpAddressSelectedAtStore);
        _tmpAddress.setTimestamp(_tmpAddressTimestamp);
        _tmpAddress.setUserAddress(_tmpAddressUserAddress);
        _tmpAddress.setDeliveryFee(_tmpAddressDeliveryFee);
      }
      final StoreSettings _tmpSettings;
      // Settings are null only when all 15 settings columns are NULL. Bind always writes column 88
      // for present settings, so saved settings are always rebuilt.
      if (_cursor.isNull(_cursorIndexOfSettingsUid)
          && _cursor.isNull(_cursorIndexOfSettingsCurrency)
          && _cursor.isNull(_cursorIndexOfSettingsPrimaryColor)
          && _cursor.isNull(_cursorIndexOfSettingsSecondaryColor)
          && _cursor.isNull(_cursorIndexOfSettingsFontColor)
          && _cursor.isNull(_cursorIndexOfSettingsBackgroundColor)
          && _cursor.isNull(_cursorIndexOfSettingsAcceptScheduledOrders)
          && _cursor.isNull(_cursorIndexOfSettingsShowUserDocumentInvoice)
          && _cursor.isNull(_cursorIndexOfSettingsOnlyScheduledOrders)
          && _cursor.isNull(_cursorIndexOfSettingsGooglePayEnabled)
          && _cursor.isNull(_cursorIndexOfSettingsGooglePayMerchantId)
          && _cursor.isNull(_cursorIndexOfSettingsFreeDeliveryMinimumOrder)
          && _cursor.isNull(_cursorIndexOfSettingsShowUnderageNotification)
          && _cursor.isNull(_cursorIndexOfSettingsDiscountForCashPayment)
          && _cursor.isNull(_cursorIndexOfSettingsApplyMinimumOrderToTakeout)) {
        _tmpSettings = null;
      } else {
        final Long _tmpSettingsUid;
        if (_cursor.isNull(_cursorIndexOfSettingsUid)) {
          _tmpSettingsUid = null;
        } else {
          _tmpSettingsUid = _cursor.getLong(_cursorIndexOfSettingsUid);
        }
        final String _tmpSettingsCurrency = _cursor.getString(_cursorIndexOfSettingsCurrency);
        final String _tmpSettingsPrimaryColor = _cursor.getString(_cursorIndexOfSettingsPrimaryColor);
        final String _tmpSettingsSecondaryColor = _cursor.getString(_cursorIndexOfSettingsSecondaryColor);
        final String _tmpSettingsFontColor = _cursor.getString(_cursorIndexOfSettingsFontColor);
        final String _tmpSettingsBackgroundColor = _cursor.getString(_cursorIndexOfSettingsBackgroundColor);
        final Boolean _tmpSettingsAcceptScheduledOrders;
        if (_cursor.isNull(_cursorIndexOfSettingsAcceptScheduledOrders)) {
          _tmpSettingsAcceptScheduledOrders = null;
        } else {
          _tmpSettingsAcceptScheduledOrders = _cursor.getInt(_cursorIndexOfSettingsAcceptScheduledOrders) != 0;
        }
        final Boolean _tmpSettingsShowUserDocumentInvoice;
        if (_cursor.isNull(_cursorIndexOfSettingsShowUserDocumentInvoice)) {
          _tmpSettingsShowUserDocumentInvoice = null;
        } else {
          _tmpSettingsShowUserDocumentInvoice = _cursor.getInt(_cursorIndexOfSettingsShowUserDocumentInvoice) != 0;
        }
        final Boolean _tmpSettingsOnlyScheduledOrders;
        if (_cursor.isNull(_cursorIndexOfSettingsOnlyScheduledOrders)) {
          _tmpSettingsOnlyScheduledOrders = null;
        } else {
          _tmpSettingsOnlyScheduledOrders = _cursor.getInt(_cursorIndexOfSettingsOnlyScheduledOrders) != 0;
        }
        final Boolean _tmpSettingsGooglePayEnabled;
        if (_cursor.isNull(_cursorIndexOfSettingsGooglePayEnabled)) {
          _tmpSettingsGooglePayEnabled = null;
        } else {
          _tmpSettingsGooglePayEnabled = _cursor.getInt(_cursorIndexOfSettingsGooglePayEnabled) != 0;
        }
        final String _tmpSettingsGooglePayMerchantId = _cursor.getString(_cursorIndexOfSettingsGooglePayMerchantId);
        final Double _tmpSettingsFreeDeliveryMinimumOrder;
        if (_cursor.isNull(_cursorIndexOfSettingsFreeDeliveryMinimumOrder)) {
          _tmpSettingsFreeDeliveryMinimumOrder = null;
        } else {
          _tmpSettingsFreeDeliveryMinimumOrder = _cursor.getDouble(_cursorIndexOfSettingsFreeDeliveryMinimumOrder);
        }
        final Boolean _tmpSettingsShowUnderageNotification;
        if (_cursor.isNull(_cursorIndexOfSettingsShowUnderageNotification)) {
          _tmpSettingsShowUnderageNotification = null;
        } else {
          _tmpSettingsShowUnderageNotification = _cursor.getInt(_cursorIndexOfSettingsShowUnderageNotification) != 0;
        }
        final Double _tmpSettingsDiscountForCashPayment;
        if (_cursor.isNull(_cursorIndexOfSettingsDiscountForCashPayment)) {
          _tmpSettingsDiscountForCashPayment = null;
        } else {
          _tmpSettingsDiscountForCashPayment = _cursor.getDouble(_cursorIndexOfSettingsDiscountForCashPayment);
        }
        // Read as a primitive with no isNull check. This matches bind, which always writes 1 or 0
        // here when settings exist.
        final boolean _tmpSettingsApplyMinimumOrderToTakeout = _cursor.getInt(_cursorIndexOfSettingsApplyMinimumOrderToTakeout) != 0;
        _tmpSettings = new StoreSettings();
        _tmpSettings.setUid(_tmpSettingsUid);
        _tmpSettings.setCurrency(_tmpSettingsCurrency);
        _tmpSettings.setPrimaryColor(_tmpSettingsPrimaryColor);
        _tmpSettings.setSecondaryColor(_tmpSettingsSecondaryColor);
        _tmpSettings.setFontColor(_tmpSettingsFontColor);
        _tmpSettings.setBackgroundColor(_tmpSettingsBackgroundColor);
        _tmpSettings.setAcceptScheduledOrders(_tmpSettingsAcceptScheduledOrders);
        _tmpSettings.setShowUserDocumentInvoice(_tmpSettingsShowUserDocumentInvoice);
        _tmpSettings.setOnlyScheduledOrders(_tmpSettingsOnlyScheduledOrders);
        _tmpSettings.setGooglePayEnabled(_tmpSettingsGooglePayEnabled);
        _tmpSettings.setGooglePayMerchantId(_tmpSettingsGooglePayMerchantId);
        _tmpSettings.setFreeDeliveryMinimumOrder(_tmpSettingsFreeDeliveryMinimumOrder);
        _tmpSettings.setShowUnderageNotification(_tmpSettingsShowUnderageNotification);
        _tmpSettings.setDiscountForCashPayment(_tmpSettingsDiscountForCashPayment);
        _tmpSettings.setApplyMinimumOrderToTakeout(_tmpSettingsApplyMinimumOrderToTakeout);
      }
      final Voucher _tmpMgm;
      // The voucher is null only when all 14 voucher columns are NULL. Otherwise a Voucher is
      // built with any NULL field left null.
      if (_cursor.isNull(_cursorIndexOfMgmUid)
          && _cursor.isNull(_cursorIndexOfMgmId)
          && _cursor.isNull(_cursorIndexOfMgmCode)
          && _cursor.isNull(_cursorIndexOfMgmDescription)
          && _cursor.isNull(_cursorIndexOfMgmValue)
          && _cursor.isNull(_cursorIndexOfMgmValueText)
          && _cursor.isNull(_cursorIndexOfMgmIsFixed)
          && _cursor.isNull(_cursorIndexOfMgmIsPercent)
          && _cursor.isNull(_cursorIndexOfMgmIsCustom)
          && _cursor.isNull(_cursorIndexOfMgmType)
          && _cursor.isNull(_cursorIndexOfMgmMinOrder)
          && _cursor.isNull(_cursorIndexOfMgmApplyTo)
          && _cursor.isNull(_cursorIndexOfMgmApplyToJson)
          && _cursor.isNull(_cursorIndexOfMgmApplied)) {
        _tmpMgm = null;
      } else {
        final Long _tmpMgmUid;
        if (_cursor.isNull(_cursorIndexOfMgmUid)) {
          _tmpMgmUid = null;
        } else {
          _tmpMgmUid = _cursor.getLong(_cursorIndexOfMgmUid);
        }
        final Long _tmpMgmId;
        if (_cursor.isNull(_cursorIndexOfMgmId)) {
          _tmpMgmId = null;
        } else {
          _tmpMgmId = _cursor.getLong(_cursorIndexOfMgmId);
        }
        final String _tmpMgmCode = _cursor.getString(_cursorIndexOfMgmCode);
        final String _tmpMgmDescription = _cursor.getString(_cursorIndexOfMgmDescription);
        final Double _tmpMgmValue;
        if (_cursor.isNull(_cursorIndexOfMgmValue)) {
          _tmpMgmValue = null;
        } else {
          _tmpMgmValue = _cursor.getDouble(_cursorIndexOfMgmValue);
        }
        final String _tmpMgmValueText = _cursor.getString(_cursorIndexOfMgmValueText);
        final Boolean _tmpMgmIsFixed;
        if (_cursor.isNull(_cursorIndexOfMgmIsFixed)) {
          _tmpMgmIsFixed = null;
        } else {
          _tmpMgmIsFixed = _cursor.getInt(_cursorIndexOfMgmIsFixed) != 0;
        }
        final Boolean _tmpMgmIsPercent;
        if (_cursor.isNull(_cursorIndexOfMgmIsPercent)) {
          _tmpMgmIsPercent = null;
        } else {
          _tmpMgmIsPercent = _cursor.getInt(_cursorIndexOfMgmIsPercent) != 0;
        }
        final Boolean _tmpMgmIsCustom;
        if (_cursor.isNull(_cursorIndexOfMgmIsCustom)) {
          _tmpMgmIsCustom = null;
        } else {
          _tmpMgmIsCustom = _cursor.getInt(_cursorIndexOfMgmIsCustom) != 0;
        }
        final String _tmpMgmType = _cursor.getString(_cursorIndexOfMgmType);
        final Double _tmpMgmMinOrder;
        if (_cursor.isNull(_cursorIndexOfMgmMinOrder)) {
          _tmpMgmMinOrder = null;
        } else {
          _tmpMgmMinOrder = _cursor.getDouble(_cursorIndexOfMgmMinOrder);
        }
        final String _tmpMgmApplyTo = _cursor.getString(_cursorIndexOfMgmApplyTo);
        // The apply_to_json text goes through toLongList, the reverse of the fromLongListToString
        // call in bind. The column may be NULL, and the converter decides the result.
        final List<Long> _tmpMgmApplyToJson = StoreDao_Impl.getConverters(StoreDao_Impl.this).toLongList(_cursor.getString(_cursorIndexOfMgmApplyToJson));
        final Boolean _tmpMgmApplied;
        if (_cursor.isNull(_cursorIndexOfMgmApplied)) {
          _tmpMgmApplied = null;
        } else {
          _tmpMgmApplied = _cursor.getInt(_cursorIndexOfMgmApplied) != 0;
        }
        // Voucher is filled through setters. setApplyToString and setApplyToJsonList receive the
        // two apply-to columns separately, just as bind read them separately.
        _tmpMgm = new Voucher();
        _tmpMgm.setUid(_tmpMgmUid);
        _tmpMgm.setId(_tmpMgmId);
        _tmpMgm.setCode(_tmpMgmCode);
        _tmpMgm.setDescription(_tmpMgmDescription);
        _tmpMgm.setValue(_tmpMgmValue);
        _tmpMgm.setValueText(_tmpMgmValueText);
        _tmpMgm.setFixed(_tmpMgmIsFixed);
        _tmpMgm.setPercent(_tmpMgmIsPercent);
        _tmpMgm.setCustom(_tmpMgmIsCustom);
        _tmpMgm.setType(_tmpMgmType);
        _tmpMgm.setMinOrder(_tmpMgmMinOrder);
        _tmpMgm.setApplyToString(_tmpMgmApplyTo);
        _tmpMgm.setApplyToJsonList(_tmpMgmApplyToJson);
        _tmpMgm.setApplied(_tmpMgmApplied);
      }
      final LoyaltyProgram _tmpLoyalty;
      // The loyalty program is null only when all six of its columns are NULL.
      if (_cursor.isNull(_cursorIndexOfLoyaltyBenefitType)
          && _cursor.isNull(_cursorIndexOfLoyaltyBaseCountType)
          && _cursor.isNull(_cursorIndexOfLoyaltyBenefitValue)
          && _cursor.isNull(_cursorIndexOfLoyaltyValueBaseCount)
          && _cursor.isNull(_cursorIndexOfLoyaltyDescription)
          && _cursor.isNull(_cursorIndexOfLoyaltyStatus)) {
        _tmpLoyalty = null;
      } else {
        final String _tmpLoyaltyBenefitType = _cursor.getString(_cursorIndexOfLoyaltyBenefitType);
        final String _tmpLoyaltyBaseCountType = _cursor.getString(_cursorIndexOfLoyaltyBaseCountType);
        final String _tmpLoyaltyBenefitValue = _cursor.getString(_cursorIndexOfLoyaltyBenefitValue);
        final Double _tmpLoyaltyValueBaseCount;
        if (_cursor.isNull(_cursorIndexOfLoyaltyValueBaseCount)) {
          _tmpLoyaltyValueBaseCount = null;
        } else {
          _tmpLoyaltyValueBaseCount = _cursor.getDouble(_cursorIndexOfLoyaltyValueBaseCount);
        }
        final String _tmpLoyaltyDescription = _cursor.getString(_cursorIndexOfLoyaltyDescription);
        final String _tmpLoyaltyStatus = _cursor.getString(_cursorIndexOfLoyaltyStatus);
        // Arguments go by position: benefit type, base count type, benefit value, value base
        // count, description and status. They must match LoyaltyProgram's constructor.
        _tmpLoyalty = new LoyaltyProgram(_tmpLoyaltyBenefitType, _tmpLoyaltyBaseCountType, _tmpLoyaltyBenefitValue, _tmpLoyaltyValueBaseCount, _tmpLoyaltyDescription, _tmpLoyaltyStatus);
      }
      final Brand _tmpBrand;
      // The brand is null only when all ten columns are NULL, including the four brand setting
      // columns. A brand setting value alone therefore yields a Brand whose own fields are null.
      if (_cursor.isNull(_cursorIndexOfBrandId)
          && _cursor.isNull(_cursorIndexOfBrandName)
          && _cursor.isNull(_cursorIndexOfBrandEncodedName)
          && _cursor.isNull(_cursorIndexOfBrandCoverPhoto)
          && _cursor.isNull(_cursorIndexOfBrandLogoPhoto)
          && _cursor.isNull(_cursorIndexOfBrandShowStoreChooserByLocation)
          && _cursor.isNull(_cursorIndexOfBrandBrandSettingId)
          && _cursor.isNull(_cursorIndexOfBrandBrandSettingBrandsId)
          && _cursor.isNull(_cursorIndexOfBrandBrandSettingPrimaryColor)
          && _cursor.isNull(_cursorIndexOfBrandBrandSettingShouldShowAddressFirst)) {
        _tmpBrand = null;
      } else {
        final Long _tmpBrandId;
        if (_cursor.isNull(_cursorIndexOfBrandId)) {
          _tmpBrandId = null;
        } else {
          _tmpBrandId = _cursor.getLong(_cursorIndexOfBrandId);
        }
        final String _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        final String _tmpBrandEncodedName = _cursor.getString(_cursorIndexOfBrandEncodedName);
        final String _tmpBrandCoverPhoto = _cursor.getString(_cursorIndexOfBrandCoverPhoto);
        final String _tmpBrandLogoPhoto = _cursor.getString(_cursorIndexOfBrandLogoPhoto);
        final Boolean _tmpBrandShowStoreChooserByLocation;
        if (_cursor.isNull(_cursorIndexOfBrandShowStoreChooserByLocation)) {
          _tmpBrandShowStoreChooserByLocation = null;
        } else {
          _tmpBrandShowStoreChooserByLocation = _cursor.getInt(_cursorIndexOfBrandShowStoreChooserByLocation) != 0;
        }
        final BrandSetting _tmpBrandBrandSetting;
        // The brand setting is null only when its four columns are NULL, independent of the
        // brand's own fields.
        if (_cursor.isNull(_cursorIndexOfBrandBrandSettingId)
            && _cursor.isNull(_cursorIndexOfBrandBrandSettingBrandsId)
            && _cursor.isNull(_cursorIndexOfBrandBrandSettingPrimaryColor)
            && _cursor.isNull(_cursorIndexOfBrandBrandSettingShouldShowAddressFirst)) {
          _tmpBrandBrandSetting = null;
        } else {
          final Long _tmpBrandBrandSettingId;
          if (_cursor.isNull(_cursorIndexOfBrandBrandSettingId)) {
            _tmpBrandBrandSettingId = null;
          } else {
            _tmpBrandBrandSettingId = _cursor.getLong(_cursorIndexOfBrandBrandSettingId);
          }
          final Long _tmpBrandBrandSettingBrandsId;
          if (_cursor.isNull(_cursorIndexOfBrandBrandSettingBrandsId)) {
            _tmpBrandBrandSettingBrandsId = null;
          } else {
            _tmpBrandBrandSettingBrandsId = _cursor.getLong(_cursorIndexOfBrandBrandSettingBrandsId);
          }
          final String _tmpBrandBrandSettingPrimaryColor = _cursor.getString(_cursorIndexOfBrandBrandSettingPrimaryColor);
          final Boolean _tmpBrandBrandSettingShouldShowAddressFirst;
          if (_cursor.isNull(_cursorIndexOfBrandBrandSettingShouldShowAddressFirst)) {
            _tmpBrandBrandSettingShouldShowAddressFirst = null;
          } else {
            _tmpBrandBrandSettingShouldShowAddressFirst = _cursor.getInt(_cursorIndexOfBrandBrandSettingShouldShowAddressFirst) != 0;
          }
          // BrandSetting is filled through setters. The should-show-address-first column feeds
          // setShowAddressFirst.
          _tmpBrandBrandSetting = new BrandSetting();
          _tmpBrandBrandSetting.setId(_tmpBrandBrandSettingId);
          _tmpBrandBrandSetting.setBrandsId(_tmpBrandBrandSettingBrandsId);
          _tmpBrandBrandSetting.setPrimaryColor(_tmpBrandBrandSettingPrimaryColor);
          _tmpBrandBrandSetting.setShowAddressFirst(_tmpBrandBrandSettingShouldShowAddressFirst);
        }
        // The Brand receives its setting, or null, after that setting has been decided.
        _tmpBrand = new Brand();
        _tmpBrand.setId(_tmpBrandId);
        _tmpBrand.setName(_tmpBrandName);
        _tmpBrand.setEncodedName(_tmpBrandEncodedName);
        _tmpBrand.setCoverPhoto(_tmpBrandCoverPhoto);
        _tmpBrand.setLogoPhoto(_tmpBrandLogoPhoto);
        _tmpBrand.setShowStoreChooserByLocation(_tmpBrandShowStoreChooserByLocation);
        _tmpBrand.setBrandSettings(_tmpBrandBrandSetting);
      }
      // The Store is assembled last, once every embedded object has been decided, and is filled
      // through setters. Absent blocks are passed in as null.
      final Store _store = new Store();
      _store.setStoreId(_tmpId);
      _store.setName(_tmpName);
      _store.setDescription(_tmpDescription);
      _store.setEncodedName(_tmpEncodedName);
      _store.setLatitude(_tmpLat);
      _store.setLongitude(_tmpLng);
      _store.setMinimumOrder(_tmpMinimumOrder);
      _store.setMaxWaitingTime(_tmpMaxWaitingTime);
      _store.setMinWaitingTime(_tmpMinWaitingTime);
      _store.setCoverPhoto(_tmpCoverPhoto);
      _store.setLogoPhoto(_tmpLogoPhoto);
      _store.setFormattedMinimumOrder(_tmpFormattedMinimumOrder);
      _store.setOpenNow(_tmpIsOpenNow);
      _store.setDeliveryStatus(_tmpDeliveryStatus);
      _store.setCanOrder(_tmpCanOrder);
      _store.setFormattedContactTelephone(_tmpFormattedContactTelephone);
      _store.setOnlinePaymentAvailable(_tmpOnlinePaymentAvailable);
      _store.setOffline_payment_available(_tmpOfflinePaymentAvailable);
      _store.setSaveCardAvailable(_tmpSaveCardAvailable);
      _store.setTakeoutStatus(_tmpTakeoutStatus);
      _store.setHideAddress(_tmpHideAddress);
      _store.setTakeoutTime(_tmpTakeoutTime);
      _store.setCheapestDeliveryFee(_tmpCheapestDeliveryFee);
      _store.setReliableCheapestDeliveryFee(_tmpReliableCheapestDeliveryFee);
      _store.setFreeDeliveryText(_tmpFreeDeliveryText);
      _store.setCustomPages(_tmpCustompages);
      _store.setTimestamp(_tmpTimestamp);
      _store.setAddress(_tmpAddress);
      _store.setSettings(_tmpSettings);
      _store.setMemberGetMember(_tmpMgm);
      _store.setLoyaltyProgram(_tmpLoyalty);
      _store.setBrand(_tmpBrand);
      _result = _store;
    } else {
      // No row: the caller receives null, which getStore returns directly and observeStoreQuery
      // publishes.
      _result = null;
    }
    return _result;
  }
}

/*
 * Implements AppDatabase on the Room persistence library over a local SQLite database of 19
 * tables, among them address, store, cart, item, purchase_history and orders. createOpenHelper()
 * gives RoomOpenHelper a delegate that creates, drops and checks those tables, and it returns the
 * SQLite helper built around that callback. When the database opens, the delegate stores it in
 * mDatabase and starts the invalidation tracker, whose table list comes from
 * createInvalidationTracker(). Each of the thirteen DAO getters builds its implementation on first
 * call, caches it in a volatile field and locks on this instance while doing so. clearAllTables()
 * empties all 19 tables in one transaction and keeps the schema.
 */
package com.ellenia.direto.base;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;
import android.content.Context;

import app.util.AppUtils;

import com.ellenia.direto.model.dao.AddressDao;
import com.ellenia.direto.model.dao.AddressDao_Impl;
import com.ellenia.direto.model.dao.AppConfigDao;
import com.ellenia.direto.model.dao.AppConfigDao_Impl;
import com.ellenia.direto.model.dao.CartDao;
import com.ellenia.direto.model.dao.CartDao_Impl;
import com.ellenia.direto.model.dao.InvoiceDao;
import com.ellenia.direto.model.dao.InvoiceDao_Impl;
import com.ellenia.direto.model.dao.ItemDao;
import com.ellenia.direto.model.dao.ItemDao_Impl;
import com.ellenia.direto.model.dao.OptionDao;
import com.ellenia.direto.model.dao.OptionDao_Impl;
import com.ellenia.direto.model.dao.OrderDao;
import com.ellenia.direto.model.dao.OrderDao_Impl;
import com.ellenia.direto.model.dao.PropertyDao;
import com.ellenia.direto.model.dao.PropertyDao_Impl;
import com.ellenia.direto.model.dao.PurchaseHistoryDao;
import com.ellenia.direto.model.dao.PurchaseHistoryDao_Impl;
import com.ellenia.direto.model.dao.StoreDao;
import com.ellenia.direto.model.dao.StoreDao_Impl;
import com.ellenia.direto.model.dao.TextDao;
import com.ellenia.direto.model.dao.TextDao_Impl;
import com.ellenia.direto.model.dao.UserDao;
import com.ellenia.direto.model.dao.UserDao_Impl;
import com.ellenia.direto.model.dao.UserMessageDao;
import com.ellenia.direto.model.dao.UserMessageDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The thirteen volatile fields below form the state shared by the DAO getters, and the monitor of
 * this instance guards their first assignment. The delegate inside createOpenHelper() writes the
 * inherited mDatabase and reads mCallbacks, so the table names in createAllTables(),
 * dropAllTables(), validateMigration(), createInvalidationTracker() and clearAllTables() have to
 * be changed together.
 */
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Null until getStoreDao() first runs, then it holds the single StoreDao_Impl made for this
   * database. Because the field is volatile, a thread that passes the getter's unlocked null check
   * sees an object whose construction has finished. A plain field would let another thread read a
   * non-null reference to an object that is not fully built.
   */
  public volatile StoreDao _storeDao;

  /**
   * Set by getAddressDao() on its first call and returned as is on every later call. It stays null
   * until then, so other code here has to go through the getter rather than read the field
   * directly.
   */
  public volatile AddressDao _addressDao;

  /**
   * Holds the UserDao_Impl that getUserDao() creates under the lock. The volatile write inside
   * that lock makes the instance visible to callers that skip the lock on the fast path.
   */
  public volatile UserDao _userDao;

  /**
   * Cache for getInvoiceDao(). It starts null and is assigned at most once through that getter,
   * inside the synchronized block.
   */
  public volatile InvoiceDao _invoiceDao;

  /**
   * Filled in lazily by getCartDao(), which keeps the same double-checked pattern as the other
   * getters. The null value is the only marker that the DAO has not been built yet.
   */
  public volatile CartDao _cartDao;

  /**
   * Lazily filled by getItemDao(). Reads outside the lock depend on this field being volatile.
   */
  public volatile ItemDao _itemDao;

  /**
   * Cache for getPropertyDao(). It stays null until the first call and is never reset by any code
   * shown here, not even by clearAllTables().
   */
  public volatile PropertyDao _propertyDao;

  /**
   * Holds the OptionDao_Impl built on the first getOptionDao() call. Later calls return it without
   * taking the lock.
   */
  public volatile OptionDao _optionDao;

  /**
   * Assigned once by getPurchaseHistoryDao() while holding the monitor of this instance, and read
   * without locking afterwards.
   */
  public volatile PurchaseHistoryDao _purchaseHistoryDao;

  /**
   * Cache for getAppConfigDao(). It is null before that getter's first call completes.
   */
  public volatile AppConfigDao _appConfigDao;

  /**
   * Filled by getTextDao() on first use. It keeps one TextDao_Impl for the lifetime of this
   * database object.
   */
  public volatile TextDao _textDao;

  /**
   * Holds the DAO built by getOrderDao(). Because it is volatile, the lock-free check in that
   * getter stays correct across threads.
   */
  public volatile OrderDao _orderDao;

  /**
   * Cache for getUserMessageDao(), created lazily like the other twelve fields.
   */
  public volatile UserMessageDao _userMessageDao;

  /**
   * Builds the open helper. The schema work sits in the delegate callbacks. createAllTables()
   * creates every table and index and writes room_master_table. dropAllTables() drops the 19 entity
   * tables. validateMigration() compares each table's expected layout with the one found in the
   * database and throws on the first difference. onOpen() hands the open database to this instance.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate receives schema version 56, and RoomOpenHelper also gets two hash strings. The
    // first hash is the same literal that createAllTables() writes into room_master_table, and the
    // two copies must stay identical. A change to any table below goes together with a new version,
    // new hash values and a matching migration in the configuration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(56) {
      // Runs against an empty or freshly dropped database and issues the DDL in a fixed order:
      // each table, followed directly by any index on it, and the room_master_table row last. None
      // of the statements declares a foreign key, so the tables could be created in any order.
      // Nested embeddings combine their prefixes, so delivery_fee's price column appears in
      // address as _delivery_fee_price, and in store, cart, purchase_history and orders as
      // _address__delivery_fee_price.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Defines 46 columns: 19 of its own, 6 under _user_address_ and the 21 delivery_fee
        // columns under _delivery_fee_. uid is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite does
        // not hand out a uid that an earlier, since-deleted row used. _selected_at_store is the
        // only NOT NULL column, so an insert that omits it fails because the column has no
        // default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `address` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `street` TEXT, `zipcode` TEXT, `zip_code` TEXT, `number` TEXT, `complement` TEXT, `city` TEXT, `state` TEXT, `neighborhood` TEXT, `lat` TEXT, `lng` TEXT, `geo_lat` TEXT, `geo_lng` TEXT, `is_takeout` INTEGER, `simple_formatted_address` TEXT, `availability_area` INTEGER, `_selected_at_store` INTEGER NOT NULL, `timestamp` INTEGER, `_user_address_uid` INTEGER, `_user_address_id` INTEGER, `_user_address_users_id` INTEGER, `_user_address_stores_id` INTEGER, `_user_address_addresses_id` INTEGER, `_user_address_description` TEXT, `_delivery_fee_id` INTEGER, `_delivery_fee_price` REAL, `_delivery_fee_price_percent` REAL, `_delivery_fee_price_type` TEXT, `_delivery_fee_min_price` REAL, `_delivery_fee_max_price` REAL, `_delivery_fee_min_radius` INTEGER, `_delivery_fee_max_radius` INTEGER, `_delivery_fee_name` TEXT, `_delivery_fee_polygon` TEXT, `_delivery_fee_store_id` INTEGER, `_delivery_fee_store_lat` REAL, `_delivery_fee_store_lng` REAL, `_delivery_fee_formatted_price` TEXT, `_delivery_fee_type` TEXT, `_delivery_fee_center_lat` REAL, `_delivery_fee_center_lng` REAL, `_delivery_fee_radius` REAL, `_delivery_fee_dynamic_price_value` REAL, `_delivery_fee_dynamic_price_start` TEXT, `_delivery_fee_dynamic_price_end` TEXT)");
        // No two address rows may share a _selected_at_store value: if one row holds 3, inserting
        // or updating a second row to 3 violates the index. Unlike the CREATE TABLE before it,
        // this statement has no IF NOT EXISTS, so it succeeds only where no index of this name
        // exists yet, as on a new database or after dropAllTables().
        _db.execSQL("CREATE UNIQUE INDEX `index_address__selected_at_store` ON `address` (`_selected_at_store`)");
        // 10 columns: 6 of its own plus the 4 brand_setting columns under _brand_setting_. The
        // embedded primary_color is nullable here, although brand_setting.primary_color is NOT
        // NULL. validateMigration() checks nullability per column, so each side has to be kept as
        // declared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brand` (`id` INTEGER, `name` TEXT NOT NULL, `encoded_name` TEXT NOT NULL, `cover_photo` TEXT NOT NULL, `logo_photo` TEXT NOT NULL, `show_store_chooser_by_location` INTEGER, `_brand_setting_id` INTEGER, `_brand_setting_brands_id` INTEGER, `_brand_setting_primary_color` TEXT, `_brand_setting_should_show_address_first` INTEGER, PRIMARY KEY(`id`))");
        // The single-column INTEGER key declared through PRIMARY KEY(id) becomes an alias of the
        // rowid, so an insert that gives NULL for id receives a fresh integer from SQLite.
        // primary_color is the only NOT NULL column. The same four columns also appear in store,
        // under the doubled prefix _brand__brand_setting_.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brand_setting` (`id` INTEGER, `brands_id` INTEGER, `primary_color` TEXT NOT NULL, `should_show_address_first` INTEGER, PRIMARY KEY(`id`))");
        // Every column except the key is nullable. The AUTOINCREMENT uid keeps growing across
        // deletions instead of restarting from the current maximum.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_page` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `url` TEXT, `title` TEXT, `text` TEXT, `text_length` INTEGER)");
        // Defines 21 columns, all nullable, with id as a rowid alias. These 21 names form the
        // suffixes of the _delivery_fee_ block in address and of the _address__delivery_fee_ block
        // in four other tables. Adding a column here therefore means adding it in all five of
        // those tables and in their checks in validateMigration().
        _db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_fee` (`id` INTEGER, `price` REAL, `price_percent` REAL, `price_type` TEXT, `min_price` REAL, `max_price` REAL, `min_radius` INTEGER, `max_radius` INTEGER, `name` TEXT, `polygon` TEXT, `store_id` INTEGER, `store_lat` REAL, `store_lng` REAL, `formatted_price` TEXT, `type` TEXT, `center_lat` REAL, `center_lng` REAL, `radius` REAL, `dynamic_price_value` REAL, `dynamic_price_start` TEXT, `dynamic_price_end` TEXT, PRIMARY KEY(`id`))");
        // Defines 118 columns: 27 of its own, the 46 address columns under _address_, 15
        // store_settings columns under _settings_, 14 under _mgm_, 6 under _loyalty_ and the 10
        // brand columns under _brand_. id is the NOT NULL integer key. The embedded settings keep
        // their NOT NULL flags. The _brand_ copies are all nullable, although brand declares name,
        // encoded_name, cover_photo and logo_photo NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `encoded_name` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `minimum_order` REAL, `max_waiting_time` INTEGER, `min_waiting_time` INTEGER, `cover_photo` TEXT NOT NULL, `logo_photo` TEXT NOT NULL, `formatted_minimum_order` TEXT NOT NULL, `is_open_now` INTEGER, `delivery_status` INTEGER, `can_order` INTEGER, `formatted_contact_telephone` TEXT NOT NULL, `online_payment_available` INTEGER, `offline_payment_available` INTEGER, `save_card_available` INTEGER, `takeout_status` INTEGER, `hide_address` INTEGER, `takeout_time` INTEGER, `cheapest_delivery_fee` REAL, `reliable_cheapest_delivery_fee` INTEGER, `free_delivery_text` TEXT, `custompages` TEXT, `timestamp` INTEGER, `_address_uid` INTEGER, `_address_id` INTEGER, `_address_street` TEXT, `_address_zipcode` TEXT, `_address_zip_code` TEXT, `_address_number` TEXT, `_address_complement` TEXT, `_address_city` TEXT, `_address_state` TEXT, `_address_neighborhood` TEXT, `_address_lat` TEXT, `_address_lng` TEXT, `_address_geo_lat` TEXT, `_address_geo_lng` TEXT, `_address_is_takeout` INTEGER, `_address_simple_formatted_address` TEXT, `_address_availability_area` INTEGER, `_address__selected_at_store` INTEGER NOT NULL, `_address_timestamp` INTEGER, `_address__user_address_uid` INTEGER, `_address__user_address_id` INTEGER, `_address__user_address_users_id` INTEGER, `_address__user_address_stores_id` INTEGER, `_address__user_address_addresses_id` INTEGER, `_address__user_address_description` TEXT, `_address__delivery_fee_id` INTEGER, `_address__delivery_fee_price` REAL, `_address__delivery_fee_price_percent` REAL, `_address__delivery_fee_price_type` TEXT, `_address__delivery_fee_min_price` REAL, `_address__delivery_fee_max_price` REAL, `_address__delivery_fee_min_radius` INTEGER, `_address__delivery_fee_max_radius` INTEGER, `_address__delivery_fee_name` TEXT, `_address__delivery_fee_polygon` TEXT, `_address__delivery_fee_store_id` INTEGER, `_address__delivery_fee_store_lat` REAL, `_address__delivery_fee_store_lng` REAL, `_address__delivery_fee_formatted_price` TEXT, `_address__delivery_fee_type` TEXT, `_address__delivery_fee_center_lat` REAL, `_address__delivery_fee_center_lng` REAL, `_address__delivery_fee_radius` REAL, `_address__delivery_fee_dynamic_price_value` REAL, `_address__delivery_fee_dynamic_price_start` TEXT, `_address__delivery_fee_dynamic_price_end` TEXT, `_settings_uid` INTEGER, `_settings_currency` TEXT NOT NULL, `_settings_primary_color` TEXT NOT NULL, `_settings_secondary_color` TEXT NOT NULL, `_settings_font_color` TEXT NOT NULL, `_settings_background_color` TEXT NOT NULL, `_settings_accept_scheduled_orders` INTEGER, `_settings_show_user_document_invoice` INTEGER, `_settings_only_scheduled_orders` INTEGER, `_settings_google_pay_enabled` INTEGER, `_settings_google_pay_merchant_id` TEXT, `_settings_free_delivery_minimum_order` REAL, `_settings_show_underage_notification` INTEGER, `_settings_discount_for_cash_payment` REAL, `_settings_apply_minimum_order_to_takeout` INTEGER NOT NULL, `_mgm_uid` INTEGER, `_mgm_id` INTEGER, `_mgm_code` TEXT, `_mgm_description` TEXT, `_mgm_value` REAL, `_mgm_value_text` TEXT, `_mgm_is_fixed` INTEGER, `_mgm_is_percent` INTEGER, `_mgm_is_custom` INTEGER, `_mgm_type` TEXT, `_mgm_min_order` REAL, `_mgm_apply_to` TEXT, `_mgm_apply_to_json` TEXT, `_mgm_applied` INTEGER, `_loyalty_benefit_type` TEXT, `_loyalty_base_count_type` TEXT, `_loyalty_benefit_value` TEXT, `_loyalty_value_base_count` REAL, `_loyalty_description` TEXT, `_loyalty_status` TEXT, `_brand_id` INTEGER, `_brand_name` TEXT, `_brand_encoded_name` TEXT, `_brand_cover_photo` TEXT, `_brand_logo_photo` TEXT, `_brand_show_store_chooser_by_location` INTEGER, `_brand__brand_setting_id` INTEGER, `_brand__brand_setting_brands_id` INTEGER, `_brand__brand_setting_primary_color` TEXT, `_brand__brand_setting_should_show_address_first` INTEGER, PRIMARY KEY(`id`))");
        // A non-unique index, so several stores may share a timestamp. Like every index statement
        // here, it lacks IF NOT EXISTS and relies on the table having just been created.
        _db.execSQL("CREATE  INDEX `index_store_timestamp` ON `store` (`timestamp`)");
        // Defines 15 columns with an AUTOINCREMENT uid. Six are NOT NULL: currency, the four color
        // columns and apply_minimum_order_to_takeout. The _settings_ block in store repeats all 15
        // with the same flags, and validateMigration() checks both sides.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store_settings` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `currency` TEXT NOT NULL, `primary_color` TEXT NOT NULL, `secondary_color` TEXT NOT NULL, `font_color` TEXT NOT NULL, `background_color` TEXT NOT NULL, `accept_scheduled_orders` INTEGER, `show_user_document_invoice` INTEGER, `only_scheduled_orders` INTEGER, `google_pay_enabled` INTEGER, `google_pay_merchant_id` TEXT, `free_delivery_minimum_order` REAL, `show_underage_notification` INTEGER, `discount_for_cash_payment` REAL, `apply_minimum_order_to_takeout` INTEGER NOT NULL)");
        // uid is the NOT NULL integer key. id is a separate nullable column, and only the unique
        // index that follows constrains it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`uid` INTEGER NOT NULL, `id` INTEGER, `email` TEXT, `document` TEXT, `first_name` TEXT, `last_name` TEXT, `telephone` TEXT, PRIMARY KEY(`uid`))");
        // The unique index is named plainly `id`, and validateMigration() expects that exact name.
        // SQLite treats NULLs as distinct in a unique index, so any number of users may have a NULL
        // id. Two equal non-null ids can never coexist.
        _db.execSQL("CREATE UNIQUE INDEX `id` ON `user` (`id`)");
        // Three nullable columns with id as the rowid alias. invoice holds no embedded block.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `invoice` (`id` INTEGER, `is_registered_invoice` INTEGER, `registered_document` TEXT, PRIMARY KEY(`id`))");
        // Defines 86 columns: 6 of its own, 46 under _address_, 14 under _voucher_, 6 under _ul_
        // and 14 under _mgm_. _voucher_ and _mgm_ use the same 14 suffixes, and the _ul_ suffixes
        // are the six user_loyalty columns. subtotal_price and notes are NOT NULL. Here
        // _address__selected_at_store is nullable, whereas store declares it NOT NULL, and
        // validateMigration() expects each table as written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart` (`id` INTEGER, `subtotal_price` REAL NOT NULL, `repeating_order_id` INTEGER, `notes` TEXT NOT NULL, `scheduled_timestamp` INTEGER, `timestamp` INTEGER, `_address_uid` INTEGER, `_address_id` INTEGER, `_address_street` TEXT, `_address_zipcode` TEXT, `_address_zip_code` TEXT, `_address_number` TEXT, `_address_complement` TEXT, `_address_city` TEXT, `_address_state` TEXT, `_address_neighborhood` TEXT, `_address_lat` TEXT, `_address_lng` TEXT, `_address_geo_lat` TEXT, `_address_geo_lng` TEXT, `_address_is_takeout` INTEGER, `_address_simple_formatted_address` TEXT, `_address_availability_area` INTEGER, `_address__selected_at_store` INTEGER, `_address_timestamp` INTEGER, `_address__user_address_uid` INTEGER, `_address__user_address_id` INTEGER, `_address__user_address_users_id` INTEGER, `_address__user_address_stores_id` INTEGER, `_address__user_address_addresses_id` INTEGER, `_address__user_address_description` TEXT, `_address__delivery_fee_id` INTEGER, `_address__delivery_fee_price` REAL, `_address__delivery_fee_price_percent` REAL, `_address__delivery_fee_price_type` TEXT, `_address__delivery_fee_min_price` REAL, `_address__delivery_fee_max_price` REAL, `_address__delivery_fee_min_radius` INTEGER, `_address__delivery_fee_max_radius` INTEGER, `_address__delivery_fee_name` TEXT, `_address__delivery_fee_polygon` TEXT, `_address__delivery_fee_store_id` INTEGER, `_address__delivery_fee_store_lat` REAL, `_address__delivery_fee_store_lng` REAL, `_address__delivery_fee_formatted_price` TEXT, `_address__delivery_fee_type` TEXT, `_address__delivery_fee_center_lat` REAL, `_address__delivery_fee_center_lng` REAL, `_address__delivery_fee_radius` REAL, `_address__delivery_fee_dynamic_price_value` REAL, `_address__delivery_fee_dynamic_price_start` TEXT, `_address__delivery_fee_dynamic_price_end` TEXT, `_voucher_uid` INTEGER, `_voucher_id` INTEGER, `_voucher_code` TEXT, `_voucher_description` TEXT, `_voucher_value` REAL, `_voucher_value_text` TEXT, `_voucher_is_fixed` INTEGER, `_voucher_is_percent` INTEGER, `_voucher_is_custom` INTEGER, `_voucher_type` TEXT, `_voucher_min_order` REAL, `_voucher_apply_to` TEXT, `_voucher_apply_to_json` TEXT, `_voucher_applied` INTEGER, `_ul_id` INTEGER, `_ul_description` TEXT, `_ul_benefit_type` TEXT, `_ul_benefit_value` TEXT, `_ul_is_applied` INTEGER, `_ul_is_reward_available` INTEGER, `_mgm_uid` INTEGER, `_mgm_id` INTEGER, `_mgm_code` TEXT, `_mgm_description` TEXT, `_mgm_value` REAL, `_mgm_value_text` TEXT, `_mgm_is_fixed` INTEGER, `_mgm_is_percent` INTEGER, `_mgm_is_custom` INTEGER, `_mgm_type` TEXT, `_mgm_min_order` REAL, `_mgm_apply_to` TEXT, `_mgm_apply_to_json` TEXT, `_mgm_applied` INTEGER, PRIMARY KEY(`id`))");
        // uid is a plain INTEGER primary key without AUTOINCREMENT. SQLite therefore picks one
        // more than the current largest uid for a NULL insert, and a number freed by deleting the
        // top row can be handed out again. cart_id and order_id have no FOREIGN KEY clause, so
        // SQLite does not check that they refer to existing rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `item` (`uid` INTEGER, `id` INTEGER, `category_id` INTEGER, `name` TEXT NOT NULL, `numeric_price` REAL, `formatted_price` TEXT NOT NULL, `type` TEXT, `featured_item_type` TEXT, `tag` TEXT, `title` TEXT, `encoded_name` TEXT, `description` TEXT, `stores_id` INTEGER, `status` TEXT, `original_status` TEXT, `cover_photo` TEXT, `total` REAL, `formatted_total` TEXT, `amount` INTEGER, `comments` TEXT, `formatted_promotional_old_price` TEXT, `cart_id` INTEGER, `order_id` INTEGER, `timestamp` INTEGER, PRIMARY KEY(`uid`))");
        // id is TEXT NOT NULL and separate from the uid key. combo_max_choices and
        // combo_min_choices are TEXT here, while option declares max_choices and min_choices as
        // INTEGER. The declared types are part of what validateMigration() compares. name and
        // price_calculation_type are also NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `property` (`uid` INTEGER, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `price_calculation_type` TEXT NOT NULL, `description` TEXT, `choice_type` TEXT, `combo_max_choices` TEXT, `combo_min_choices` TEXT, `items_id` INTEGER, `view_order` INTEGER, `order_id` INTEGER, PRIMARY KEY(`uid`))");
        // Uses an AUTOINCREMENT uid, with id and name as the NOT NULL text columns. properties_id
        // and order_id are plain integers without constraints.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `option` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `price` REAL, `amount` INTEGER, `max_choices` INTEGER, `min_choices` INTEGER, `description` TEXT, `status` TEXT, `properties_id` INTEGER, `order_id` INTEGER, `view_order` INTEGER)");
        // Defines 55 columns: 9 of its own plus the 46 address columns. items is the only NOT NULL
        // column. total is TEXT here but REAL in orders, so the two tables cannot share a column
        // definition.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_history` (`id` INTEGER, `store_id` INTEGER, `timestamp` INTEGER, `status` TEXT, `status_string` TEXT, `total` TEXT, `payment` TEXT, `is_scheduled` INTEGER, `items` TEXT NOT NULL, `_address_uid` INTEGER, `_address_id` INTEGER, `_address_street` TEXT, `_address_zipcode` TEXT, `_address_zip_code` TEXT, `_address_number` TEXT, `_address_complement` TEXT, `_address_city` TEXT, `_address_state` TEXT, `_address_neighborhood` TEXT, `_address_lat` TEXT, `_address_lng` TEXT, `_address_geo_lat` TEXT, `_address_geo_lng` TEXT, `_address_is_takeout` INTEGER, `_address_simple_formatted_address` TEXT, `_address_availability_area` INTEGER, `_address__selected_at_store` INTEGER, `_address_timestamp` INTEGER, `_address__user_address_uid` INTEGER, `_address__user_address_id` INTEGER, `_address__user_address_users_id` INTEGER, `_address__user_address_stores_id` INTEGER, `_address__user_address_addresses_id` INTEGER, `_address__user_address_description` TEXT, `_address__delivery_fee_id` INTEGER, `_address__delivery_fee_price` REAL, `_address__delivery_fee_price_percent` REAL, `_address__delivery_fee_price_type` TEXT, `_address__delivery_fee_min_price` REAL, `_address__delivery_fee_max_price` REAL, `_address__delivery_fee_min_radius` INTEGER, `_address__delivery_fee_max_radius` INTEGER, `_address__delivery_fee_name` TEXT, `_address__delivery_fee_polygon` TEXT, `_address__delivery_fee_store_id` INTEGER, `_address__delivery_fee_store_lat` REAL, `_address__delivery_fee_store_lng` REAL, `_address__delivery_fee_formatted_price` TEXT, `_address__delivery_fee_type` TEXT, `_address__delivery_fee_center_lat` REAL, `_address__delivery_fee_center_lng` REAL, `_address__delivery_fee_radius` REAL, `_address__delivery_fee_dynamic_price_value` REAL, `_address__delivery_fee_dynamic_price_start` TEXT, `_address__delivery_fee_dynamic_price_end` TEXT, PRIMARY KEY(`id`))");
        // A non-unique index on timestamp, mirroring the one on store. It is created right after
        // its table, which must already exist.
        _db.execSQL("CREATE  INDEX `index_purchase_history_timestamp` ON `purchase_history` (`timestamp`)");
        // Six nullable columns. They are the suffixes of cart's _ul_ block, so a change here is
        // usually matched in cart as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_loyalty` (`id` INTEGER, `description` TEXT, `benefit_type` TEXT, `benefit_value` TEXT, `is_applied` INTEGER, `is_reward_available` INTEGER, PRIMARY KEY(`id`))");
        // id is an integer key declared NOT NULL. min_app_version is the only other column and is
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appconfig` (`id` INTEGER NOT NULL, `min_app_version` TEXT, PRIMARY KEY(`id`))");
        // key and value are both NOT NULL, and every statement here backquotes them. The
        // AUTOINCREMENT uid is independent of the unique pair enforced by the next index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `text` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `stores_id` INTEGER, `key` TEXT NOT NULL, `value` TEXT NOT NULL)");
        // The pair must be unique, but stores_id is nullable and SQLite treats NULLs as distinct
        // in a unique index. Two rows (5, 'a') conflict, while two rows (NULL, 'a') are both
        // accepted. key is NOT NULL, so only stores_id can produce this case.
        _db.execSQL("CREATE UNIQUE INDEX `index_text_stores_id_key` ON `text` (`stores_id`, `key`)");
        // Defines 61 columns: 15 of its own plus the 46 address columns, all nullable, with id as
        // the rowid alias. The table is named orders, and that name must match the one used in
        // dropAllTables(), the tracker list and clearAllTables().
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`id` INTEGER, `status` TEXT, `status_reason` TEXT, `created` TEXT, `approved_time` TEXT, `is_from_admin` INTEGER, `is_from_phone_central` INTEGER, `subtotal` REAL, `delivery_fee` REAL, `discount` REAL, `total` REAL, `registered_document` TEXT, `notes` TEXT, `scheduled_date` TEXT, `order_number` INTEGER, `_address_uid` INTEGER, `_address_id` INTEGER, `_address_street` TEXT, `_address_zipcode` TEXT, `_address_zip_code` TEXT, `_address_number` TEXT, `_address_complement` TEXT, `_address_city` TEXT, `_address_state` TEXT, `_address_neighborhood` TEXT, `_address_lat` TEXT, `_address_lng` TEXT, `_address_geo_lat` TEXT, `_address_geo_lng` TEXT, `_address_is_takeout` INTEGER, `_address_simple_formatted_address` TEXT, `_address_availability_area` INTEGER, `_address__selected_at_store` INTEGER, `_address_timestamp` INTEGER, `_address__user_address_uid` INTEGER, `_address__user_address_id` INTEGER, `_address__user_address_users_id` INTEGER, `_address__user_address_stores_id` INTEGER, `_address__user_address_addresses_id` INTEGER, `_address__user_address_description` TEXT, `_address__delivery_fee_id` INTEGER, `_address__delivery_fee_price` REAL, `_address__delivery_fee_price_percent` REAL, `_address__delivery_fee_price_type` TEXT, `_address__delivery_fee_min_price` REAL, `_address__delivery_fee_max_price` REAL, `_address__delivery_fee_min_radius` INTEGER, `_address__delivery_fee_max_radius` INTEGER, `_address__delivery_fee_name` TEXT, `_address__delivery_fee_polygon` TEXT, `_address__delivery_fee_store_id` INTEGER, `_address__delivery_fee_store_lat` REAL, `_address__delivery_fee_store_lng` REAL, `_address__delivery_fee_formatted_price` TEXT, `_address__delivery_fee_type` TEXT, `_address__delivery_fee_center_lat` REAL, `_address__delivery_fee_center_lng` REAL, `_address__delivery_fee_radius` REAL, `_address__delivery_fee_dynamic_price_value` REAL, `_address__delivery_fee_dynamic_price_start` TEXT, `_address__delivery_fee_dynamic_price_end` TEXT, PRIMARY KEY(`id`))");
        // read is the only NOT NULL column, so every inserted row has to supply it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_message` (`id` INTEGER, `message` TEXT, `read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is created here but never dropped in dropAllTables(), checked in
        // validateMigration() or listed for the tracker. Its row therefore outlives
        // dropAllTables().
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps a single row: a repeated run overwrites
        // identity_hash instead of failing on a duplicate key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"1ea1620e076081f2f16102696a1b8fee\")");
      }

      // Drops the same 19 tables that createAllTables() creates, in the same order. No table
      // declares a foreign key, so the drop order carries no constraint.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop succeed even where address was never created. Dropping a table
        // also removes its indexes, so index_address__selected_at_store goes with it and the
        // CREATE UNIQUE INDEX can run again later.
        _db.execSQL("DROP TABLE IF EXISTS `address`");
        _db.execSQL("DROP TABLE IF EXISTS `brand`");
        _db.execSQL("DROP TABLE IF EXISTS `brand_setting`");
        // For an AUTOINCREMENT table, SQLite removes the table's sqlite_sequence entry when the
        // table is dropped, so uids start again from 1 after recreation. DELETE does not do that,
        // as noted in clearAllTables().
        _db.execSQL("DROP TABLE IF EXISTS `custom_page`");
        _db.execSQL("DROP TABLE IF EXISTS `delivery_fee`");
        // Also discards index_store_timestamp, which createAllTables() recreates right after the
        // table.
        _db.execSQL("DROP TABLE IF EXISTS `store`");
        _db.execSQL("DROP TABLE IF EXISTS `store_settings`");
        // Takes the unique index named id with it, so that index name is free again for the next
        // createAllTables().
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `invoice`");
        _db.execSQL("DROP TABLE IF EXISTS `cart`");
        _db.execSQL("DROP TABLE IF EXISTS `item`");
        _db.execSQL("DROP TABLE IF EXISTS `property`");
        _db.execSQL("DROP TABLE IF EXISTS `option`");
        // Removes index_purchase_history_timestamp along with the table.
        _db.execSQL("DROP TABLE IF EXISTS `purchase_history`");
        _db.execSQL("DROP TABLE IF EXISTS `user_loyalty`");
        _db.execSQL("DROP TABLE IF EXISTS `appconfig`");
        // Also drops index_text_stores_id_key, so the (stores_id, key) uniqueness rule disappears
        // until the table is recreated.
        _db.execSQL("DROP TABLE IF EXISTS `text`");
        _db.execSQL("DROP TABLE IF EXISTS `orders`");
        _db.execSQL("DROP TABLE IF EXISTS `user_message`");
      }

      // Forwards the create event to the callbacks registered on this database, in list order,
      // once the tables exist. Nothing here writes rows, so any seed data has to come from those
      // callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // A null mCallbacks means no callback was registered, and the event is dropped without
        // error.
        if (mCallbacks != null) {
          // The size is read once before the loop starts, so the loop runs for the number of
          // callbacks present when it begins.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The opened database becomes this instance's mDatabase, and the tracker starts on it.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker and the callbacks run, so code reached from
        // either of them through this instance finds the open database already set.
        mDatabase = _db;
        // Runs before the user callbacks, so those callbacks see a tracker that is already running
        // on this database.
        internalInitInvalidationTracker(_db);
        // The same null guard as in onCreate(): without registered callbacks the open completes
        // after the tracker starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks the 19 tables in creation order. For each, it builds the expected columns, foreign
      // keys and indexes and compares them with the result of TableInfo.read for _db and the same
      // table name. The first mismatch throws IllegalStateException naming the table and its
      // entity class, and later tables go unchecked. For example, if store differs, store_settings
      // through user_message are not examined in that call.
      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity equals the column count, 46, and only sizes the map. The comparison
        // works on the entries, so a wrong number here changes nothing but allocation.
        final HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<String, TableInfo.Column>(46);
        // Each Column gives the name, declared type, NOT NULL flag and primary-key position. The
        // position is 1 for the sole key column and 0 for every other column. Every entry must
        // restate the matching column of the CREATE statement in createAllTables().
        _columnsAddress.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1));
        _columnsAddress.put("id", new TableInfo.Column("id", "INTEGER", false, 0));
        _columnsAddress.put("street", new TableInfo.Column("street", "TEXT", false, 0));
        _columnsAddress.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0));
        _columnsAddress.put("zip_code", new TableInfo.Column("zip_code", "TEXT", false, 0));
        _columnsAddress.put("number", new TableInfo.Column("number", "TEXT", false, 0));
        _columnsAddress.put("complement", new TableInfo.Column("complement", "TEXT", false, 0));
        _columnsAddress.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsAddress.put("state", new TableInfo.Column("state", "TEXT", false, 0));
        _columnsAddress.put("neighborhood", new TableInfo.Column("neighborhood", "TEXT", false, 0));
        _columnsAddress.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
        _columnsAddress.put("lng", new TableInfo.Column("lng", "TEXT", false, 0));
        _columnsAddress.put("geo_lat", new TableInfo.Column("geo_lat", "TEXT", false, 0));
        _columnsAddress.put("geo_lng", new TableInfo.Column("geo_lng", "TEXT", false, 0));
        _columnsAddress.put("is_takeout", new TableInfo.Column("is_takeout", "INTEGER", false, 0));
        _columnsAddress.put("simple_formatted_address", new TableInfo.Column("simple_formatted_address", "TEXT", false, 0));
        _columnsAddress.put("availability_area", new TableInfo.Column("availability_area", "INTEGER", false, 0));
        // This is the only true NOT NULL flag for address, matching the single NOT NULL in its
        // CREATE statement. Flip one side without the other and every open after a migration fails
        // on this table.
        _columnsAddress.put("_selected_at_store", new TableInfo.Column("_selected_at_store", "INTEGER", true, 0));
        _columnsAddress.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0));
        // The six _user_address_ entries start here. Keys and names have to be spelled exactly as
        // in the DDL, because the map is keyed by column name.
        _columnsAddress.put("_user_address_uid", new TableInfo.Column("_user_address_uid", "INTEGER", false, 0));
        _columnsAddress.put("_user_address_id", new TableInfo.Column("_user_address_id", "INTEGER", false, 0));
        _columnsAddress.put("_user_address_users_id", new TableInfo.Column("_user_address_users_id", "INTEGER", false, 0));
        _columnsAddress.put("_user_address_stores_id", new TableInfo.Column("_user_address_stores_id", "INTEGER", false, 0));
        _columnsAddress.put("_user_address_addresses_id", new TableInfo.Column("_user_address_addresses_id", "INTEGER", false, 0));
        _columnsAddress.put("_user_address_description", new TableInfo.Column("_user_address_description", "TEXT", false, 0));
        // The 21 _delivery_fee_ entries follow, and their types copy delivery_fee's own checks
        // further down: REAL for prices, coordinates and radius, INTEGER for min_radius and
        // max_radius, TEXT for the rest.
        _columnsAddress.put("_delivery_fee_id", new TableInfo.Column("_delivery_fee_id", "INTEGER", false, 0));
        _columnsAddress.put("_delivery_fee_price", new TableInfo.Column("_delivery_fee_price", "REAL", false, 0));
        _columnsAddress.put("_delivery_fee_price_percent", new TableInfo.Column("_delivery_fee_price_percent", "REAL", false, 0));
        _columnsAddress.put("_delivery_fee_price_type", new TableInfo.Column("_delivery_fee_price_type", "TEXT", false, 0));
        _columnsAddress.put("_delivery_fee_min_price", new TableInfo.Column("_delivery_fee_min_price", "REAL", false, 0));
        _columnsAddress.put("_delivery_fee_max_price", new TableInfo.Column("_delivery_fee_max_price", "REAL", false, 0));
        _columnsAddress.put("_delivery_fee_min_radius", new TableInfo.Column("_delivery_fee_min_radius", "INTEGER", false, 0));
        _columnsAddress.put("_delivery_fee_max_radius", new TableInfo.Column("_delivery_fee_max_radius", "INTEGER", false, 0));
        _columnsAddress.put("_delivery_fee_name", new TableInfo.Column("_delivery_fee_name", "TEXT", false, 0));
        _columnsAddress.put("_delivery_fee_polygon", new TableInfo.Column("_delivery_fee_polygon", "TEXT", false, 0));
        _columnsAddress.put("_delivery_fee_store_id", new TableInfo.Column("_delivery_fee_store_id", "INTEGER", false, 0));
        _columnsAddress.put("_delivery_fee_store_lat", new TableInfo.Column("_delivery_fee_store_lat", "REAL", false, 0));
        _columnsAddress.put("_delivery_fee_store_lng", new TableInfo.Column("_delivery_fee_store_lng", "REAL", false, 0));
        _columnsAddress.put("_delivery_fee_formatted_price", new TableInfo.Column("_delivery_fee_formatted_price", "TEXT", false, 0));
        _columnsAddress.put("_delivery_fee_type", new TableInfo.Column("_delivery_fee_type", "TEXT", false, 0));
        _columnsAddress.put("_delivery_fee_center_lat", new TableInfo.Column("_delivery_fee_center_lat", "REAL", false, 0));
        _columnsAddress.put("_delivery_fee_center_lng", new TableInfo.Column("_delivery_fee_center_lng", "REAL", false, 0));
        _columnsAddress.put("_delivery_fee_radius", new TableInfo.Column("_delivery_fee_radius", "REAL", false, 0));
        _columnsAddress.put("_delivery_fee_dynamic_price_value", new TableInfo.Column("_delivery_fee_dynamic_price_value", "REAL", false, 0));
        _columnsAddress.put("_delivery_fee_dynamic_price_start", new TableInfo.Column("_delivery_fee_dynamic_price_start", "TEXT", false, 0));
        _columnsAddress.put("_delivery_fee_dynamic_price_end", new TableInfo.Column("_delivery_fee_dynamic_price_end", "TEXT", false, 0));
        // Empty because no table declares a FOREIGN KEY. A key added to the DDL must also be added
        // here, or the comparison fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddress = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 1 for the one index that follows.
        final HashSet<TableInfo.Index> _indicesAddress = new HashSet<TableInfo.Index>(1);
        // Name, uniqueness and column list must match the CREATE UNIQUE INDEX for address in
        // createAllTables().
        _indicesAddress.add(new TableInfo.Index("index_address__selected_at_store", true, Arrays.asList("_selected_at_store")));
        // Bundles the expected name, columns, foreign keys and indexes into the value compared
        // against the live table.
        final TableInfo _infoAddress = new TableInfo("address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        // Reads the live layout of address from _db. If the table is missing, SQLite reports no
        // columns, so the comparison below fails and the exception shows an empty Found part.
        final TableInfo _existingAddress = TableInfo.read(_db, "address");
        // Equality decides whether the migration produced the schema that createAllTables() would
        // build. Any mismatch in a column's type, NOT NULL flag or key position, or in the index
        // list, lands here.
        if (! _infoAddress.equals(_existingAddress)) {
          // The message combines, through AppUtils.concatObjects, a label naming the table and
          // entity class with the expected and the found TableInfo, so the two layouts can be
          // compared from the log.
          throw new IllegalStateException(AppUtils.concatObjects("Migration didn't properly handle address(com.ellenia.direto.model.entity.Address).\n"
                  + " Expected:\n", _infoAddress, "\n"
                  + " Found:\n", _existingAddress));
        }
        // brand expects 10 columns, matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBrand = new HashMap<String, TableInfo.Column>(10);
        // id has a NOT NULL flag of false, because PRIMARY KEY(id) without NOT NULL leaves it
        // nullable.
        _columnsBrand.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        // name, encoded_name, cover_photo and logo_photo are the four true flags, matching the NOT
        // NULL columns of brand.
        _columnsBrand.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsBrand.put("encoded_name", new TableInfo.Column("encoded_name", "TEXT", true, 0));
        _columnsBrand.put("cover_photo", new TableInfo.Column("cover_photo", "TEXT", true, 0));
        _columnsBrand.put("logo_photo", new TableInfo.Column("logo_photo", "TEXT", true, 0));
        _columnsBrand.put("show_store_chooser_by_location", new TableInfo.Column("show_store_chooser_by_location", "INTEGER", false, 0));
        _columnsBrand.put("_brand_setting_id", new TableInfo.Column("_brand_setting_id", "INTEGER", false, 0));
        _columnsBrand.put("_brand_setting_brands_id", new TableInfo.Column("_brand_setting_brands_id", "INTEGER", false, 0));
        _columnsBrand.put("_brand_setting_primary_color", new TableInfo.Column("_brand_setting_primary_color", "TEXT", false, 0));
        _columnsBrand.put("_brand_setting_should_show_address_first", new TableInfo.Column("_brand_setting_should_show_address_first", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrand = new TableInfo("brand", _columnsBrand, _foreignKeysBrand, _indicesBrand);
        // The brand check runs only if address passed, since the address block throws before
        // reaching this point.
        final TableInfo _existingBrand = TableInfo.read(_db, "brand");
        if (! _infoBrand.equals(_existingBrand)) {
          throw new IllegalStateException(AppUtils.concatObjects("Migration didn't properly handle brand(com.ellenia.direto.model.entity.Brand).\n"
                  + " Expected:\n", _infoBrand, "\n"
                  + " Found:\n", _existingBrand));
        }
        // brand_setting expects 4 columns and no indexes.
        final HashMap<String, TableInfo.Column> _columnsBrandSetting = new HashMap<String, TableInfo.Column>(4);
        _columnsBrandSetting.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsBrandSetting.put("brands_id", new TableInfo.Column("brands_id", "INTEGER", false, 0));
        // This true flag has to stay paired with NOT NULL on primary_color in brand_setting's DDL.
        _columnsBrandSetting.put("primary_color", new TableInfo.Column("primary_color", "TEXT", true, 0));
        _columnsBrandSetting.put("should_show_address_first", new TableInfo.Column("should_show_address_first", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrandSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrandSetting = new TableInfo("brand_setting", _columnsBrandSetting, _foreignKeysBrandSetting, _indicesBrandSetting);
        final TableInfo _existingBrandSetting = TableInfo.read(_db, "brand_setting");
        if (! _infoBrandSetting.equals(_existingBrandSetting)) {
          throw new IllegalStateException(AppUtils.concatObjects("Migration didn't properly handle brand_setting(com.ellenia.direto.model.entity.BrandSetting).\n"
                  + " Expected:\n", _infoBrandSetting, "\n"
                  + " Found:\n", _existingBrandSetting));
        }
        // custom_page expects 5 columns, all with a false NOT NULL flag.
        final HashMap<String, TableInfo.Column> _columnsCustomPage = new HashMap<String, TableInfo.Column>(5);
        // The AUTOINCREMENT keyword is not part of the check; uid is only described as an INTEGER
        // key at position 1.
        _columnsCustomPage.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1));
        _columnsCustomPage.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsCustomPage.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsCustomPage.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        _columnsCustomPage.put("text_length", new TableInfo.Column("text_length", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomPage = new TableInfo("custom_page", _columnsCustomPage, _foreignKeysCustomPage, _indicesCustomPage);
        final TableInfo _existingCustomPage = TableInfo.read(_db, "custom_page");
        if (! _infoCustomPage.equals(_existingCustomPage)) {
          throw new IllegalStateException(AppUtils.concatObjects("Migration didn't properly handle custom_page(com.ellenia.direto.model.entity.CustomPage).\n"
                  + " Expected:\n", _infoCustomPage, "\n"
                  + " Found:\n", _existingCustomPage));
        }
        // Expects the 21 delivery_fee columns, none of them NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDeliveryFee = new HashMap<String, TableInfo.Column>(21);
        // id is the key at position 1, and its nullable flag matches PRIMARY KEY(id) on a column
        // without NOT NULL.
        _columnsDeliveryFee.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsDeliveryFee.put("price", new TableInfo.Column("price", "REAL", false, 0));
        _columnsDeliveryFee.put("price_percent", new TableInfo.Column("price_percent", "REAL", false, 0));
        _columnsDeliveryFee.put("price_type", new TableInfo.Column("price_type", "TEXT", false, 0));
        _columnsDeliveryFee.put("min_price", new TableInfo.Column("min_price", "REAL", false, 0));
        _columnsDeliveryFee.put("max_price", new TableInfo.Column("max_price", "REAL", false, 0));
        _columnsDeliveryFee.put("min_radius", new TableInfo.Column("min_radius", "INTEGER", false, 0));
        _columnsDeliveryFee.put("max_radius", new TableInfo.Column("max_radius", "INTEGER", false, 0));
        _columnsDeliveryFee.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsDeliveryFee.put("polygon", new TableInfo.Column("polygon", "TEXT", false, 0));
        _columnsDeliveryFee.put("store_id", new TableInfo.Column("store_id", "INTEGER", false, 0));
        _columnsDeliveryFee.put("store_lat", new TableInfo.Column("store_lat", "REAL", false, 0));
        _columnsDeliveryFee.put("store_lng", new TableInfo.Column("store_lng", "REAL", false, 0));
        _columnsDeliveryFee.put("formatted_price", new TableInfo.Column("formatted_price", "TEXT", false, 0));
        _columnsDeliveryFee.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsDeliveryFee.put("center_lat", new TableInfo.Column("center_lat", "REAL", false, 0));
        _columnsDeliveryFee.put("center_lng", new TableInfo.Column("center_lng", "REAL", false, 0));
        _columnsDeliveryFee.put("radius", new TableInfo.Column("radius", "REAL", false, 0));
        _columnsDeliveryFee.put("dynamic_price_value", new TableInfo.Column("dynamic_price_value", "REAL", false, 0));
        _columnsDeliveryFee.put("dynamic_price_start", new TableInfo.Column("dynamic_price_start", "TEXT", false, 0));
        _columnsDeliveryFee.put("dynamic_price_end", new TableInfo.Column("dynamic_price_end", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliveryFee = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeliveryFee = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveryFee = new TableInfo("delivery_fee", _columnsDeliveryFee, _foreignKeysDeliveryFee, _indicesDeliveryFee);
        final TableInfo _existingDeliveryFee = TableInfo.read(_db, "delivery_fee");
        if (! _infoDeliveryFee.equals(_existingDeliveryFee)) {
          throw new IllegalStateException(AppUtils.concatObjects("Migration didn't properly handle delivery_fee(com.ellenia.direto.model.entity.DeliveryFee).\n"
                  + " Expected:\n", _infoDeliveryFee, "\n"
                  + " Found:\n", _existingDeliveryFee));
        }
        // Expects 118 columns: 27 own, 46 _address_, 15 _settings_, 14 _mgm_, 6 _loyalty_ and 10
        // _brand_. Those six groups follow below in that order.
        final HashMap<String, TableInfo.Column> _columnsStore = new HashMap<String, TableInfo.Column>(118);
        // Unlike most keys here, id is checked as NOT NULL, matching INTEGER NOT NULL in store's
        // DDL.
        _columnsStore.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsStore.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsStore.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsStore.put("encoded_name", new TableInfo.Column("encoded_name", "TEXT", true, 0));
        // lat and lng are checked as REAL NOT NULL in store, while address stores its own lat and
        // lng as nullable TEXT.
        _columnsStore.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsStore.put("lng", new TableInfo.Column("lng", "REAL", true, 0));
        _columnsStore.put("minimum_order", new TableInfo.Column("minimum_order", "REAL", false, 0));
        _columnsStore.put("max_waiting_time", new TableInfo.Column("max_waiting_time", "INTEGER", false, 0));
        _columnsStore.put("min_waiting_time", new TableInfo.Column("min_waiting_time", "INTEGER", false, 0));
        _columnsStore.put("cover_photo", new TableInfo.Column("cover_photo", "TEXT", true, 0));
        _columnsStore.put("logo_photo", new TableInfo.Column("logo_photo", "TEXT", true, 0));
        _columnsStore.put("formatted_minimum_order", new TableInfo.Column("formatted_minimum_order", "TEXT", true, 0));
        _columnsStore.put("is_open_now", new TableInfo.Column("is_open_now", "INTEGER", false, 0));
        _columnsStore.put("delivery_status", new TableInfo.Column("delivery_status", "INTEGER", false, 0));
        _columnsStore.put("can_order", new TableInfo.Column("can_order", "INTEGER", false, 0));
        _columnsStore.put("formatted_contact_telephone", new TableInfo.Column("formatted_contact_telephone", "TEXT", true, 0));
        _columnsStore.put("online_payment_available", new TableInfo.Column("online_payment_available", "INTEGER", false, 0));
        _columnsStore.put("offline_payment_available", new TableInfo.Column("offline_payment_available", "INTEGER", false, 0));
        _columnsStore.put("save_card_available", new TableInfo.Column("save_card_available", "INTEGER", false, 0));
        _columnsStore.put("takeout_status", new TableInfo.Column("takeout_status", "INTEGER", false, 0));
        _columnsStore.put("hide_address", new TableInfo.Column("hide_address", "INTEGER", false, 0));
        _columnsStore.put("takeout_time", new TableInfo.Column("takeout_time", "INTEGER", false, 0));
        _columnsStore.put("cheapest_delivery_fee", new TableInfo.Column("cheapest_delivery_fee", "REAL", false, 0));
        _columnsStore.put("reliable_cheapest_delivery_fee", new TableInfo.Column("reliable_cheapest_delivery_fee", "INTEGER", false, 0));
        _columnsStore.put("free_delivery_text", new TableInfo.Column("free_delivery_text", "TEXT", false, 0));
        _columnsStore.put("custompages", new TableInfo.Column("custompages", "TEXT", false, 0));
        _columnsStore.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0));
        _columnsStore.put("_address_uid", new TableInfo.Column("_address_uid", "INTEGER", false, 0));
        _columnsStore.put("_address_id", new TableInfo.Column("_address_id", "INTEGER", false, 0));
        _columnsStore.put("_address_street", new TableInfo.Column("_address_street", "TEXT", false, 0));
        _columnsStore.put("_address_zipcode", new TableInfo.Column("_address_zipcode", "TEXT", false, 0));
        _columnsStore.put("_address_zip_code", new TableInfo.Column("_address_zip_code", "TEXT", false, 0));
        _columnsStore.put("_address_number", new TableInfo.Column("_address_number", "TEXT", false, 0));
        _columnsStore.put("_address_complement", new TableInfo.Column("_address_complement", "TEXT", false, 0));
        _columnsStore.put("_address_city", new TableInfo.Column("_address_city", "TEXT", false, 0));
        _columnsStore.put("_address_state", new TableInfo.Column("_address_state", "TEXT", false, 0));
        _columnsStore.put("_address_neighborhood", new TableInfo.Column("_address_neighborhood", "TEXT", false, 0));
        _columnsStore.put("_address_lat", new TableInfo.Column("_address_lat", "TEXT", false, 0));
        _columnsStore.put("_address_lng", new TableInfo.Column("_address_lng", "TEXT", false, 0));
        _columnsStore.put("_address_geo_lat", new TableInfo.Column("_address_geo_lat", "TEXT", false, 0));
        _columnsStore.put("_address_geo_lng", new TableInfo.Column("_address_geo_lng", "TEXT", false, 0));
        _columnsStore.put("_address_is_takeout", new TableInfo.Column("_address_is_takeout", "INTEGER", false, 0));
        _columnsStore.put("_address_simple_formatted_address", new TableInfo.Column("_address_simple_formatted_address", "TEXT", false, 0));
        _columnsStore.put("_address_availability_area", new TableInfo.Column("_address_availability_area", "INTEGER", false, 0));
        // The only NOT NULL flag in store's address block, matching the DDL. The same column is
        // expected to be nullable in cart, purchase_history and orders.
        _columnsStore.put("_address__selected_at_store", new TableInfo.Column("_address__selected_at_store", "INTEGER", true, 0));
        _columnsStore.put("_address_timestamp", new TableInfo.Column("_address_timestamp", "INTEGER", false, 0));
        _columnsStore.put("_address__user_address_uid", new TableInfo.Column("_address__user_address_uid", "INTEGER", false, 0));
        _columnsStore.put("_address__user_address_id", new TableInfo.Column("_address__user_address_id", "INTEGER", false, 0));
        _columnsStore.put("_address__user_address_users_id", new TableInfo.Column("_address__user_address_users_id", "INTEGER", false, 0));
        _columnsStore.put("_address__user_address_stores_id", new TableInfo.Column("_address__user_address_stores_id", "INTEGER", false, 0));
        _columnsStore.put("_address__user_address_addresses_id", new TableInfo.Column("_address__user_address_addresses_id", "INTEGER", false, 0));
        _columnsStore.put("_address__user_address_description", new TableInfo.Column("_address__user_address_description", "TEXT", false, 0));
        _columnsStore.put("_address__delivery_fee_id", new TableInfo.Column("_address__delivery_fee_id", "INTEGER", false, 0));
        _columnsStore.put("_address__delivery_fee_price", new TableInfo.Column("_address__delivery_fee_price", "REAL", false, 0));
        _columnsStore.put("_address__delivery_fee_price_percent", new TableInfo.Column("_address__delivery_fee_price_percent", "REAL", false, 0));
        _columnsStore.put("_address__delivery_fee_price_type", new TableInfo.Column("_address__delivery_fee_price_type", "TEXT", false, 0));
        _columnsStore.put("_address__delivery_fee_min_price", new TableInfo.Column("_address__delivery_fee_min_price", "REAL", false, 0));
        _columnsStore.put("_address__delivery_fee_max_price", new TableInfo.Column("_address__delivery_fee_max_price", "REAL", false, 0));
        _columnsStore.put("_address__delivery_fee_min_radius", new TableInfo.Column("_address__delivery_fee_min_radius", "INTEGER", false, 0));
        _columnsStore.put("_address__delivery_fee_max_radius", new TableInfo.Column("_address__delivery_fee_max_radius", "INTEGER", false, 0));
        _columnsStore.put("_address__delivery_fee_name", new TableInfo.Column("_address__delivery_fee_name", "TEXT", false, 0));
        _columnsStore.put("_address__delivery_fee_polygon", new TableInfo.Column("_address__delivery_fee_polygon", "TEXT", false, 0));
        _columnsStore.put("_address__delivery_fee_store_id", new TableInfo.Column("_address__delivery_fee_store_id", "INTEGER", false, 0));
        _columnsStore.put("_address__delivery_fee_store_lat", new TableInfo.Column("_address__delivery_fee_store_lat", "REAL", false, 0));
        _columnsStore.put("_address__delivery_fee_store_lng", new TableInfo.Column("_address__delivery_fee_store_lng", "REAL", false, 0));
        _columnsStore.put("_address__delivery_fee_formatted_price", new TableInfo.Column("_address__delivery_fee_formatted_price", "TEXT", false, 0));
        _columnsStore.put("_address__delivery_fee_type", new TableInfo.Column("_address__delivery_fee_type", "TEXT", false, 0));
        _columnsStore.put("_address__delivery_fee_center_lat", new TableInfo.Column("_address__delivery_fee_center_lat", "REAL", false, 0));
        _columnsStore.put("_address__delivery_fee_center_lng", new TableInfo.Column("_address__delivery_fee_center_lng", "REAL", false, 0));
        _columnsStore.put("_address__delivery_fee_radius", new TableInfo.Column("_address__delivery_fee_radius", "REAL", false, 0));
        _columnsStore.put("_address__delivery_fee_dynamic_price_value", new TableInfo.Column("_address__delivery_fee_dynamic_price_value", "REAL", false, 0));
        _columnsStore.put("_address__delivery_fee_dynamic_price_start", new TableInfo.Column("_address__delivery_fee_dynamic_price_start", "TEXT", false, 0));
        _columnsStore.put("_address__delivery_fee_dynamic_price_end", new TableInfo.Column("_address__delivery_fee_dynamic_price_end", "TEXT", false, 0));
        _columnsStore.put("_settings_uid", new TableInfo.Column("_settings_uid", "INTEGER", false, 0));
        // The five _settings_ text columns from currency to background_color carry true flags, as
        // in store_settings.
        _columnsStore.put("_settings_currency", new TableInfo.Column("_settings_currency", "TEXT", true, 0));
        _columnsStore.put("_settings_primary_color", new TableInfo.Column("_settings_primary_color", "TEXT", true, 0));
        _columnsStore.put("_settings_secondary_color", new TableInfo.Column("_settings_secondary_color", "TEXT", true, 0));
        _columnsStore.put("_settings_font_color", new TableInfo.Column("_settings_font_color", "TEXT", true, 0));
        _columnsStore.put("_settings_background_color", new TableInfo.Column("_settings_background_color", "TEXT", true, 0));
        _columnsStore.put("_settings_accept_scheduled_orders", new TableInfo.Column("_settings_accept_scheduled_orders", "INTEGER", false, 0));
        _columnsStore.put("_settings_show_user_document_invoice", new TableInfo.Column("_settings_show_user_document_invoice", "INTEGER", false, 0));
        _columnsStore.put("_settings_only_scheduled_orders", new TableInfo.Column("_settings_only_scheduled_orders", "INTEGER", false, 0));
        _columnsStore.put("_settings_google_pay_enabled", new TableInfo.Column("_settings_google_pay_enabled", "INTEGER", false, 0));
        _columnsStore.put("_settings_google_pay_merchant_id", new TableInfo.Column("_settings_google_pay_merchant_id", "TEXT", false, 0));
        _columnsStore.put("_settings_free_delivery_minimum_order", new TableInfo.Column("_settings_free_delivery_minimum_order", "REAL", false, 0));
        _columnsStore.put("_settings_show_underage_notification", new TableInfo.Column("_settings_show_underage_notification", "INTEGER", false, 0));
        _columnsStore.put("_settings_discount_for_cash_payment", new TableInfo.Column("_settings_discount_for_cash_payment", "REAL", false, 0));
        // The last NOT NULL column in store, copied from apply_minimum_order_to_takeout in
        // store_settings.
        _columnsStore.put("_settings_apply_minimum_order_to_takeout", new TableInfo.Column("_settings_apply_minimum_order_to_takeout", "INTEGER", true, 0));
        _columnsStore.put("_mgm_uid", new TableInfo.Column("_mgm_uid", "INTEGER", false, 0));
        _columnsStore.put("_mgm_id", new TableInfo.Column("_mgm_id", "INTEGER", false, 0));
        _columnsStore.put("_mgm_code", new TableInfo.Column("_mgm_code", "TEXT", false, 0));
        _columnsStore.put("_mgm_description", new TableInfo.Column("_mgm_description", "TEXT", false, 0));
        _columnsStore.put("_mgm_value", new TableInfo.Column("_mgm_value", "REAL", false, 0));
        _columnsStore.put("_mgm_value_text", new TableInfo.Column("_mgm_value_text", "TEXT", false, 0));
        _columnsStore.put("_mgm_is_fixed", new TableInfo.Column("_mgm_is_fixed", "INTEGER", false, 0));
        _columnsStore.put("_mgm_is_percent", new TableInfo.Column("_mgm_is_percent", "INTEGER", false, 0));
        _columnsStore.put("_mgm_is_custom", new TableInfo.Column("_mgm_is_custom", "INTEGER", false, 0));
        _columnsStore.put("_mgm_type", new TableInfo.Column("_mgm_type", "TEXT", false, 0));
        _columnsStore.put("_mgm_min_order", new TableInfo.Column("_mgm_min_order", "REAL", false, 0));
        _columnsStore.put("_mgm_apply_to", new TableInfo.Column("_mgm_apply_to", "TEXT", false, 0));
        _columnsStore.put("_mgm_apply_to_json", new TableInfo.Column("_mgm_apply_to_json", "TEXT", false, 0));
        _columnsStore.put("_mgm_applied", new TableInfo.Column("_mgm_applied", "INTEGER", false, 0));
        _columnsStore.put("_loyalty_benefit_type", new TableInfo.Column("_loyalty_benefit_type", "TEXT", false, 0));
        _columnsStore.put("_loyalty_base_count_type", new TableInfo.Column("_loyalty_base_count_type", "TEXT", false, 0));
        _columnsStore.put("_loyalty_benefit_value", new TableInfo.Column("_loyalty_benefit_value", "TEXT", false, 0));
        _columnsStore.put("_loyalty_value_base_count", new TableInfo.Column("_loyalty_value_base_count", "REAL", false, 0));
        _columnsStore.put("_loyalty_description", new TableInfo.Column("_loyalty_description", "TEXT", false, 0));
        _columnsStore.put("_loyalty_status", new TableInfo.Column("_loyalty_status", "TEXT", false, 0));
        // The ten _brand_ entries are all nullable, matching store's DDL rather than brand's own
        // NOT NULL columns.
        _columnsStore.put("_brand_id", new TableInfo.Column("_brand_id", "INTEGER", false, 0));
        _columnsStore.put("_brand_name", new TableInfo.Column("_brand_name", "TEXT", false, 0));
        _columnsStore.put("_brand_encoded_name", new TableInfo.Column("_brand_encoded_name", "TEXT", false, 0));
        _columnsStore.put("_brand_cover_photo", new TableInfo.Column("_brand_cover_photo", "TEXT", false, 0));
        _columnsStore.put("_brand_logo_photo", new TableInfo.Column("_brand_logo_photo", "TEXT", false, 0));
        _columnsStore.put("_brand_show_store_chooser_by_location", new TableInfo.Column("_brand_show_store_chooser_by_location", "INTEGER", false, 0));
        _columnsStore.put("_brand__brand_setting_id", new TableInfo.Column("_brand__brand_setting_id", "INTEGER", false, 0));
        _columnsStore.put("_brand__brand_setting_brands_id", new TableInfo.Column("_brand__brand_setting_brands_id", "INTEGER", false, 0));
        _columnsStore.put("_brand__brand_setting_primary_color", new TableInfo.Column("_brand__brand_setting_primary_color", "TEXT", false, 0));
        _columnsStore.put("_brand__brand_setting_should_show_address_first", new TableInfo.Column("_brand__brand_setting_should_show_address_first", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStore = new HashSet<TableInfo.Index>(1);
        // A non-unique index (false) over the single timestamp column. Its name has to match
        // index_store_timestamp in createAllTables().
        _indicesStore.add(new TableInfo.Index("index_store_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoStore = new TableInfo("store", _columnsStore, _foreignKeysStore, _indicesStore);
        // store, at 118 columns, is the widest table checked. A missing or extra column anywhere
        // in the six groups makes this comparison fail.
        final TableInfo _existingStore = TableInfo.read(_db, "store");
        if (! _infoStore.equals(_existingStore)) {
          throw new IllegalStateException(AppUtils.concatObjects("Migration didn't properly handle store(com.ellenia.direto.model.entity.Store).\n"
                  + " Expected:\n", _infoStore, "\n"
                  + " Found:\n", _existingStore));
        }
        // store_settings expects 15 columns, the same set repeated under _settings_ in store.
        final HashMap<String, TableInfo.Column> _columnsStoreSettings = new HashMap<String, TableInfo.Column>(15);
        // uid is expected nullable at key position 1, as the AUTOINCREMENT declaration does not
        // add NOT NULL.
        _columnsStoreSettings.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1));
        _columnsStoreSettings.put("currency", new TableInfo.Column("currency", "TEXT", true, 0));
        _columnsStoreSettings.put("primary_color", new TableInfo.Column("primary_color", "TEXT", true, 0));
        _columnsStoreSettings.put("secondary_color", new TableInfo.Column("secondary_color", "TEXT", true, 0));
        _columnsStoreSettings.put("font_color", new TableInfo.Column("font_color", "TEXT", true, 0));
        _columnsStoreSettings.put("background_color", new TableInfo.Column("background_color", "TEXT", true, 0));
        _columnsStoreSettings.put("accept_scheduled_orders", new TableInfo.Column("accept_scheduled_orders", "INTEGER", false, 0));
        _columnsStoreSettings.put("show_user_document_invoice", new TableInfo.Column("show_user_document_invoice", "INTEGER", false, 0));
        _columnsStoreSettings.put("only_scheduled_orders", new TableInfo.Column("only_scheduled_orders", "INTEGER", false, 0));
        _columnsStoreSettings.put("google_pay_enabled", new TableInfo.Column("google_pay_enabled", "INTEGER", false, 0));
        _columnsStoreSettings.put("google_pay_merchant_id", new TableInfo.Column("google_pay_merchant_id", "TEXT", false, 0));
        _columnsStoreSettings.put("free_delivery_minimum_order", new TableInfo.Column("free_delivery_minimum_order", "REAL", false, 0));
        _columnsStoreSettings.put("show_underage_notification", new TableInfo.Column("show_underage_notification", "INTEGER", false, 0));
        _columnsStoreSettings.put("discount_for_cash_payment", new TableInfo.Column("discount_for_cash_payment", "REAL", false, 0));
        _columnsStoreSettings.put("apply_minimum_order_to_takeout", new TableInfo.Column("apply_minimum_order_to_takeout", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreSettings = new TableInfo("store_settings", _columnsStoreSettings, _foreignKeysStoreSettings, _indicesStoreSettings);
        final TableInfo _existingStoreSettings = TableInfo.read(_db, "store_settings");
        if (! _infoStoreSettings.equals(_existingStoreSettings)) {
          throw new IllegalStateException(AppUtils.concatObjects("Migration didn't properly handle store_settings(com.ellenia.direto.model.entity.StoreSettings).\n"
                  + " Expected:\n", _infoStoreSettings, "\n"
                  + " Found:\n", _existingStoreSettings));
        }
        // user expects 7 columns and one index.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(7);
        // uid is checked NOT NULL, matching its DDL, while the separate id column is nullable.
        _columnsUser.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", false, 0));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUser.put("document", new TableInfo.Column("document", "TEXT", false, 0));
        _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0));
        _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0));
        _columnsUser.put("telephone", new TableInfo.Column("telephone", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
        // The index is named id and marked unique over the id column, so a migration has to create
        // exactly that name to pass.
        _indicesUser.add(new TableInfo.Index("id", true, Arrays.asList("id")));
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException(AppUtils.concatObjects("Migration didn't properly handle user(com.ellenia.direto.model.entity.User).\n"
                  + " Expected:\n", _infoUser, "\n"
                  + " Found:\n", _existingUser));
        }
        // invoice expects 3 nullable columns with id as the key.
        final HashMap<String, TableInfo.Column> _columnsInvoice = new HashMap<String, TableInfo.Column>(3);
        _columnsInvoice.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsInvoice.put("is_registered_invoice", new TableInfo.Column("is_registered_invoice", "INTEGER", false, 0));
        _columnsInvoice.put("registered_document", new TableInfo.Column("registered_document", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvoice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInvoice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInvoice = new TableInfo("invoice", _columnsInvoice, _foreignKeysInvoice, _indicesInvoice);
        final TableInfo _existingInvoice = TableInfo.read(_db, "invoice");
        if (! _infoInvoice.equals(_existingInvoice)) {
          throw new IllegalStateException(AppUtils.concatObjects("Migration didn't properly handle invoice(com.ellenia.direto.model.entity.Invoice).\n"
                  + " Expected:\n", _infoInvoice, "\n"
                  + " Found:\n", _existingInvoice));
        }
        // Expects 86 columns: 6 own, 46 _address_, 14 _voucher_, 6 _ul_ and 14 _mgm_, in that
        // order below.
        final HashMap<String, TableInfo.Column> _columnsCart = new HashMap<String, TableInfo.Column>(86);
        _columnsCart.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        // subtotal_price is one of the two true flags in cart. notes is the other.
        _columnsCart.put("subtotal_price", new TableInfo.Column("subtotal_price", "REAL", true, 0));
        _columnsCart.put("repeating_order_id", new TableInfo.Column("repeating_order_id", "INTEGER", false, 0));
        // notes must stay NOT NULL in both the DDL and this entry.
        _columnsCart.put("notes", new TableInfo.Column("notes", "TEXT", true, 0));
        _columnsCart.put("scheduled_timestamp", new TableInfo.Column("scheduled_timestamp", "INTEGER", false, 0));
        _columnsCart.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0));
        _columnsCart.put("_address_uid", new TableInfo.Column("_address_uid", "INTEGER", false, 0));
        _columnsCart.put("_address_id", new TableInfo.Column("_address_id", "INTEGER", false, 0));
        _columnsCart.put("_address_street", new TableInfo.Column("_address_street", "TEXT", false, 0));
        _columnsCart.put("_address_zipcode", new TableInfo.Column("_address_zipcode", "TEXT", false, 0));
        _columnsCart.put("_address_zip_code", new TableInfo.Column("_address_zip_code", "TEXT", false, 0));
        _columnsCart.put("_address_number", new TableInfo.Column("_address_number", "TEXT", false, 0));
        _columnsCart.put("_address_complement", new TableInfo.Column("_address_complement", "TEXT", false, 0));
        _columnsCart.put("_address_city", new TableInfo.Column("_address_city", "TEXT", false, 0));
        _columnsCart.put("_address_state", new TableInfo.Column("_address_state", "TEXT", false, 0));
        _columnsCart.put("_address_neighborhood", new TableInfo.Column("_address_neighborhood", "TEXT", false, 0));
        _columnsCart.put("_address_lat", new TableInfo.Column("_address_lat", "TEXT", false, 0));
        _columnsCart.put("_address_lng", new TableInfo.Column("_address_lng", "TEXT", false, 0));
        _columnsCart.put("_address_geo_lat", new TableInfo.Column("_address_geo_lat", "TEXT", false, 0));
        _columnsCart.put("_address_geo_lng", new TableInfo.Column("_address_geo_lng", "TEXT", false, 0));
        _columnsCart.put("_address_is_takeout", new TableInfo.Column("_address_is_takeout", "INTEGER", false, 0));
        _columnsCart.put("_address_simple_formatted_address", new TableInfo.Column("_address_simple_formatted_address", "TEXT", false, 0));
        _columnsCart.put("_address_availability_area", new TableInfo.Column("_address_availability_area", "INTEGER", false, 0));
        // Checked nullable here even though the address table and store declare this column NOT
        // NULL. The expectation follows cart's own DDL.
        _columnsCart.put("_address__selected_at_store", new TableInfo.Column("_address__selected_at_store", "INTEGER", false, 0));
        _columnsCart.put("_address_timestamp", new TableInfo.Column("_address_timestamp", "INTEGER", false, 0));
        _columnsCart.put("_address__user_address_uid", new TableInfo.Column("_address__user_address_uid", "INTEGER", false, 0));
        _columnsCart.put("_address__user_address_id", new TableInfo.Column("_address__user_address_id", "INTEGER", false, 0));
        _columnsCart.put("_address__user_address_users_id", new TableInfo.Column("_address__user_address_users_id", "INTEGER", false, 0));
        _columnsCart.put("_address__user_address_stores_id", new TableInfo.Column("_address__user_address_stores_id", "INTEGER", false, 0));
        _columnsCart.put("_address__user_address_addresses_id", new TableInfo.Column("_address__user_address_addresses_id", "INTEGER", false, 0));
        _columnsCart.put("_address__user_address_description", new TableInfo.Column("_address__user_address_description", "TEXT", false, 0));
        _columnsCart.put("_address__delivery_fee_id", new TableInfo.Column("_address__delivery_fee_id", "INTEGER", false, 0));
        _columnsCart.put("_address__delivery_fee_price", new TableInfo.Column("_address__delivery_fee_price", "REAL", false, 0));
        _columnsCart.put("_address__delivery_fee_price_percent", new TableInfo.Column("_address__delivery_fee_price_percent", "REAL", false, 0));
        _columnsCart.put("_address__delivery_fee_price_type", new TableInfo.Column("_address__delivery_fee_price_type", "TEXT", false, 0));
        _columnsCart.put("_address__delivery_fee_min_price", new TableInfo.Column("_address__delivery_fee_min_price", "REAL", false, 0));
        _columnsCart.put("_address__delivery_fee_max_price", new TableInfo.Column("_address__delivery_fee_max_price", "REAL", false, 0));
        _columnsCart.put("_address__delivery_fee_min_radius", new TableInfo.Column("_address__delivery_fee_min_radius", "INTEGER", false, 0));
        _columnsCart.put("_address__delivery_fee_max_radius", new TableInfo.Column("_address__delivery_fee_max_radius", "INTEGER", false, 0));
        _columnsCart.put("_address__delivery_fee_name", new TableInfo.Column("_address__delivery_fee_name", "TEXT", false, 0));
        _columnsCart.put("_address__delivery_fee_polygon", new TableInfo.Column("_address__delivery_fee_polygon", "TEXT", false, 0));
        _columnsCart.put("_address__delivery_fee_store_id", new TableInfo.Column("_address__delivery_fee_store_id", "INTEGER", false, 0));
        _columnsCart.put("_address__delivery_fee_store_lat", new TableInfo.Column("_address__delivery_fee_store_lat", "REAL", false, 0));
        _columnsCart.put("_address__delivery_fee_store_lng", new TableInfo.Column("_address__delivery_fee_store_lng", "REAL", false, 0));
        _columnsCart.put("_address__delivery_fee_formatted_price", new TableInfo.Column("_address__delivery_fee_formatted_price", "TEXT", false, 0));
        _columnsCart.put("_address__delivery_fee_type", new TableInfo.Column("_address__delivery_fee_type", "TEXT", false, 0));
        _columnsCart.put("_address__delivery_fee_center_lat", new TableInfo.Column("_address__delivery_fee_center_lat", "REAL", false, 0));
        _columnsCart.put("_address__delivery_fee_center_lng", new TableInfo.Column("_address__delivery_fee_center_lng", "REAL", false, 0));
        _columnsCart.put("_address__delivery_fee_radius", new TableInfo.Column("_address__delivery_fee_radius", "REAL", false, 0));
        _columnsCart.put("_address__delivery_fee_dynamic_price_value", new TableInfo.Column("_address__delivery_fee_dynamic_price_value", "REAL", false, 0));
        _columnsCart.put("_address__delivery_fee_dynamic_price_start", new TableInfo.Column("_address__delivery_fee_dynamic_price_start", "TEXT", false, 0));
        _columnsCart.put("_address__delivery_fee_dynamic_price_end", new TableInfo.Column("_address__delivery_fee_dynamic_price_end", "TEXT", false, 0));
        // The 14 _voucher_ entries use the same suffixes and types as the _mgm_ group below.
        _columnsCart.put("_voucher_uid", new TableInfo.Column("_voucher_uid", "INTEGER", false, 0));
        _columnsCart.put("_voucher_id", new TableInfo.Column("_voucher_id", "INTEGER", false, 0));
        _columnsCart.put("_voucher_code", new TableInfo.Column("_voucher_code", "TEXT", false, 0));
        _columnsCart.put("_voucher_description", new TableInfo.Column("_voucher_description", "TEXT", false, 0));
        _columnsCart.put("_voucher_value", new TableInfo.Column("_voucher_value", "REAL", false, 0));
        _columnsCart.put("_voucher_value_text", new TableInfo.Column("_voucher_value_text", "TEXT", false, 0));
        _columnsCart.put("_voucher_is_fixed", new TableInfo.Column("_voucher_is_fixed", "INTEGER", false, 0));
        _columnsCart.put("_voucher_is_percent", new TableInfo.Column("_voucher_is_percent", "INTEGER", false, 0));
        _columnsCart.put("_voucher_is_custom", new TableInfo.Column("_voucher_is_custom", "INTEGER", false, 0));
        _columnsCart.put("_voucher_type", new TableInfo.Column("_voucher_type", "TEXT", false, 0));
        _columnsCart.put("_voucher_min_order", new TableInfo.Column("_voucher_min_order", "REAL", false, 0));
        _columnsCart.put("_voucher_apply_to", new TableInfo.Column("_voucher_apply_to", "TEXT", false, 0));
        _columnsCart.put("_voucher_apply_to_json", new TableInfo.Column("_voucher_apply_to_json", "TEXT", false, 0));
        _columnsCart.put("_voucher_applied", new TableInfo.Column("_voucher_applied", "INTEGER", false, 0));
        // The six _ul_ entries mirror user_loyalty's columns with the same types: INTEGER id and
        // flags, TEXT for the rest.
        _columnsCart.put("_ul_id", new TableInfo.Column("_ul_id", "INTEGER", false, 0));
        _columnsCart.put("_ul_description", new TableInfo.Column("_ul_description", "TEXT", false, 0));
        _columnsCart.put("_ul_benefit_type", new TableInfo.Column("_ul_benefit_type", "TEXT", false, 0));
        _columnsCart.put("_ul_benefit_value", new TableInfo.Column("_ul_benefit_value", "TEXT", false, 0));
        _columnsCart.put("_ul_is_applied", new TableInfo.Column("_ul_is_applied", "INTEGER", false, 0));
        _columnsCart.put("_ul_is_reward_available", new TableInfo.Column("_ul_is_reward_available", "INTEGER", false, 0));
        // This _mgm_ group has the same 14 entries as the one in store.
        _columnsCart.put("_mgm_uid", new TableInfo.Column("_mgm_uid", "INTEGER", false, 0));
        _columnsCart.put("_mgm_id", new TableInfo.Column("_mgm_id", "INTEGER", false, 0));
        _columnsCart.put("_mgm_code", new TableInfo.Column("_mgm_code", "TEXT", false, 0));
        _columnsCart.put("_mgm_description", new TableInfo.Column("_mgm_description", "TEXT", false, 0));
        _columnsCart.put("_mgm_value", new TableInfo.Column("_mgm_value", "REAL", false, 0));
        _columnsCart.put("_mgm_value_text", new TableInfo.Column("_mgm_value_text", "TEXT", false, 0));
        _columnsCart.put("_mgm_is_fixed", new TableInfo.Column("_mgm_is_fixed", "INTEGER", false, 0));
        _columnsCart.put("_mgm_is_percent", new TableInfo.Column("_mgm_is_percent", "INTEGER", false, 0));
        _columnsCart.put("_mgm_is_custom", new TableInfo.Column("_mgm_is_custom", "INTEGER", false, 0));
        _columnsCart.put("_mgm_type", new TableInfo.Column("_mgm_type", "TEXT", false, 0));
        _columnsCart.put("_mgm_min_order", new TableInfo.Column("_mgm_min_order", "REAL", false, 0));
        _columnsCart.put("_mgm_apply_to", new TableInfo.Column("_mgm_apply_to", "TEXT", false, 0));
        _columnsCart.put("_mgm_apply_to_json", new TableInfo.Column("_mgm_apply_to_json", "TEXT", false, 0));
        _columnsCart.put("_mgm_applied", new TableInfo.Column("_mgm_applied", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCart = new TableInfo("cart", _columnsCart, _foreignKeysCart, _indicesCart);
        final TableInfo _existingCart = TableInfo.read(_db, "cart");
        if (! _infoCart.equals(_existingCart)) {
          throw new IllegalStateException(AppUtils.concatObjects("Migration didn't properly handle cart(com.ellenia.direto.model.entity.Cart).\n"
                  + " Expected:\n", _infoCart, "\n"
                  + " Found:\n", _existingCart));
        }
        // item expects 24 columns and no indexes.
        final HashMap<String, TableInfo.Column> _columnsItem = new HashMap<String, TableInfo.Column>(24);
        // uid is the key without a NOT NULL flag. The DDL gives no AUTOINCREMENT, and the check
        // would not see it anyway.
        _columnsItem.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1));
        _columnsItem.put("id", new TableInfo.Column("id", "INTEGER", false, 0));
        _columnsItem.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0));
        // name and formatted_price are the only true flags in item.
        _columnsItem.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsItem.put("numeric_price", new TableInfo.Column("numeric_price", "REAL", false, 0));
        _columnsItem.put("formatted_price", new TableInfo.Column("formatted_price", "TEXT", true, 0));
        _columnsItem.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsItem.put("featured_item_type", new TableInfo.Column("featured_item_type", "TEXT", false, 0));
        _columnsItem.put("tag", new TableInfo.Column("tag", "TEXT", false, 0));
        _columnsItem.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsItem.put("encoded_name", new TableInfo.Column("encoded_name", "TEXT", false, 0));
        _columnsItem.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsItem.put("stores_id", new TableInfo.Column("stores_id", "INTEGER", false, 0));
        _columnsItem.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsItem.put("original_status", new TableInfo.Column("original_status", "TEXT", false, 0));
        _columnsItem.put("cover_photo", new TableInfo.Column("cover_photo", "TEXT", false, 0));
        _columnsItem.put("total", new TableInfo.Column("total", "REAL", false, 0));
        _columnsItem.put("formatted_total", new TableInfo.Column("formatted_total", "TEXT", false, 0));
        _columnsItem.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0));
        _columnsItem.put("comments", new TableInfo.Column("comments", "TEXT", false, 0));
        _columnsItem.put("formatted_promotional_old_price", new TableInfo.Column("formatted_promotional_old_price", "TEXT", false, 0));
        // cart_id and order_id are plain nullable integers, and the empty foreign key set below
        // confirms that no link to cart or orders is enforced.
        _columnsItem.put("cart_id", new TableInfo.Column("cart_id", "INTEGER", false, 0));
        _columnsItem.put("order_id", new TableInfo.Column("order_id", "INTEGER", false, 0));
        _columnsItem.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItem = new TableInfo("item", _columnsItem, _foreignKeysItem, _indicesItem);
        final TableInfo _existingItem = TableInfo.read(_db, "item");
        if (! _infoItem.equals(_existingItem)) {
          throw new IllegalStateException(AppUtils.concatObjects("Migration didn't properly handle item(com.ellenia.direto.model.entity.Item).\n"
                  + " Expected:\n", _infoItem, "\n"
                  + " Found:\n", _existingItem));
        }
        // property expects 11 columns and no indexes.
        final HashMap<String, TableInfo.Column> _columnsProperty = new HashMap<String, TableInfo.Column>(11);
        _columnsProperty.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1));
        // id is checked as TEXT NOT NULL, so a migration that turns it into an INTEGER column
        // fails here.
        _columnsProperty.put("id", new TableInfo.Column("id", "TEXT", true, 0));
        _columnsProperty.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsProperty.put("price_calculation_type", new TableInfo.Column("price_calculation_type", "TEXT", true, 0));
        _columnsProperty.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsProperty.put("choice_type", new TableInfo.Column("choice_type", "TEXT", false, 0));
        // The combo choice limits are checked as TEXT, whereas option's max_choices and
        // min_choices further down are INTEGER.
        _columnsProperty.put("combo_max_choices", new TableInfo.Column("combo_max_choices", "TEXT", false, 0));
        _columnsProperty.put("combo_min_choices", new TableInfo.Column("combo_min_choices", "TEXT", false, 0));
        _columnsProperty.put("items_id", new TableInfo.Column("items_id", "INTEGER", false, 0));
        _columnsProperty.put("view_order", new TableInfo.Column("view_order", "INTEGER", false, 0));
        _columnsProperty.put("order_id", new TableInfo.Column("order_id", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProperty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProperty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProperty = new TableInfo("property", _columnsProperty, _foreignKeysProperty, _indicesProperty);
        final TableInfo _existingProperty = TableInfo.read(_db, "property");
        if (! _infoProperty.equals(_existingProperty)) {
          throw new IllegalStateException(AppUtils.concatObjects("Migration didn't properly handle property(com.ellenia.direto.model.entity.Property).\n"
                  + " Expected:\n", _infoProperty, "\n"
                  + " Found:\n", _existingProperty));
        }
        // option expects 12 columns and no indexes.
        final HashMap<String, TableInfo.Column> _columnsOption = new HashMap<String, TableInfo.Column>(12);
        // uid is the nullable key at position 1, as in the other AUTOINCREMENT tables.
        _columnsOption.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1));
        _columnsOption.put("id", new TableInfo.Column("id", "TEXT", true, 0));
        _columnsOption.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsOption.put("price", new TableInfo.Column("price", "REAL", false, 0));
        _columnsOption.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0));
        // max_choices and min_choices are INTEGER, differing from the TEXT combo limits in
        // property.
        _columnsOption.put("max_choices", new TableInfo.Column("max_choices", "INTEGER", false, 0));
        _columnsOption.put("min_choices", new TableInfo.Column("min_choices", "INTEGER", false, 0));
        _columnsOption.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsOption.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsOption.put("properties_id", new TableInfo.Column("properties_id", "INTEGER", false, 0));
        _columnsOption.put("order_id", new TableInfo.Column("order_id", "INTEGER", false, 0));
        _columnsOption.put("view_order", new TableInfo.Column("view_order", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOption = new TableInfo("option", _columnsOption, _foreignKeysOption, _indicesOption);
        final TableInfo _existingOption = TableInfo.read(_db, "option");
        if (! _infoOption.equals(_existingOption)) {
          throw new IllegalStateException(AppUtils.concatObjects("Migration didn't properly handle option(com.ellenia.direto.model.entity.Option).\n"
                  + " Expected:\n", _infoOption, "\n"
                  + " Found:\n", _existingOption));
        }
        // Expects 55 columns: the 9 own entries, then the 46 _address_ entries.
        final HashMap<String, TableInfo.Column> _columnsPurchaseHistory = new HashMap<String, TableInfo.Column>(55);
        _columnsPurchaseHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsPurchaseHistory.put("store_id", new TableInfo.Column("store_id", "INTEGER", false, 0));
        _columnsPurchaseHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0));
        _columnsPurchaseHistory.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPurchaseHistory.put("status_string", new TableInfo.Column("status_string", "TEXT", false, 0));
        // total is checked as TEXT here, while orders expects REAL for its total.
        _columnsPurchaseHistory.put("total", new TableInfo.Column("total", "TEXT", false, 0));
        _columnsPurchaseHistory.put("payment", new TableInfo.Column("payment", "TEXT", false, 0));
        _columnsPurchaseHistory.put("is_scheduled", new TableInfo.Column("is_scheduled", "INTEGER", false, 0));
        // items is the only NOT NULL column in purchase_history.
        _columnsPurchaseHistory.put("items", new TableInfo.Column("items", "TEXT", true, 0));
        _columnsPurchaseHistory.put("_address_uid", new TableInfo.Column("_address_uid", "INTEGER", false, 0));
        _columnsPurchaseHistory.put("_address_id", new TableInfo.Column("_address_id", "INTEGER", false, 0));
        _columnsPurchaseHistory.put("_address_street", new TableInfo.Column("_address_street", "TEXT", false, 0));
        _columnsPurchaseHistory.put("_address_zipcode", new TableInfo.Column("_address_zipcode", "TEXT", false, 0));
        _columnsPurchaseHistory.put("_address_zip_code", new TableInfo.Column("_address_zip_code", "TEXT", false, 0));
        _columnsPurchaseHistory.put("_address_number", new TableInfo.Column("_address_number", "TEXT", false, 0));
        _columnsPurchaseHistory.put("_address_complement", new TableInfo.Column("_address_complement", "TEXT", false, 0));
        _columnsPurchaseHistory.put("_address_city", new TableInfo.Column("_address_city", "TEXT", false, 0));
        _columnsPurchaseHistory.put("_address_state", new TableInfo.Column("_address_state", "TEXT", false, 0));
        _columnsPurchaseHistory.put("_address_neighborhood", new TableInfo.Column("_address_neighborhood", "TEXT", false, 0));
        _columnsPurchaseHistory.put("_address_lat", new TableInfo.Column("_address_lat", "TEXT", false, 0));
        _columnsPurchaseHistory.put("_address_lng", new TableInfo.Column("_address_lng", "TEXT", false, 0));
        _columnsPurchaseHistory.put("_address_geo_lat", new TableInfo.Column("_address_geo_lat", "TEXT", false, 0));
        _columnsPurchaseHistory.put("_address_geo_lng", new TableInfo.Column("_address_geo_lng", "TEXT", false, 0));
        _columnsPurchaseHistory.put("_address_is_takeout", new TableInfo.Column("_address_is_takeout", "INTEGER", false, 0));
        _columnsPurchaseHistory.put("_address_simple_formatted_address", new TableInfo.Column("_address_simple_formatted_address", "TEXT", false, 0));
        _columnsPurchaseHistory.put("_address_availability_area", new TableInfo.Column("_address_availability_area", "INTEGER", false, 0));
        _columnsPurchaseHistory.put("_address__selected_at_store", new TableInfo.Column("_address__selected_at_store", "INTEGER", false, 0));
        _columnsPurchaseHistory.put("_address_timestamp", new TableInfo.Column("_address_timestamp", "INTEGER", false, 0));
        _columnsPurchaseHistory.put("_address__user_address_uid", new TableInfo.Column("_address__user_address_uid", "INTEGER", false, 0));
        _columnsPurchaseHistory.put("_address__user_address_id", new TableInfo.Column("_address__user_address_id", "INTEGER", false, 0));
        _columnsPurchaseHistory.put("_address__user_address_users_id", new TableInfo.Column("_address__user_address_users_id", "INTEGER", false, 0));
        _columnsPurchaseHistory.put("_address__user_address_stores_id", new TableInfo.Column("_address__user_address_stores_id", "INTEGER", false, 0));
        _columnsPurchaseHistory.put("_address__user_address_addresses_id", new TableInfo.Column("_address__user_address_addresses_id", "INTEGER", false, 0));
        _columnsPurchaseHistory.put("_address__user_address_description", new TableInfo.Column("_address__user_address_description", "TEXT", false, 0));
        _columnsPurchaseHistory.put("_address__delivery_fee_id", new TableInfo.Column("_address__delivery_fee_id", "INTEGER", false, 0));
        _columnsPurchaseHistory.put("_address__delivery_fee_price", new TableInfo.Column("_address__delivery_fee_price", "REAL", false, 0));
        _columnsPurchaseHistory.put("_address__delivery_fee_price_percent", new TableInfo.Column("_address__delivery_fee_price_percent", "REAL", false, 0));
        _columnsPurchaseHistory.put("_address__delivery_fee_price_type", new TableInfo.Column("_address__delivery_fee_price_type", "TEXT", false, 0));
        _columnsPurchaseHistory.put("_address__delivery_fee_min_price", new TableInfo.Column("_address__delivery_fee_min_price", "REAL", false, 0));
        _columnsPurchaseHistory.put("_address__delivery_fee_max_price", new TableInfo.Column("_address__delivery_fee_max_price", "REAL", false, 0));
        _columnsPurchaseHistory.put("_address__delivery_fee_min_radius", new TableInfo.Column("_address__delivery_fee_min_radius", "INTEGER", false, 0));
        _columnsPurchaseHistory.put("_address__delivery_fee_max_radius", new TableInfo.Column("_address__delivery_fee_max_radius", "INTEGER", false, 0));
        _columnsPurchaseHistory.put("_address__delivery_fee_name", new TableInfo.Column("_address__delivery_fee_name", "TEXT", false, 0));
        _columnsPurchaseHistory.put("_address__delivery_fee_polygon", new TableInfo.Column("_address__delivery_fee_polygon", "TEXT", false, 0));
        _columnsPurchaseHistory.put("_address__delivery_fee_store_id", new TableInfo.Column("_address__delivery_fee_store_id", "INTEGER", false, 0));
        _columnsPurchaseHistory.put("_address__delivery_fee_store_lat", new TableInfo.Column("_address__delivery_fee_store_lat", "REAL", false, 0));
        _columnsPurchaseHistory.put("_address__delivery_fee_store_lng", new TableInfo.Column("_address__delivery_fee_store_lng", "REAL", false, 0));
        _columnsPurchaseHistory.put("_address__delivery_fee_formatted_price", new TableInfo.Column("_address__delivery_fee_formatted_price", "TEXT", false, 0));
        _columnsPurchaseHistory.put("_address__delivery_fee_type", new TableInfo.Column("_address__delivery_fee_type", "TEXT", false, 0));
        _columnsPurchaseHistory.put("_address__delivery_fee_center_lat", new TableInfo.Column("_address__delivery_fee_center_lat", "REAL", false, 0));
        _columnsPurchaseHistory.put("_address__delivery_fee_center_lng", new TableInfo.Column("_address__delivery_fee_center_lng", "REAL", false, 0));
        _columnsPurchaseHistory.put("_address__delivery_fee_radius", new TableInfo.Column("_address__delivery_fee_radius", "REAL", false, 0));
        _columnsPurchaseHistory.put("_address__delivery_fee_dynamic_price_value", new TableInfo.Column("_address__delivery_fee_dynamic_price_value", "REAL", false, 0));
        _columnsPurchaseHistory.put("_address__delivery_fee_dynamic_price_start", new TableInfo.Column("_address__delivery_fee_dynamic_price_start", "TEXT", false, 0));
        _columnsPurchaseHistory.put("_address__delivery_fee_dynamic_price_end", new TableInfo.Column("_address__delivery_fee_dynamic_price_end", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchaseHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurchaseHistory = new HashSet<TableInfo.Index>(1);
        // A non-unique index on timestamp, which must be named index_purchase_history_timestamp.
        _indicesPurchaseHistory.add(new TableInfo.Index("index_purchase_history_timestamp", false, Arrays.asList("timestamp")));
        final TableInfo _infoPurchaseHistory = new TableInfo("purchase_history", _columnsPurchaseHistory, _foreignKeysPurchaseHistory, _indicesPurchaseHistory);
        final TableInfo _existingPurchaseHistory = TableInfo.read(_db, "purchase_history");
        if (! _infoPurchaseHistory.equals(_existingPurchaseHistory)) {
          throw new IllegalStateException(AppUtils.concatObjects("Migration didn't properly handle purchase_history(com.ellenia.direto.model.entity.PurchaseHistory).\n"
                  + " Expected:\n", _infoPurchaseHistory, "\n"
                  + " Found:\n", _existingPurchaseHistory));
        }
        // user_loyalty expects 6 nullable columns, whose names are the suffixes of cart's _ul_
        // group.
        final HashMap<String, TableInfo.Column> _columnsUserLoyalty = new HashMap<String, TableInfo.Column>(6);
        _columnsUserLoyalty.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsUserLoyalty.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsUserLoyalty.put("benefit_type", new TableInfo.Column("benefit_type", "TEXT", false, 0));
        _columnsUserLoyalty.put("benefit_value", new TableInfo.Column("benefit_value", "TEXT", false, 0));
        _columnsUserLoyalty.put("is_applied", new TableInfo.Column("is_applied", "INTEGER", false, 0));
        _columnsUserLoyalty.put("is_reward_available", new TableInfo.Column("is_reward_available", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserLoyalty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserLoyalty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserLoyalty = new TableInfo("user_loyalty", _columnsUserLoyalty, _foreignKeysUserLoyalty, _indicesUserLoyalty);
        final TableInfo _existingUserLoyalty = TableInfo.read(_db, "user_loyalty");
        if (! _infoUserLoyalty.equals(_existingUserLoyalty)) {
          throw new IllegalStateException(AppUtils.concatObjects("Migration didn't properly handle user_loyalty(com.ellenia.direto.model.entity.UserLoyalty).\n"
                  + " Expected:\n", _infoUserLoyalty, "\n"
                  + " Found:\n", _existingUserLoyalty));
        }
        // appconfig expects 2 columns and no indexes.
        final HashMap<String, TableInfo.Column> _columnsAppconfig = new HashMap<String, TableInfo.Column>(2);
        // id is checked NOT NULL at key position 1.
        _columnsAppconfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAppconfig.put("min_app_version", new TableInfo.Column("min_app_version", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppconfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppconfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppconfig = new TableInfo("appconfig", _columnsAppconfig, _foreignKeysAppconfig, _indicesAppconfig);
        final TableInfo _existingAppconfig = TableInfo.read(_db, "appconfig");
        if (! _infoAppconfig.equals(_existingAppconfig)) {
          throw new IllegalStateException(AppUtils.concatObjects("Migration didn't properly handle appconfig(com.ellenia.direto.model.entity.AppConfig).\n"
                  + " Expected:\n", _infoAppconfig, "\n"
                  + " Found:\n", _existingAppconfig));
        }
        // text expects 4 columns and one composite index.
        final HashMap<String, TableInfo.Column> _columnsText = new HashMap<String, TableInfo.Column>(4);
        _columnsText.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1));
        _columnsText.put("stores_id", new TableInfo.Column("stores_id", "INTEGER", false, 0));
        // key and value are the two NOT NULL columns.
        _columnsText.put("key", new TableInfo.Column("key", "TEXT", true, 0));
        _columnsText.put("value", new TableInfo.Column("value", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysText = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesText = new HashSet<TableInfo.Index>(1);
        // A unique index over stores_id then key. The column order in this list has to match the
        // CREATE UNIQUE INDEX.
        _indicesText.add(new TableInfo.Index("index_text_stores_id_key", true, Arrays.asList("stores_id", "key")));
        final TableInfo _infoText = new TableInfo("text", _columnsText, _foreignKeysText, _indicesText);
        final TableInfo _existingText = TableInfo.read(_db, "text");
        if (! _infoText.equals(_existingText)) {
          throw new IllegalStateException(AppUtils.concatObjects("Migration didn't properly handle text(com.ellenia.direto.model.entity.Text).\n"
                  + " Expected:\n", _infoText, "\n"
                  + " Found:\n", _existingText));
        }
        // Expects 61 columns: 15 own and the 46 _address_ entries, all nullable.
        final HashMap<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(61);
        _columnsOrders.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsOrders.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsOrders.put("status_reason", new TableInfo.Column("status_reason", "TEXT", false, 0));
        _columnsOrders.put("created", new TableInfo.Column("created", "TEXT", false, 0));
        _columnsOrders.put("approved_time", new TableInfo.Column("approved_time", "TEXT", false, 0));
        _columnsOrders.put("is_from_admin", new TableInfo.Column("is_from_admin", "INTEGER", false, 0));
        _columnsOrders.put("is_from_phone_central", new TableInfo.Column("is_from_phone_central", "INTEGER", false, 0));
        _columnsOrders.put("subtotal", new TableInfo.Column("subtotal", "REAL", false, 0));
        _columnsOrders.put("delivery_fee", new TableInfo.Column("delivery_fee", "REAL", false, 0));
        _columnsOrders.put("discount", new TableInfo.Column("discount", "REAL", false, 0));
        // subtotal, delivery_fee, discount and total are REAL in orders.
        _columnsOrders.put("total", new TableInfo.Column("total", "REAL", false, 0));
        _columnsOrders.put("registered_document", new TableInfo.Column("registered_document", "TEXT", false, 0));
        _columnsOrders.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsOrders.put("scheduled_date", new TableInfo.Column("scheduled_date", "TEXT", false, 0));
        // order_number is the last of the 15 own columns. The _address_ group follows it.
        _columnsOrders.put("order_number", new TableInfo.Column("order_number", "INTEGER", false, 0));
        _columnsOrders.put("_address_uid", new TableInfo.Column("_address_uid", "INTEGER", false, 0));
        _columnsOrders.put("_address_id", new TableInfo.Column("_address_id", "INTEGER", false, 0));
        _columnsOrders.put("_address_street", new TableInfo.Column("_address_street", "TEXT", false, 0));
        _columnsOrders.put("_address_zipcode", new TableInfo.Column("_address_zipcode", "TEXT", false, 0));
        _columnsOrders.put("_address_zip_code", new TableInfo.Column("_address_zip_code", "TEXT", false, 0));
        _columnsOrders.put("_address_number", new TableInfo.Column("_address_number", "TEXT", false, 0));
        _columnsOrders.put("_address_complement", new TableInfo.Column("_address_complement", "TEXT", false, 0));
        _columnsOrders.put("_address_city", new TableInfo.Column("_address_city", "TEXT", false, 0));
        _columnsOrders.put("_address_state", new TableInfo.Column("_address_state", "TEXT", false, 0));
        _columnsOrders.put("_address_neighborhood", new TableInfo.Column("_address_neighborhood", "TEXT", false, 0));
        _columnsOrders.put("_address_lat", new TableInfo.Column("_address_lat", "TEXT", false, 0));
        _columnsOrders.put("_address_lng", new TableInfo.Column("_address_lng", "TEXT", false, 0));
        _columnsOrders.put("_address_geo_lat", new TableInfo.Column("_address_geo_lat", "TEXT", false, 0));
        _columnsOrders.put("_address_geo_lng", new TableInfo.Column("_address_geo_lng", "TEXT", false, 0));
        _columnsOrders.put("_address_is_takeout", new TableInfo.Column("_address_is_takeout", "INTEGER", false, 0));
        _columnsOrders.put("_address_simple_formatted_address", new TableInfo.Column("_address_simple_formatted_address", "TEXT", false, 0));
        _columnsOrders.put("_address_availability_area", new TableInfo.Column("_address_availability_area", "INTEGER", false, 0));
        _columnsOrders.put("_address__selected_at_store", new TableInfo.Column("_address__selected_at_store", "INTEGER", false, 0));
        _columnsOrders.put("_address_timestamp", new TableInfo.Column("_address_timestamp", "INTEGER", false, 0));
        _columnsOrders.put("_address__user_address_uid", new TableInfo.Column("_address__user_address_uid", "INTEGER", false, 0));
        _columnsOrders.put("_address__user_address_id", new TableInfo.Column("_address__user_address_id", "INTEGER", false, 0));
        _columnsOrders.put("_address__user_address_users_id", new TableInfo.Column("_address__user_address_users_id", "INTEGER", false, 0));
        _columnsOrders.put("_address__user_address_stores_id", new TableInfo.Column("_address__user_address_stores_id", "INTEGER", false, 0));
        _columnsOrders.put("_address__user_address_addresses_id", new TableInfo.Column("_address__user_address_addresses_id", "INTEGER", false, 0));
        _columnsOrders.put("_address__user_address_description", new TableInfo.Column("_address__user_address_description", "TEXT", false, 0));
        _columnsOrders.put("_address__delivery_fee_id", new TableInfo.Column("_address__delivery_fee_id", "INTEGER", false, 0));
        _columnsOrders.put("_address__delivery_fee_price", new TableInfo.Column("_address__delivery_fee_price", "REAL", false, 0));
        _columnsOrders.put("_address__delivery_fee_price_percent", new TableInfo.Column("_address__delivery_fee_price_percent", "REAL", false, 0));
        _columnsOrders.put("_address__delivery_fee_price_type", new TableInfo.Column("_address__delivery_fee_price_type", "TEXT", false, 0));
        _columnsOrders.put("_address__delivery_fee_min_price", new TableInfo.Column("_address__delivery_fee_min_price", "REAL", false, 0));
        _columnsOrders.put("_address__delivery_fee_max_price", new TableInfo.Column("_address__delivery_fee_max_price", "REAL", false, 0));
        _columnsOrders.put("_address__delivery_fee_min_radius", new TableInfo.Column("_address__delivery_fee_min_radius", "INTEGER", false, 0));
        _columnsOrders.put("_address__delivery_fee_max_radius", new TableInfo.Column("_address__delivery_fee_max_radius", "INTEGER", false, 0));
        _columnsOrders.put("_address__delivery_fee_name", new TableInfo.Column("_address__delivery_fee_name", "TEXT", false, 0));
        _columnsOrders.put("_address__delivery_fee_polygon", new TableInfo.Column("_address__delivery_fee_polygon", "TEXT", false, 0));
        _columnsOrders.put("_address__delivery_fee_store_id", new TableInfo.Column("_address__delivery_fee_store_id", "INTEGER", false, 0));
        _columnsOrders.put("_address__delivery_fee_store_lat", new TableInfo.Column("_address__delivery_fee_store_lat", "REAL", false, 0));
        _columnsOrders.put("_address__delivery_fee_store_lng", new TableInfo.Column("_address__delivery_fee_store_lng", "REAL", false, 0));
        _columnsOrders.put("_address__delivery_fee_formatted_price", new TableInfo.Column("_address__delivery_fee_formatted_price", "TEXT", false, 0));
        _columnsOrders.put("_address__delivery_fee_type", new TableInfo.Column("_address__delivery_fee_type", "TEXT", false, 0));
        _columnsOrders.put("_address__delivery_fee_center_lat", new TableInfo.Column("_address__delivery_fee_center_lat", "REAL", false, 0));
        _columnsOrders.put("_address__delivery_fee_center_lng", new TableInfo.Column("_address__delivery_fee_center_lng", "REAL", false, 0));
        _columnsOrders.put("_address__delivery_fee_radius", new TableInfo.Column("_address__delivery_fee_radius", "REAL", false, 0));
        _columnsOrders.put("_address__delivery_fee_dynamic_price_value", new TableInfo.Column("_address__delivery_fee_dynamic_price_value", "REAL", false, 0));
        _columnsOrders.put("_address__delivery_fee_dynamic_price_start", new TableInfo.Column("_address__delivery_fee_dynamic_price_start", "TEXT", false, 0));
        _columnsOrders.put("_address__delivery_fee_dynamic_price_end", new TableInfo.Column("_address__delivery_fee_dynamic_price_end", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrders = new TableInfo("orders", _columnsOrders, _foreignKeysOrders, _indicesOrders);
        final TableInfo _existingOrders = TableInfo.read(_db, "orders");
        if (! _infoOrders.equals(_existingOrders)) {
          throw new IllegalStateException(AppUtils.concatObjects("Migration didn't properly handle orders(com.ellenia.direto.model.entity.Order).\n"
                  + " Expected:\n", _infoOrders, "\n"
                  + " Found:\n", _existingOrders));
        }
        // user_message expects 3 columns and no indexes.
        final HashMap<String, TableInfo.Column> _columnsUserMessage = new HashMap<String, TableInfo.Column>(3);
        _columnsUserMessage.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsUserMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        // read is the only NOT NULL column in user_message.
        _columnsUserMessage.put("read", new TableInfo.Column("read", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserMessage = new TableInfo("user_message", _columnsUserMessage, _foreignKeysUserMessage, _indicesUserMessage);
        final TableInfo _existingUserMessage = TableInfo.read(_db, "user_message");
        // user_message is the last table checked, so reaching this comparison means all 18 earlier
        // tables matched.
        if (! _infoUserMessage.equals(_existingUserMessage)) {
          // Unlike the other messages, the entity class named here sits in
          // com.ellenia.direto.model.
          throw new IllegalStateException(AppUtils.concatObjects("Migration didn't properly handle user_message(com.ellenia.direto.model.UserMessage).\n"
                  + " Expected:\n", _infoUserMessage, "\n"
                  + " Found:\n", _existingUserMessage));
        }
      }
    }, "1ea1620e076081f2f16102696a1b8fee", "31d74db782dcf8ee73f6281839d17661");
    // The context and the database name come from the configuration that was passed in.
    final Context _context = configuration.context;
    // A null name is passed on unchanged. With SQLiteOpenHelper-based factories a null name gives
    // an in-memory database.
    final String _name = configuration.name;
    // Checked before building the SQLite configuration. A null context stops the call with
    // IllegalArgumentException, and no helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Ties the callback built above to the helper's configuration. Opening, creating and upgrading
    // the database go through the RoomOpenHelper and reach the delegate from there.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory from the configuration makes the concrete helper, so this class does not depend
    // on any particular SQLite implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    // The helper is returned unopened. The delegate callbacks run only when a database is first
    // requested from it.
    return _helper;
  }

  /**
   * The tracker lists the same 19 tables, in the same order, as createAllTables() creates.
   * room_master_table is left out. A table created there but missing from this list is not
   * tracked by this instance.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Table names are listed as plain strings. A rename in createAllTables() that is not repeated
    // here leaves the tracker watching a name that no longer exists.
    return new InvalidationTracker(this, "address","brand","brand_setting","custom_page","delivery_fee","store","store_settings","user","invoice","cart","item","property","option","purchase_history","user_loyalty","appconfig","text","orders","user_message");
  }

  /**
   * Empties the same 19 tables in one transaction; the schema and room_master_table stay.
   */
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread. The deletes, checkpoint and VACUUM below can take a while
    // on large tables.
    super.assertNotMainThread();
    // Getting the writable database can open or create it first, which runs the delegate's
    // onCreate or onOpen path before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The try/finally ensures endTransaction() runs even if a DELETE throws. In that case
    // setTransactionSuccessful() is skipped and every delete in this call is rolled back.
    try {
      // Uses the transaction methods of the base class rather than _db directly, so the
      // surrounding database bookkeeping sees the transaction.
      super.beginTransaction();
      // DELETE without WHERE removes every row but keeps the table and its indexes. The
      // AUTOINCREMENT counter in sqlite_sequence is not reset: if address reached uid 7, the next
      // inserted row still gets 8.
      _db.execSQL("DELETE FROM `address`");
      _db.execSQL("DELETE FROM `brand`");
      _db.execSQL("DELETE FROM `brand_setting`");
      _db.execSQL("DELETE FROM `custom_page`");
      _db.execSQL("DELETE FROM `delivery_fee`");
      // Emptying store also empties its embedded copies of address, settings, brand and the other
      // groups, since they are columns of the same row.
      _db.execSQL("DELETE FROM `store`");
      _db.execSQL("DELETE FROM `store_settings`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `invoice`");
      _db.execSQL("DELETE FROM `cart`");
      _db.execSQL("DELETE FROM `item`");
      _db.execSQL("DELETE FROM `property`");
      _db.execSQL("DELETE FROM `option`");
      _db.execSQL("DELETE FROM `purchase_history`");
      _db.execSQL("DELETE FROM `user_loyalty`");
      _db.execSQL("DELETE FROM `appconfig`");
      _db.execSQL("DELETE FROM `text`");
      _db.execSQL("DELETE FROM `orders`");
      _db.execSQL("DELETE FROM `user_message`");
      // Marks success only after all 19 deletes have run, so the clear is applied as a whole or
      // not at all.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. If an outer transaction is still open, this only ends the inner
      // level.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log's pages into the main file. The returned
      // cursor is closed at once because only the side effect is needed. This runs even when the
      // deletes failed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller still holds an outer transaction,
      // the file is left unvacuumed instead of failing here.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the space freed by the deletes is returned to the file
        // system.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the shared AddressDao, creating it on first call. The fast path reads the volatile
   * field without locking, and only the first callers ever wait on the monitor. Through this
   * getter at most one AddressDao_Impl exists per database instance.
   */
  @Override
  public AddressDao getAddressDao() {
    // Lock-free check. Once the field is set, every later call returns here without synchronizing.
    if (_addressDao != null) {
      return _addressDao;
    } else {
      // Locks on this instance, the same monitor used by all other DAO getters, so concurrent
      // first calls to different getters also wait for each other.
      synchronized(this) {
        // Checks again inside the lock, because another thread may have created the DAO between
        // the first check and acquiring the monitor. Without this second check, two instances
        // could be built.
        if(_addressDao == null) {
          // The new DAO receives this database, so it works through the same open helper and
          // transactions as the rest of this class.
          _addressDao = new AddressDao_Impl(this);
        }
        // Returns from inside the lock. The reference read here is the one this thread or an
        // earlier one assigned.
        return _addressDao;
      }
    }
  }

  /**
   * Same lazy, double-checked creation as getAddressDao(), producing one AppConfigDao_Impl per
   * database.
   */
  @Override
  public AppConfigDao getAppConfigDao() {
    if (_appConfigDao != null) {
      return _appConfigDao;
    } else {
      synchronized(this) {
        if(_appConfigDao == null) {
          // Built only while holding the monitor, and at most once through this method.
          _appConfigDao = new AppConfigDao_Impl(this);
        }
        return _appConfigDao;
      }
    }
  }

  /**
   * Lazily creates and caches the CartDao. The first call pays for construction, and later ones
   * return the cached field.
   */
  @Override
  public CartDao getCartDao() {
    if (_cartDao != null) {
      return _cartDao;
    } else {
      synchronized(this) {
        if(_cartDao == null) {
          // Assigned under the lock, and the volatile write publishes it to callers on the
          // unlocked path.
          _cartDao = new CartDao_Impl(this);
        }
        return _cartDao;
      }
    }
  }

  /**
   * Returns the cached InvoiceDao, building it under the monitor of this instance on first call.
   */
  @Override
  public InvoiceDao getInvoiceDao() {
    if (_invoiceDao != null) {
      return _invoiceDao;
    } else {
      synchronized(this) {
        if(_invoiceDao == null) {
          _invoiceDao = new InvoiceDao_Impl(this);
        }
        return _invoiceDao;
      }
    }
  }

  /**
   * Returns the single ItemDao for this database, created on demand.
   */
  @Override
  public ItemDao getItemDao() {
    if (_itemDao != null) {
      return _itemDao;
    } else {
      synchronized(this) {
        if(_itemDao == null) {
          // Constructed with this database, like every other DAO here.
          _itemDao = new ItemDao_Impl(this);
        }
        return _itemDao;
      }
    }
  }

  /**
   * Lazily builds the OptionDao, with the usual unlocked first check and locked second check.
   */
  @Override
  public OptionDao getOptionDao() {
    if (_optionDao != null) {
      return _optionDao;
    } else {
      synchronized(this) {
        if(_optionDao == null) {
          _optionDao = new OptionDao_Impl(this);
        }
        return _optionDao;
      }
    }
  }

  /**
   * Returns the cached OrderDao, creating it once under the lock.
   */
  @Override
  public OrderDao getOrderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  /**
   * Lazily builds the PropertyDao. Only the first call per database enters the synchronized block,
   * unless threads race on that first call.
   */
  @Override
  public PropertyDao getPropertyDao() {
    if (_propertyDao != null) {
      return _propertyDao;
    } else {
      synchronized(this) {
        if(_propertyDao == null) {
          _propertyDao = new PropertyDao_Impl(this);
        }
        return _propertyDao;
      }
    }
  }

  /**
   * Returns the single PurchaseHistoryDao, building it on first use.
   */
  @Override
  public PurchaseHistoryDao getPurchaseHistoryDao() {
    if (_purchaseHistoryDao != null) {
      return _purchaseHistoryDao;
    } else {
      synchronized(this) {
        if(_purchaseHistoryDao == null) {
          _purchaseHistoryDao = new PurchaseHistoryDao_Impl(this);
        }
        return _purchaseHistoryDao;
      }
    }
  }

  /**
   * Returns the cached StoreDao, creating it inside the lock if the volatile field is still null.
   */
  @Override
  public StoreDao getStoreDao() {
    if (_storeDao != null) {
      return _storeDao;
    } else {
      synchronized(this) {
        if(_storeDao == null) {
          _storeDao = new StoreDao_Impl(this);
        }
        return _storeDao;
      }
    }
  }

  /**
   * Lazily creates the TextDao under the shared monitor.
   */
  @Override
  public TextDao getTextDao() {
    if (_textDao != null) {
      return _textDao;
    } else {
      synchronized(this) {
        if(_textDao == null) {
          _textDao = new TextDao_Impl(this);
        }
        return _textDao;
      }
    }
  }

  /**
   * Returns the single UserDao for this database, built on demand.
   */
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Lazily creates the UserMessageDao, with the same two null checks as the other twelve getters.
   */
  @Override
  public UserMessageDao getUserMessageDao() {
    if (_userMessageDao != null) {
      return _userMessageDao;
    } else {
      synchronized(this) {
        if(_userMessageDao == null) {
          _userMessageDao = new UserMessageDao_Impl(this);
        }
        return _userMessageDao;
      }
    }
  }
}

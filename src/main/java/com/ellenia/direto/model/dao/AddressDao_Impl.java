/*
 * Maps Address objects, with their nested UserAddress and DeliveryFee values, to and from the
 * `address` table, which holds all three flattened into one 46-column row. Writes go through two
 * adapters built once in the constructor and run inside a transaction: an INSERT OR REPLACE that
 * binds every column, and a DELETE keyed on `uid`. The three reads run a SELECT and rebuild each
 * row column by column, turning a nested object into null when all of its columns are null.
 * observeSelectedAddress wraps the same read in a ComputableLiveData that an AddressObserver
 * invalidates whenever the table changes, so observers get a freshly read Address after each
 * write.
 */
package com.ellenia.direto.model.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.UserAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * Works against a single RoomDatabase. Every statement and cursor used here comes from that
 * database, and no state is kept between calls apart from the two prepared adapters.
 */
public class AddressDao_Impl implements AddressDao {
  /**
   * This one database is shared by every method. getDatabase exposes it so the anonymous live-data
   * class in observeSelectedAddress can reach the same instance for its queries and its
   * invalidation tracker.
   */
  public final RoomDatabase database;

  /**
   * Used by insertAll. It holds the INSERT OR REPLACE statement, whose 46 placeholders must match,
   * in order, the bind indexes set in its bind method.
   */
  public final EntityInsertionAdapter insertionAdapter;

  /**
   * Used here only for deletion, keyed on `uid`. handleMultiple binds and runs its DELETE once for
   * each address in the list it is given.
   */
  public final EntityDeletionOrUpdateAdapter deletionAdapter;

  /**
   * Only stores the database and builds the two adapters. No SQL runs until one of the DAO methods
   * is called.
   */
  public AddressDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Address>(database) {
      @Override
      public String createQuery() {
        // The column order fixes what each bind index below means: uid is 1, availability_area 17,
        // _selected_at_store 18, the six _user_address_ columns 20 to 25 and the twenty-one
        // _delivery_fee_ columns 26 to 46. Adding or moving a column means changing this list, the
        // placeholder count and every bind index together. OR REPLACE means that a new row
        // clashing with an existing one on a unique or primary-key constraint deletes the old row
        // first instead of failing.
        return "INSERT OR REPLACE INTO `address`(`uid`,`id`,`street`,`zipcode`,`zip_code`,`number`,`complement`,`city`,`state`,`neighborhood`,`lat`,`lng`,`geo_lat`,`geo_lng`,`is_takeout`,`simple_formatted_address`,`availability_area`,`_selected_at_store`,`timestamp`,`_user_address_uid`,`_user_address_id`,`_user_address_users_id`,`_user_address_stores_id`,`_user_address_addresses_id`,`_user_address_description`,`_delivery_fee_id`,`_delivery_fee_price`,`_delivery_fee_price_percent`,`_delivery_fee_price_type`,`_delivery_fee_min_price`,`_delivery_fee_max_price`,`_delivery_fee_min_radius`,`_delivery_fee_max_radius`,`_delivery_fee_name`,`_delivery_fee_polygon`,`_delivery_fee_store_id`,`_delivery_fee_store_lat`,`_delivery_fee_store_lng`,`_delivery_fee_formatted_price`,`_delivery_fee_type`,`_delivery_fee_center_lat`,`_delivery_fee_center_lng`,`_delivery_fee_radius`,`_delivery_fee_dynamic_price_value`,`_delivery_fee_dynamic_price_start`,`_delivery_fee_dynamic_price_end`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          // uid is also the key the delete adapter matches on, so the value written here is what a
          // later delete needs.
          stmt.bindLong(1, value.getUid());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStreet());
        }
        if (value.getZipcode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getZipcode());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZipCode());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNumber());
        }
        if (value.getComplement() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComplement());
        }
        if (value.getCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getState());
        }
        if (value.getNeighborhood() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNeighborhood());
        }
        // lat, lng, geo_lat and geo_lng are stored as text. The delivery fee's store and center
        // coordinates at indexes 37, 38, 41 and 42 are bound as doubles instead, and the readers
        // use getString and getDouble to match.
        if (value.getLat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLng());
        }
        if (value.getGeoLat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGeoLat());
        }
        if (value.getGeoLng() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGeoLng());
        }
        // The takeout value is an Integer. It is bound as a long and read back with getInt, so it
        // round-trips as a number rather than a Boolean.
        if (value.getIz_takeout() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getIz_takeout());
        }
        if (value.getSimpleFormattedAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSimpleFormattedAddress());
        }
        final Integer _tmp;
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1, false
        // becomes 0, and null stays NULL. This keeps an unknown availability distinct from false.
        // The readers reverse the mapping.
        _tmp = value.getAvailabilityArea() == null ? null : (value.getAvailabilityArea() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp);
        }
        // There is no null check because getSelectedAtStore returns a primitive long. Every row
        // therefore gets a value in the column that the `_selected_at_store = ?` lookups match
        // against.
        stmt.bindLong(18, value.getSelectedAtStore());
        if (value.getTimestamp() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getTimestamp());
        }
        // The embedded user address is read once into a local, so the getter is not called again
        // while its six fields are bound.
        final UserAddress _tmpUserAddress = value.getUserAddress();
        if (_tmpUserAddress != null) {
          if (_tmpUserAddress.getUid() == null) {
            stmt.bindNull(20);
          } else {
            // The six user-address fields keep the order of their columns: uid, id, users_id,
            // stores_id and addresses_id as longs, then description as text at index 25.
            stmt.bindLong(20, _tmpUserAddress.getUid());
          }
          if (_tmpUserAddress.getId() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpUserAddress.getId());
          }
          if (_tmpUserAddress.getUsersId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpUserAddress.getUsersId());
          }
          if (_tmpUserAddress.getStoresId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpUserAddress.getStoresId());
          }
          if (_tmpUserAddress.getAddressesId() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpUserAddress.getAddressesId());
          }
          if (_tmpUserAddress.getDescription() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpUserAddress.getDescription());
          }
        } else {
          // A missing user address writes NULL to all six of its columns. The readers then find
          // every one of them null and rebuild userAddress as null, so a null nested value
          // survives the round trip. A UserAddress whose six fields are all null is written the
          // same way, so it also reads back as null rather than as an empty object.
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        final DeliveryFee _tmpDeliveryFee = value.getDeliveryFee();
        // The delivery fee uses the same scheme over 21 columns starting at index 26. Price,
        // percent, min and max price, coordinates, radius and dynamic price value are doubles. Id
        // and store id are longs. Price type, name, polygon, formatted price, type and the dynamic
        // price bounds are text.
        if (_tmpDeliveryFee != null) {
          if (_tmpDeliveryFee.getId() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _tmpDeliveryFee.getId());
          }
          if (_tmpDeliveryFee.getPrice() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindDouble(27, _tmpDeliveryFee.getPrice());
          }
          if (_tmpDeliveryFee.getPricePercent() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindDouble(28, _tmpDeliveryFee.getPricePercent());
          }
          if (_tmpDeliveryFee.getPriceType() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpDeliveryFee.getPriceType());
          }
          if (_tmpDeliveryFee.getMinPrice() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindDouble(30, _tmpDeliveryFee.getMinPrice());
          }
          if (_tmpDeliveryFee.getMaxPrice() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindDouble(31, _tmpDeliveryFee.getMaxPrice());
          }
          if (_tmpDeliveryFee.getMinRadius() == null) {
            stmt.bindNull(32);
          } else {
            // min and max radius are Integers widened to long for binding. The readers use getInt,
            // which returns them unchanged because they started within the int range.
            stmt.bindLong(32, _tmpDeliveryFee.getMinRadius());
          }
          if (_tmpDeliveryFee.getMaxRadius() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindLong(33, _tmpDeliveryFee.getMaxRadius());
          }
          if (_tmpDeliveryFee.getName() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpDeliveryFee.getName());
          }
          if (_tmpDeliveryFee.getPolygon() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpDeliveryFee.getPolygon());
          }
          if (_tmpDeliveryFee.getStoreId() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindLong(36, _tmpDeliveryFee.getStoreId());
          }
          if (_tmpDeliveryFee.getStoreLat() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindDouble(37, _tmpDeliveryFee.getStoreLat());
          }
          if (_tmpDeliveryFee.getStoreLng() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindDouble(38, _tmpDeliveryFee.getStoreLng());
          }
          if (_tmpDeliveryFee.getFormattedPrice() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpDeliveryFee.getFormattedPrice());
          }
          if (_tmpDeliveryFee.getType() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpDeliveryFee.getType());
          }
          if (_tmpDeliveryFee.getCenterLat() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindDouble(41, _tmpDeliveryFee.getCenterLat());
          }
          if (_tmpDeliveryFee.getCenterLng() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindDouble(42, _tmpDeliveryFee.getCenterLng());
          }
          if (_tmpDeliveryFee.getRadius() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindDouble(43, _tmpDeliveryFee.getRadius());
          }
          if (_tmpDeliveryFee.getDynamicPriceValue() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindDouble(44, _tmpDeliveryFee.getDynamicPriceValue());
          }
          if (_tmpDeliveryFee.getDynamicPriceStart() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpDeliveryFee.getDynamicPriceStart());
          }
          if (_tmpDeliveryFee.getDynamicPriceEnd() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpDeliveryFee.getDynamicPriceEnd());
          }
        } else {
          // A null fee writes NULL to all 21 fee columns. A replaced row that had a fee before
          // therefore keeps none of the old fee values, and it reads back with a null fee.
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
        }

      }
    };
    // Deletion matches on `uid` alone. No other field of the passed Address affects which row is
    // removed.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Address>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `address` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        // A null uid binds NULL. Because `uid = NULL` is never true in SQL, an address without a
        // uid deletes no row.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
      }
    };
  }

  /**
   * Static accessor that the anonymous ComputableLiveData in observeSelectedAddress uses, through
   * AddressDao_Impl.this, to reach this DAO's database.
   */
  public static RoomDatabase getDatabase(AddressDao_Impl impl) {
    return impl.database;
  }

  @Override
  public void insertAll(Address... addresses) {
    // Running the whole batch in one transaction makes it all-or-nothing. If any insert throws,
    // setTransactionSuccessful is skipped, and endTransaction in the finally block rolls back the
    // rows already written. It also avoids a separate commit for each address.
    database.beginTransaction();
    try {
      // The varargs arrive as an array. The adapter binds and executes its one prepared statement
      // for each element in turn, so calling with no arguments writes nothing.
      insertionAdapter.insert(addresses);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(List<Address> addresses) {
    // The same begin, mark-successful, end pattern as insertAll. If any single delete fails, every
    // row that was already deleted is restored.
    database.beginTransaction();
    try {
      // An empty list runs no statement, and the transaction commits with nothing changed.
      deletionAdapter.handleMultiple(addresses);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Address getSelectedAddress(long storeId) {
    final String _sql = "SELECT * FROM address WHERE _selected_at_store = ?";
    // Takes a pooled query object sized for one argument. It must be released in the finally block
    // below so the pool gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind index 1 is the only `?` in the WHERE clause.
    _statement.bindLong(_argIndex, storeId);
    // The query runs synchronously on the calling thread, and the whole result is read before the
    // method returns.
    final Cursor _cursor = database.query(_statement);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException if the result lacks the column, so renaming a table column
      // means changing these strings too.
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("street");
      final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("zipcode");
      final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("zip_code");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfComplement = _cursor.getColumnIndexOrThrow("complement");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfNeighborhood = _cursor.getColumnIndexOrThrow("neighborhood");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfGeoLat = _cursor.getColumnIndexOrThrow("geo_lat");
      final int _cursorIndexOfGeoLng = _cursor.getColumnIndexOrThrow("geo_lng");
      final int _cursorIndexOfIsTakeout = _cursor.getColumnIndexOrThrow("is_takeout");
      final int _cursorIndexOfSimpleFormattedAddress = _cursor.getColumnIndexOrThrow("simple_formatted_address");
      final int _cursorIndexOfAvailabilityArea = _cursor.getColumnIndexOrThrow("availability_area");
      // The variable names do not follow the columns. This index is for `_selected_at_store`, and
      // the indexes below that are named after users, stores and ids point at the `_user_address_`
      // and `_delivery_fee_` columns given in their string arguments.
      final int _cursorIndexOfStoreId = _cursor.getColumnIndexOrThrow("_selected_at_store");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfUsersId = _cursor.getColumnIndexOrThrow("_user_address_uid");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("_user_address_id");
      final int _cursorIndexOfUsersId_1 = _cursor.getColumnIndexOrThrow("_user_address_users_id");
      final int _cursorIndexOfStoresId = _cursor.getColumnIndexOrThrow("_user_address_stores_id");
      final int _cursorIndexOfAddressesId = _cursor.getColumnIndexOrThrow("_user_address_addresses_id");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("_user_address_description");
      final int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("_delivery_fee_id");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("_delivery_fee_price");
      final int _cursorIndexOfPricePercent = _cursor.getColumnIndexOrThrow("_delivery_fee_price_percent");
      final int _cursorIndexOfPriceType = _cursor.getColumnIndexOrThrow("_delivery_fee_price_type");
      final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("_delivery_fee_min_price");
      final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("_delivery_fee_max_price");
      final int _cursorIndexOfMinRadius = _cursor.getColumnIndexOrThrow("_delivery_fee_min_radius");
      final int _cursorIndexOfMaxRadius = _cursor.getColumnIndexOrThrow("_delivery_fee_max_radius");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("_delivery_fee_name");
      final int _cursorIndexOfPolygon = _cursor.getColumnIndexOrThrow("_delivery_fee_polygon");
      final int _cursorIndexOfStoreId_1 = _cursor.getColumnIndexOrThrow("_delivery_fee_store_id");
      final int _cursorIndexOfStoreLat = _cursor.getColumnIndexOrThrow("_delivery_fee_store_lat");
      final int _cursorIndexOfStoreLng = _cursor.getColumnIndexOrThrow("_delivery_fee_store_lng");
      final int _cursorIndexOfFormattedPrice = _cursor.getColumnIndexOrThrow("_delivery_fee_formatted_price");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("_delivery_fee_type");
      final int _cursorIndexOfCenterLat = _cursor.getColumnIndexOrThrow("_delivery_fee_center_lat");
      final int _cursorIndexOfCenterLng = _cursor.getColumnIndexOrThrow("_delivery_fee_center_lng");
      final int _cursorIndexOfRadius = _cursor.getColumnIndexOrThrow("_delivery_fee_radius");
      final int _cursorIndexOfDynamicPriceValue = _cursor.getColumnIndexOrThrow("_delivery_fee_dynamic_price_value");
      final int _cursorIndexOfDynamicPriceStart = _cursor.getColumnIndexOrThrow("_delivery_fee_dynamic_price_start");
      final int _cursorIndexOfDynamicPriceEnd = _cursor.getColumnIndexOrThrow("_delivery_fee_dynamic_price_end");
      final Address _result;
      // moveToFirst returns false when the result is empty, and that is the case that yields a
      // null Address.
      if(_cursor.moveToFirst()) {
        // An embedded object is null when all of its columns are null
        final UserAddress _tmpUserAddress;
        // A UserAddress is built when at least one of its six columns holds a value. For example,
        // a row with only `_user_address_description` set still yields a UserAddress, with its
        // five ids null.
        if (! (_cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUsersId_1) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription))) {
          final Long _tmpUsersId;
          if (_cursor.isNull(_cursorIndexOfUsersId)) {
            _tmpUsersId = null;
          } else {
            // Each Long column is checked with isNull first because getLong returns a primitive
            // and cannot express NULL. Checking first keeps a boxed null instead of a number.
            _tmpUsersId = _cursor.getLong(_cursorIndexOfUsersId);
          }
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId_1);
          }
          final Long _tmpUsersId_1;
          if (_cursor.isNull(_cursorIndexOfUsersId_1)) {
            _tmpUsersId_1 = null;
          } else {
            _tmpUsersId_1 = _cursor.getLong(_cursorIndexOfUsersId_1);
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
          // The constructor arguments follow the column order uid, id, users_id, stores_id,
          // addresses_id, description. The first local is named after users but holds the
          // `_user_address_uid` value.
          _tmpUserAddress = new UserAddress(_tmpUsersId,_tmpId,_tmpUsersId_1,_tmpStoresId,_tmpAddressesId,_tmpDescription);
        }  else  {
          _tmpUserAddress = null;
        }
        final DeliveryFee _tmpDeliveryFee;
        // The fee gets the same all-null test over its 21 columns. Unlike UserAddress, it is built
        // with an empty constructor and filled through setters.
        if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId_1) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd))) {
          _tmpDeliveryFee = new DeliveryFee();
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfId_2);
          }
          _tmpDeliveryFee.setId(_tmp);
          final Double _tmp_1;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getDouble(_cursorIndexOfPrice);
          }
          _tmpDeliveryFee.setPrice(_tmp_1);
          final Double _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPricePercent)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getDouble(_cursorIndexOfPricePercent);
          }
          _tmpDeliveryFee.setPricePercent(_tmp_2);
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfPriceType);
          _tmpDeliveryFee.setPriceType(_tmp_3);
          final Double _tmp_4;
          if (_cursor.isNull(_cursorIndexOfMinPrice)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getDouble(_cursorIndexOfMinPrice);
          }
          _tmpDeliveryFee.setMinPrice(_tmp_4);
          final Double _tmp_5;
          if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getDouble(_cursorIndexOfMaxPrice);
          }
          _tmpDeliveryFee.setMaxPrice(_tmp_5);
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfMinRadius)) {
            _tmp_6 = null;
          } else {
            // The radius bounds are read as int to match the Integer fields they fill. The other
            // fee numbers are read as doubles, apart from id and store id, which are read as
            // longs.
            _tmp_6 = _cursor.getInt(_cursorIndexOfMinRadius);
          }
          _tmpDeliveryFee.setMinRadius(_tmp_6);
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfMaxRadius)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfMaxRadius);
          }
          _tmpDeliveryFee.setMaxRadius(_tmp_7);
          final String _tmp_8;
          _tmp_8 = _cursor.getString(_cursorIndexOfName);
          _tmpDeliveryFee.setName(_tmp_8);
          final String _tmp_9;
          _tmp_9 = _cursor.getString(_cursorIndexOfPolygon);
          _tmpDeliveryFee.setPolygon(_tmp_9);
          final Long _tmp_10;
          if (_cursor.isNull(_cursorIndexOfStoreId_1)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getLong(_cursorIndexOfStoreId_1);
          }
          _tmpDeliveryFee.setStoreId(_tmp_10);
          final Double _tmp_11;
          if (_cursor.isNull(_cursorIndexOfStoreLat)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getDouble(_cursorIndexOfStoreLat);
          }
          _tmpDeliveryFee.setStoreLat(_tmp_11);
          final Double _tmp_12;
          if (_cursor.isNull(_cursorIndexOfStoreLng)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getDouble(_cursorIndexOfStoreLng);
          }
          _tmpDeliveryFee.setStoreLng(_tmp_12);
          final String _tmp_13;
          _tmp_13 = _cursor.getString(_cursorIndexOfFormattedPrice);
          _tmpDeliveryFee.setFormattedPrice(_tmp_13);
          final String _tmp_14;
          _tmp_14 = _cursor.getString(_cursorIndexOfType);
          _tmpDeliveryFee.setType(_tmp_14);
          final Double _tmp_15;
          if (_cursor.isNull(_cursorIndexOfCenterLat)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getDouble(_cursorIndexOfCenterLat);
          }
          _tmpDeliveryFee.setCenterLat(_tmp_15);
          final Double _tmp_16;
          if (_cursor.isNull(_cursorIndexOfCenterLng)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getDouble(_cursorIndexOfCenterLng);
          }
          _tmpDeliveryFee.setCenterLng(_tmp_16);
          final Double _tmp_17;
          if (_cursor.isNull(_cursorIndexOfRadius)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getDouble(_cursorIndexOfRadius);
          }
          _tmpDeliveryFee.setRadius(_tmp_17);
          final Double _tmp_18;
          if (_cursor.isNull(_cursorIndexOfDynamicPriceValue)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _cursor.getDouble(_cursorIndexOfDynamicPriceValue);
          }
          _tmpDeliveryFee.setDynamicPriceValue(_tmp_18);
          final String _tmp_19;
          _tmp_19 = _cursor.getString(_cursorIndexOfDynamicPriceStart);
          _tmpDeliveryFee.setDynamicPriceStart(_tmp_19);
          final String _tmp_20;
          _tmp_20 = _cursor.getString(_cursorIndexOfDynamicPriceEnd);
          _tmpDeliveryFee.setDynamicPriceEnd(_tmp_20);
        }  else  {
          _tmpDeliveryFee = null;
        }
        // The Address itself is created whenever a row exists, even if all of its own columns are
        // null. Only the nested values can come back as null.
        _result = new Address();
        final Long _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        _result.setUid(_tmpUid);
        final Long _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId_1);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        _result.setStreet(_tmpStreet);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _result.setZipcode(_tmpZipcode);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        _result.setZipCode(_tmpZipCode);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _result.setNumber(_tmpNumber);
        final String _tmpComplement;
        _tmpComplement = _cursor.getString(_cursorIndexOfComplement);
        _result.setComplement(_tmpComplement);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _result.setCity(_tmpCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _result.setState(_tmpState);
        final String _tmpNeighborhood;
        _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
        _result.setNeighborhood(_tmpNeighborhood);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _result.setLat(_tmpLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _result.setLng(_tmpLng);
        final String _tmpGeoLat;
        _tmpGeoLat = _cursor.getString(_cursorIndexOfGeoLat);
        _result.setGeoLat(_tmpGeoLat);
        final String _tmpGeoLng;
        _tmpGeoLng = _cursor.getString(_cursorIndexOfGeoLng);
        _result.setGeoLng(_tmpGeoLng);
        final Integer _tmpIsTakeout;
        if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
          _tmpIsTakeout = null;
        } else {
          _tmpIsTakeout = _cursor.getInt(_cursorIndexOfIsTakeout);
        }
        _result.setIz_takeout(_tmpIsTakeout);
        final String _tmpSimpleFormattedAddress;
        _tmpSimpleFormattedAddress = _cursor.getString(_cursorIndexOfSimpleFormattedAddress);
        _result.setSimpleFormattedAddress(_tmpSimpleFormattedAddress);
        final Integer _tmp_21;
        if (_cursor.isNull(_cursorIndexOfAvailabilityArea)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getInt(_cursorIndexOfAvailabilityArea);
        }
        final Boolean _tmpAvailabilityArea;
        // Reverses the write-side encoding: 0 gives false, 1 gives true, and any other non-zero
        // number also gives true.
        _tmpAvailabilityArea = _tmp_21 == null ? null : _tmp_21 != 0;
        _result.setAvailabilityArea(_tmpAvailabilityArea);
        final long _tmpStoreId;
        // Read straight into a primitive long with no null check, matching the primitive getter on
        // the write side.
        _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
        _result.setSelectedAtStore(_tmpStoreId);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        // The nested objects are attached last, once they have been built from the same row.
        _result.setUserAddress(_tmpUserAddress);
        _result.setDeliveryFee(_tmpDeliveryFee);
      } else {
        _result = null;
      }
      // The return sits inside try, so the finally block still closes the cursor and releases the
      // pooled statement on every path, including when an exception is thrown.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Address> observeSelectedAddress(long storeId) {
    final String _sql = "SELECT * FROM address WHERE _selected_at_store = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    return new ComputableLiveData<Address>() {
      // Created on the first compute and kept for as long as this live data exists, so the tracker
      // registration happens only once.
      public InvalidationTracker.Observer observer;

      @Override
      public Address compute() {
        // Recompute whenever the address table changes
        if (observer == null) {
          // The observer watches only the `address` table. When that table changes, it calls
          // invalidate on this live data, which schedules compute to run again.
          observer = new AddressObserver(this, "address");
          // Registered weakly, so the tracker alone does not keep this live data alive. The
          // observer field holds the strong reference for as long as the live data itself is
          // reachable.
          getDatabase(AddressDao_Impl.this).getInvalidationTracker().addWeakObserver(observer);
        }
        // Reuses the statement that was bound in observeSelectedAddress. It is not released here
        // because later recomputations run it again.
        final Cursor _cursor = getDatabase(AddressDao_Impl.this).query(_statement);
        try {
          final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("street");
          final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("zipcode");
          final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("zip_code");
          final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
          final int _cursorIndexOfComplement = _cursor.getColumnIndexOrThrow("complement");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfNeighborhood = _cursor.getColumnIndexOrThrow("neighborhood");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
          final int _cursorIndexOfGeoLat = _cursor.getColumnIndexOrThrow("geo_lat");
          final int _cursorIndexOfGeoLng = _cursor.getColumnIndexOrThrow("geo_lng");
          final int _cursorIndexOfIsTakeout = _cursor.getColumnIndexOrThrow("is_takeout");
          final int _cursorIndexOfSimpleFormattedAddress = _cursor.getColumnIndexOrThrow("simple_formatted_address");
          final int _cursorIndexOfAvailabilityArea = _cursor.getColumnIndexOrThrow("availability_area");
          final int _cursorIndexOfStoreId = _cursor.getColumnIndexOrThrow("_selected_at_store");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfUsersId = _cursor.getColumnIndexOrThrow("_user_address_uid");
          final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("_user_address_id");
          final int _cursorIndexOfUsersId_1 = _cursor.getColumnIndexOrThrow("_user_address_users_id");
          final int _cursorIndexOfStoresId = _cursor.getColumnIndexOrThrow("_user_address_stores_id");
          final int _cursorIndexOfAddressesId = _cursor.getColumnIndexOrThrow("_user_address_addresses_id");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("_user_address_description");
          final int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("_delivery_fee_id");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("_delivery_fee_price");
          final int _cursorIndexOfPricePercent = _cursor.getColumnIndexOrThrow("_delivery_fee_price_percent");
          final int _cursorIndexOfPriceType = _cursor.getColumnIndexOrThrow("_delivery_fee_price_type");
          final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("_delivery_fee_min_price");
          final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("_delivery_fee_max_price");
          final int _cursorIndexOfMinRadius = _cursor.getColumnIndexOrThrow("_delivery_fee_min_radius");
          final int _cursorIndexOfMaxRadius = _cursor.getColumnIndexOrThrow("_delivery_fee_max_radius");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("_delivery_fee_name");
          final int _cursorIndexOfPolygon = _cursor.getColumnIndexOrThrow("_delivery_fee_polygon");
          final int _cursorIndexOfStoreId_1 = _cursor.getColumnIndexOrThrow("_delivery_fee_store_id");
          final int _cursorIndexOfStoreLat = _cursor.getColumnIndexOrThrow("_delivery_fee_store_lat");
          final int _cursorIndexOfStoreLng = _cursor.getColumnIndexOrThrow("_delivery_fee_store_lng");
          final int _cursorIndexOfFormattedPrice = _cursor.getColumnIndexOrThrow("_delivery_fee_formatted_price");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("_delivery_fee_type");
          final int _cursorIndexOfCenterLat = _cursor.getColumnIndexOrThrow("_delivery_fee_center_lat");
          final int _cursorIndexOfCenterLng = _cursor.getColumnIndexOrThrow("_delivery_fee_center_lng");
          final int _cursorIndexOfRadius = _cursor.getColumnIndexOrThrow("_delivery_fee_radius");
          final int _cursorIndexOfDynamicPriceValue = _cursor.getColumnIndexOrThrow("_delivery_fee_dynamic_price_value");
          final int _cursorIndexOfDynamicPriceStart = _cursor.getColumnIndexOrThrow("_delivery_fee_dynamic_price_start");
          final int _cursorIndexOfDynamicPriceEnd = _cursor.getColumnIndexOrThrow("_delivery_fee_dynamic_price_end");
          final Address _result;
          // The row mapping matches getSelectedAddress. No matching row posts null to observers,
          // and with several matches only the first row is used.
          if(_cursor.moveToFirst()) {
            final UserAddress _tmpUserAddress;
            // The same nested rule applies on each recomputation, so after an update clears every
            // user-address column, observers receive an Address whose userAddress is null.
            if (! (_cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUsersId_1) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription))) {
              final Long _tmpUsersId;
              if (_cursor.isNull(_cursorIndexOfUsersId)) {
                _tmpUsersId = null;
              } else {
                _tmpUsersId = _cursor.getLong(_cursorIndexOfUsersId);
              }
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId_1);
              }
              final Long _tmpUsersId_1;
              if (_cursor.isNull(_cursorIndexOfUsersId_1)) {
                _tmpUsersId_1 = null;
              } else {
                _tmpUsersId_1 = _cursor.getLong(_cursorIndexOfUsersId_1);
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
              _tmpUserAddress = new UserAddress(_tmpUsersId,_tmpId,_tmpUsersId_1,_tmpStoresId,_tmpAddressesId,_tmpDescription);
            }  else  {
              _tmpUserAddress = null;
            }
            final DeliveryFee _tmpDeliveryFee;
            // A row written with no delivery fee has all 21 fee columns NULL, so observers see a
            // null fee rather than an empty DeliveryFee.
            if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId_1) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd))) {
              _tmpDeliveryFee = new DeliveryFee();
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfId_2);
              }
              _tmpDeliveryFee.setId(_tmp);
              final Double _tmp_1;
              if (_cursor.isNull(_cursorIndexOfPrice)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getDouble(_cursorIndexOfPrice);
              }
              _tmpDeliveryFee.setPrice(_tmp_1);
              final Double _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPricePercent)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getDouble(_cursorIndexOfPricePercent);
              }
              _tmpDeliveryFee.setPricePercent(_tmp_2);
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfPriceType);
              _tmpDeliveryFee.setPriceType(_tmp_3);
              final Double _tmp_4;
              if (_cursor.isNull(_cursorIndexOfMinPrice)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getDouble(_cursorIndexOfMinPrice);
              }
              _tmpDeliveryFee.setMinPrice(_tmp_4);
              final Double _tmp_5;
              if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getDouble(_cursorIndexOfMaxPrice);
              }
              _tmpDeliveryFee.setMaxPrice(_tmp_5);
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfMinRadius)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfMinRadius);
              }
              _tmpDeliveryFee.setMinRadius(_tmp_6);
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfMaxRadius)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfMaxRadius);
              }
              _tmpDeliveryFee.setMaxRadius(_tmp_7);
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfName);
              _tmpDeliveryFee.setName(_tmp_8);
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfPolygon);
              _tmpDeliveryFee.setPolygon(_tmp_9);
              final Long _tmp_10;
              if (_cursor.isNull(_cursorIndexOfStoreId_1)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getLong(_cursorIndexOfStoreId_1);
              }
              _tmpDeliveryFee.setStoreId(_tmp_10);
              final Double _tmp_11;
              if (_cursor.isNull(_cursorIndexOfStoreLat)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getDouble(_cursorIndexOfStoreLat);
              }
              _tmpDeliveryFee.setStoreLat(_tmp_11);
              final Double _tmp_12;
              if (_cursor.isNull(_cursorIndexOfStoreLng)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getDouble(_cursorIndexOfStoreLng);
              }
              _tmpDeliveryFee.setStoreLng(_tmp_12);
              final String _tmp_13;
              _tmp_13 = _cursor.getString(_cursorIndexOfFormattedPrice);
              _tmpDeliveryFee.setFormattedPrice(_tmp_13);
              final String _tmp_14;
              _tmp_14 = _cursor.getString(_cursorIndexOfType);
              _tmpDeliveryFee.setType(_tmp_14);
              final Double _tmp_15;
              if (_cursor.isNull(_cursorIndexOfCenterLat)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getDouble(_cursorIndexOfCenterLat);
              }
              _tmpDeliveryFee.setCenterLat(_tmp_15);
              final Double _tmp_16;
              if (_cursor.isNull(_cursorIndexOfCenterLng)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getDouble(_cursorIndexOfCenterLng);
              }
              _tmpDeliveryFee.setCenterLng(_tmp_16);
              final Double _tmp_17;
              if (_cursor.isNull(_cursorIndexOfRadius)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getDouble(_cursorIndexOfRadius);
              }
              _tmpDeliveryFee.setRadius(_tmp_17);
              final Double _tmp_18;
              if (_cursor.isNull(_cursorIndexOfDynamicPriceValue)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getDouble(_cursorIndexOfDynamicPriceValue);
              }
              _tmpDeliveryFee.setDynamicPriceValue(_tmp_18);
              final String _tmp_19;
              _tmp_19 = _cursor.getString(_cursorIndexOfDynamicPriceStart);
              _tmpDeliveryFee.setDynamicPriceStart(_tmp_19);
              final String _tmp_20;
              _tmp_20 = _cursor.getString(_cursorIndexOfDynamicPriceEnd);
              _tmpDeliveryFee.setDynamicPriceEnd(_tmp_20);
            }  else  {
              _tmpDeliveryFee = null;
            }
            // A new Address is built on every recomputation, so each value observers receive is a
            // separate object from the one before.
            _result = new Address();
            final Long _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId_1);
            final String _tmpStreet;
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            _result.setStreet(_tmpStreet);
            final String _tmpZipcode;
            _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
            _result.setZipcode(_tmpZipcode);
            final String _tmpZipCode;
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            _result.setZipCode(_tmpZipCode);
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            _result.setNumber(_tmpNumber);
            final String _tmpComplement;
            _tmpComplement = _cursor.getString(_cursorIndexOfComplement);
            _result.setComplement(_tmpComplement);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _result.setCity(_tmpCity);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _result.setState(_tmpState);
            final String _tmpNeighborhood;
            _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
            _result.setNeighborhood(_tmpNeighborhood);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            _result.setLat(_tmpLat);
            final String _tmpLng;
            _tmpLng = _cursor.getString(_cursorIndexOfLng);
            _result.setLng(_tmpLng);
            final String _tmpGeoLat;
            _tmpGeoLat = _cursor.getString(_cursorIndexOfGeoLat);
            _result.setGeoLat(_tmpGeoLat);
            final String _tmpGeoLng;
            _tmpGeoLng = _cursor.getString(_cursorIndexOfGeoLng);
            _result.setGeoLng(_tmpGeoLng);
            final Integer _tmpIsTakeout;
            if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
              _tmpIsTakeout = null;
            } else {
              _tmpIsTakeout = _cursor.getInt(_cursorIndexOfIsTakeout);
            }
            _result.setIz_takeout(_tmpIsTakeout);
            final String _tmpSimpleFormattedAddress;
            _tmpSimpleFormattedAddress = _cursor.getString(_cursorIndexOfSimpleFormattedAddress);
            _result.setSimpleFormattedAddress(_tmpSimpleFormattedAddress);
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfAvailabilityArea)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfAvailabilityArea);
            }
            final Boolean _tmpAvailabilityArea;
            // For example, an availability_area stored as 0 reaches observers as false, and a NULL
            // reaches them as null.
            _tmpAvailabilityArea = _tmp_21 == null ? null : _tmp_21 != 0;
            _result.setAvailabilityArea(_tmpAvailabilityArea);
            final long _tmpStoreId;
            // The stored store id is copied back as is, so the emitted Address carries the same
            // storeId the query filtered on.
            _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
            _result.setSelectedAtStore(_tmpStoreId);
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _result.setTimestamp(_tmpTimestamp);
            _result.setUserAddress(_tmpUserAddress);
            _result.setDeliveryFee(_tmpDeliveryFee);
          } else {
            _result = null;
          }
          // The value returned here is what ComputableLiveData posts to its observers.
          return _result;
        } finally {
          // Only the cursor is closed after each computation. The statement stays acquired until
          // finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Gives the shared statement back to the pool when the garbage collector finalizes this
        // object, which can only happen once nothing references the live data.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<Address> getAllAddresses() {
    final String _sql = "SELECT * FROM address";
    // Zero arguments, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like getSelectedAddress, this runs synchronously and reads the whole result before
    // returning.
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("street");
      final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("zipcode");
      final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("zip_code");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfComplement = _cursor.getColumnIndexOrThrow("complement");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfNeighborhood = _cursor.getColumnIndexOrThrow("neighborhood");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfGeoLat = _cursor.getColumnIndexOrThrow("geo_lat");
      final int _cursorIndexOfGeoLng = _cursor.getColumnIndexOrThrow("geo_lng");
      final int _cursorIndexOfIsTakeout = _cursor.getColumnIndexOrThrow("is_takeout");
      final int _cursorIndexOfSimpleFormattedAddress = _cursor.getColumnIndexOrThrow("simple_formatted_address");
      final int _cursorIndexOfAvailabilityArea = _cursor.getColumnIndexOrThrow("availability_area");
      final int _cursorIndexOfStoreId = _cursor.getColumnIndexOrThrow("_selected_at_store");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfUsersId = _cursor.getColumnIndexOrThrow("_user_address_uid");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("_user_address_id");
      final int _cursorIndexOfUsersId_1 = _cursor.getColumnIndexOrThrow("_user_address_users_id");
      final int _cursorIndexOfStoresId = _cursor.getColumnIndexOrThrow("_user_address_stores_id");
      final int _cursorIndexOfAddressesId = _cursor.getColumnIndexOrThrow("_user_address_addresses_id");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("_user_address_description");
      final int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("_delivery_fee_id");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("_delivery_fee_price");
      final int _cursorIndexOfPricePercent = _cursor.getColumnIndexOrThrow("_delivery_fee_price_percent");
      final int _cursorIndexOfPriceType = _cursor.getColumnIndexOrThrow("_delivery_fee_price_type");
      final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("_delivery_fee_min_price");
      final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("_delivery_fee_max_price");
      final int _cursorIndexOfMinRadius = _cursor.getColumnIndexOrThrow("_delivery_fee_min_radius");
      final int _cursorIndexOfMaxRadius = _cursor.getColumnIndexOrThrow("_delivery_fee_max_radius");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("_delivery_fee_name");
      final int _cursorIndexOfPolygon = _cursor.getColumnIndexOrThrow("_delivery_fee_polygon");
      final int _cursorIndexOfStoreId_1 = _cursor.getColumnIndexOrThrow("_delivery_fee_store_id");
      final int _cursorIndexOfStoreLat = _cursor.getColumnIndexOrThrow("_delivery_fee_store_lat");
      final int _cursorIndexOfStoreLng = _cursor.getColumnIndexOrThrow("_delivery_fee_store_lng");
      final int _cursorIndexOfFormattedPrice = _cursor.getColumnIndexOrThrow("_delivery_fee_formatted_price");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("_delivery_fee_type");
      final int _cursorIndexOfCenterLat = _cursor.getColumnIndexOrThrow("_delivery_fee_center_lat");
      final int _cursorIndexOfCenterLng = _cursor.getColumnIndexOrThrow("_delivery_fee_center_lng");
      final int _cursorIndexOfRadius = _cursor.getColumnIndexOrThrow("_delivery_fee_radius");
      final int _cursorIndexOfDynamicPriceValue = _cursor.getColumnIndexOrThrow("_delivery_fee_dynamic_price_value");
      final int _cursorIndexOfDynamicPriceStart = _cursor.getColumnIndexOrThrow("_delivery_fee_dynamic_price_start");
      final int _cursorIndexOfDynamicPriceEnd = _cursor.getColumnIndexOrThrow("_delivery_fee_dynamic_price_end");
      // The capacity is taken from the row count, so the list does not grow while rows are added.
      List<Address> _result = new ArrayList<Address>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one, and the
      // loop stops after the last row. With no rows the body never runs.
      while(_cursor.moveToNext()) {
        final Address _item;
        final UserAddress _tmpUserAddress;
        // The nested-object rule is applied to each row separately, so items in the same list can
        // differ: one may carry a UserAddress and the next none.
        if (! (_cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUsersId_1) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription))) {
          final Long _tmpUsersId;
          if (_cursor.isNull(_cursorIndexOfUsersId)) {
            _tmpUsersId = null;
          } else {
            _tmpUsersId = _cursor.getLong(_cursorIndexOfUsersId);
          }
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId_1);
          }
          final Long _tmpUsersId_1;
          if (_cursor.isNull(_cursorIndexOfUsersId_1)) {
            _tmpUsersId_1 = null;
          } else {
            _tmpUsersId_1 = _cursor.getLong(_cursorIndexOfUsersId_1);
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
          _tmpUserAddress = new UserAddress(_tmpUsersId,_tmpId,_tmpUsersId_1,_tmpStoresId,_tmpAddressesId,_tmpDescription);
        }  else  {
          _tmpUserAddress = null;
        }
        final DeliveryFee _tmpDeliveryFee;
        // Each row's fee is judged only on its own 21 columns, so rows saved with and without a
        // delivery fee can sit side by side in the result.
        if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId_1) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd))) {
          _tmpDeliveryFee = new DeliveryFee();
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfId_2);
          }
          _tmpDeliveryFee.setId(_tmp);
          final Double _tmp_1;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getDouble(_cursorIndexOfPrice);
          }
          _tmpDeliveryFee.setPrice(_tmp_1);
          final Double _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPricePercent)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getDouble(_cursorIndexOfPricePercent);
          }
          _tmpDeliveryFee.setPricePercent(_tmp_2);
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfPriceType);
          _tmpDeliveryFee.setPriceType(_tmp_3);
          final Double _tmp_4;
          if (_cursor.isNull(_cursorIndexOfMinPrice)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getDouble(_cursorIndexOfMinPrice);
          }
          _tmpDeliveryFee.setMinPrice(_tmp_4);
          final Double _tmp_5;
          if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getDouble(_cursorIndexOfMaxPrice);
          }
          _tmpDeliveryFee.setMaxPrice(_tmp_5);
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfMinRadius)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfMinRadius);
          }
          _tmpDeliveryFee.setMinRadius(_tmp_6);
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfMaxRadius)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfMaxRadius);
          }
          _tmpDeliveryFee.setMaxRadius(_tmp_7);
          final String _tmp_8;
          _tmp_8 = _cursor.getString(_cursorIndexOfName);
          _tmpDeliveryFee.setName(_tmp_8);
          final String _tmp_9;
          _tmp_9 = _cursor.getString(_cursorIndexOfPolygon);
          _tmpDeliveryFee.setPolygon(_tmp_9);
          final Long _tmp_10;
          if (_cursor.isNull(_cursorIndexOfStoreId_1)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getLong(_cursorIndexOfStoreId_1);
          }
          _tmpDeliveryFee.setStoreId(_tmp_10);
          final Double _tmp_11;
          if (_cursor.isNull(_cursorIndexOfStoreLat)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getDouble(_cursorIndexOfStoreLat);
          }
          _tmpDeliveryFee.setStoreLat(_tmp_11);
          final Double _tmp_12;
          if (_cursor.isNull(_cursorIndexOfStoreLng)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getDouble(_cursorIndexOfStoreLng);
          }
          _tmpDeliveryFee.setStoreLng(_tmp_12);
          final String _tmp_13;
          _tmp_13 = _cursor.getString(_cursorIndexOfFormattedPrice);
          _tmpDeliveryFee.setFormattedPrice(_tmp_13);
          final String _tmp_14;
          _tmp_14 = _cursor.getString(_cursorIndexOfType);
          _tmpDeliveryFee.setType(_tmp_14);
          final Double _tmp_15;
          if (_cursor.isNull(_cursorIndexOfCenterLat)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getDouble(_cursorIndexOfCenterLat);
          }
          _tmpDeliveryFee.setCenterLat(_tmp_15);
          final Double _tmp_16;
          if (_cursor.isNull(_cursorIndexOfCenterLng)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getDouble(_cursorIndexOfCenterLng);
          }
          _tmpDeliveryFee.setCenterLng(_tmp_16);
          final Double _tmp_17;
          if (_cursor.isNull(_cursorIndexOfRadius)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getDouble(_cursorIndexOfRadius);
          }
          _tmpDeliveryFee.setRadius(_tmp_17);
          final Double _tmp_18;
          if (_cursor.isNull(_cursorIndexOfDynamicPriceValue)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _cursor.getDouble(_cursorIndexOfDynamicPriceValue);
          }
          _tmpDeliveryFee.setDynamicPriceValue(_tmp_18);
          final String _tmp_19;
          _tmp_19 = _cursor.getString(_cursorIndexOfDynamicPriceStart);
          _tmpDeliveryFee.setDynamicPriceStart(_tmp_19);
          final String _tmp_20;
          _tmp_20 = _cursor.getString(_cursorIndexOfDynamicPriceEnd);
          _tmpDeliveryFee.setDynamicPriceEnd(_tmp_20);
        }  else  {
          _tmpDeliveryFee = null;
        }
        // A new Address is created for each row, so no object is shared between list elements.
        _item = new Address();
        final Long _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final Long _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId_1);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        _item.setStreet(_tmpStreet);
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _item.setZipcode(_tmpZipcode);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        _item.setZipCode(_tmpZipCode);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final String _tmpComplement;
        _tmpComplement = _cursor.getString(_cursorIndexOfComplement);
        _item.setComplement(_tmpComplement);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpNeighborhood;
        _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
        _item.setNeighborhood(_tmpNeighborhood);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final String _tmpGeoLat;
        _tmpGeoLat = _cursor.getString(_cursorIndexOfGeoLat);
        _item.setGeoLat(_tmpGeoLat);
        final String _tmpGeoLng;
        _tmpGeoLng = _cursor.getString(_cursorIndexOfGeoLng);
        _item.setGeoLng(_tmpGeoLng);
        final Integer _tmpIsTakeout;
        if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
          _tmpIsTakeout = null;
        } else {
          _tmpIsTakeout = _cursor.getInt(_cursorIndexOfIsTakeout);
        }
        _item.setIz_takeout(_tmpIsTakeout);
        final String _tmpSimpleFormattedAddress;
        _tmpSimpleFormattedAddress = _cursor.getString(_cursorIndexOfSimpleFormattedAddress);
        _item.setSimpleFormattedAddress(_tmpSimpleFormattedAddress);
        final Integer _tmp_21;
        if (_cursor.isNull(_cursorIndexOfAvailabilityArea)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getInt(_cursorIndexOfAvailabilityArea);
        }
        final Boolean _tmpAvailabilityArea;
        // For example, a stored 0 gives false and a stored 1 gives true for that item.
        _tmpAvailabilityArea = _tmp_21 == null ? null : _tmp_21 != 0;
        _item.setAvailabilityArea(_tmpAvailabilityArea);
        final long _tmpStoreId;
        _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
        // Each item keeps its own `_selected_at_store`, so the list can mix addresses selected for
        // different stores.
        _item.setSelectedAtStore(_tmpStoreId);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        _item.setUserAddress(_tmpUserAddress);
        _item.setDeliveryFee(_tmpDeliveryFee);
        // Rows are appended in the order the cursor returns them. The query has no ORDER BY, so
        // SQLite defines that order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen here even if mapping a row
      // throws partway through the list.
      _cursor.close();
      _statement.release();
    }
  }
}

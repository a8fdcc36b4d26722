/*
 * Stores purchase records in the purchase_history table and reads them back, flattening each
 * record's nested address, user address and delivery fee into one 55-column row. The constructor
 * builds two adapters: the insertion adapter fills all 55 columns for an insert-or-replace, and
 * the deletion adapter binds only id; insert and delete each wrap their adapter in a database
 * transaction. getAll reads every row at once, while findLiveById and findLiveByStoreId return
 * LiveData that reruns a query bound once up front whenever Room reports a change to the table.
 * All three readers rebuild the nested objects by one rule: an embedded object is null only when
 * each of its columns is NULL. The shared converters object writes the items list as JSON text and
 * turns the stored text back into an ItemsList on read.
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

import com.ellenia.direto.base.DatabaseConverters;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.ItemsList;
import com.ellenia.direto.model.entity.PurchaseHistory;
import com.ellenia.direto.model.entity.UserAddress;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements PurchaseHistoryDao on a RoomDatabase. The column positions in the insert statement
 * and the column names in the readers describe one row layout: nine top-level columns from id to
 * items, then 19 address columns, 6 user address columns and 21 delivery fee columns, 55 in all.
 * When an entity field changes, the insert column list, the bind positions and each of the three
 * readers have to change together, or rows written by one part no longer match what the other
 * parts read.
 */
public class PurchaseHistoryDao_Impl implements PurchaseHistoryDao {
    /**
     * Database behind every method here: statements, transactions, queries and the invalidation
     * tracker used by the two LiveData readers all go through it, and both adapters are built
     * against it in the constructor.
     */
    public final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every insert call. It pairs the
     * insert-or-replace SQL with the bind logic that fills its 55 placeholders from one
     * PurchaseHistory.
     */
    public final EntityInsertionAdapter __insertionAdapterOfPurchaseHistory;
    /**
     * Built once in the constructor. It deletes by id only, so no field of an entity passed to
     * delete other than its id affects which rows are removed.
     */
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfPurchaseHistory;
    /**
     * One converters instance shared by the insert binding and all three readers. On write its
     * gson field turns the items list into JSON text. On read its toItemsList method turns the
     * stored text back into an ItemsList. Field initialisers run before the constructor body, so
     * it is ready before either adapter can bind.
     */
    public final DatabaseConverters __databaseConverters = new DatabaseConverters();

    /**
     * Stores the database and creates both adapters. No statement runs here, so building the DAO
     * performs no database work. The adapters are anonymous inner classes, and the insertion
     * adapter reaches __databaseConverters through the enclosing instance whenever it binds.
     */
    public PurchaseHistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Maps one PurchaseHistory onto the 55 positional parameters of the statement returned by
        // createQuery().
        this.__insertionAdapterOfPurchaseHistory = new EntityInsertionAdapter<PurchaseHistory>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a
                // unique or primary key and then insert the new row, so inserting a record whose
                // key is already stored overwrites that row instead of failing. The order of names
                // in this column list fixes the parameter numbers used in bind: the first name is
                // parameter 1 and the last, _address__delivery_fee_dynamic_price_end, is parameter
                // 55.
                return "INSERT OR REPLACE INTO `purchase_history`(`id`,`store_id`,`timestamp`,`status`,`status_string`,`total`,`payment`,`is_scheduled`,`items`,`_address_uid`,`_address_id`,`_address_street`,`_address_zipcode`,`_address_zip_code`,`_address_number`,`_address_complement`,`_address_city`,`_address_state`,`_address_neighborhood`,`_address_lat`,`_address_lng`,`_address_geo_lat`,`_address_geo_lng`,`_address_is_takeout`,`_address_simple_formatted_address`,`_address_availability_area`,`_address__selected_at_store`,`_address_timestamp`,`_address__user_address_uid`,`_address__user_address_id`,`_address__user_address_users_id`,`_address__user_address_stores_id`,`_address__user_address_addresses_id`,`_address__user_address_description`,`_address__delivery_fee_id`,`_address__delivery_fee_price`,`_address__delivery_fee_price_percent`,`_address__delivery_fee_price_type`,`_address__delivery_fee_min_price`,`_address__delivery_fee_max_price`,`_address__delivery_fee_min_radius`,`_address__delivery_fee_max_radius`,`_address__delivery_fee_name`,`_address__delivery_fee_polygon`,`_address__delivery_fee_store_id`,`_address__delivery_fee_store_lat`,`_address__delivery_fee_store_lng`,`_address__delivery_fee_formatted_price`,`_address__delivery_fee_type`,`_address__delivery_fee_center_lat`,`_address__delivery_fee_center_lng`,`_address__delivery_fee_radius`,`_address__delivery_fee_dynamic_price_value`,`_address__delivery_fee_dynamic_price_start`,`_address__delivery_fee_dynamic_price_end`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the placeholders for one entity. Each nullable field is tested first: null is
            // bound with bindNull, and any other value with the typed call that matches its
            // column. Parameter numbers are 1-based and follow the column list of createQuery;
            // moving one number without moving its name in that list writes a value into the wrong
            // column.
            @Override
            public void bind(SupportSQLiteStatement stmt, PurchaseHistory value) {
                // id goes to parameter 1 as a long. A null id is bound as NULL and is not replaced
                // by a default such as zero.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // storeId and timestamp are nullable longs in parameters 2 and 3.
                // findLiveByStoreId filters on store_id and orders by timestamp, so the values
                // written here decide which store's list a record joins and where it sits in that
                // list.
                if (value.getStoreId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getStoreId());
                }
                if (value.getTimestamp() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getTimestamp());
                }
                // status is stored as text in parameter 4; with statusString, total and payment,
                // parameters 4 to 7 all hold strings.
                if (value.getStatus() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getStatus());
                }
                if (value.getStatusString() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStatusString());
                }
                // total is a String, so it is stored as text exactly as given and is never
                // converted to a number here; any arithmetic on it happens outside this class.
                if (value.getTotal() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTotal());
                }
                if (value.getPayment() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPayment());
                }
                // isScheduled is a nullable Boolean, turned into an Integer first so its three
                // states survive storage: true becomes 1, false becomes 0 and null stays null and
                // is bound as NULL. The readers map any non-zero stored value back to true.
                final Integer _tmp;
                if (value.isScheduled() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isScheduled() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp);
                }
                // The items list is written into parameter 9 as JSON text produced by the
                // converters' gson instance. The readers do not call gson themselves; they pass
                // the stored text to toItemsList.
                final String _tmp_1 = __databaseConverters.gson.toJson(value.getItems());
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_1);
                }
                // The address and its two nested objects are flattened into parameters 10 to 55.
                // Each level is tested for null on its own, and every branch binds each parameter
                // of its range, so all 55 placeholders get a value for this entity. For an address
                // with a user address but no delivery fee, parameters 10 to 34 hold values and 35
                // to 55 are NULL.
                Address _tmpAddress = value.getAddress();
                if (_tmpAddress != null) {
                    // The address uid and id are nullable longs in parameters 10 and 11, kept
                    // apart from the purchase's own id in parameter 1.
                    if (_tmpAddress.getUid() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindLong(10, _tmpAddress.getUid());
                    }
                    if (_tmpAddress.getId() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindLong(11, _tmpAddress.getId());
                    }
                    // Street, both zip codes, number, complement, city, state and neighborhood are
                    // text columns in parameters 12 to 19.
                    if (_tmpAddress.getStreet() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, _tmpAddress.getStreet());
                    }
                    // zipcode and zipCode are two different getters written to two separate
                    // columns, 13 and 14. The readers restore each from its own column, so one
                    // does not fill in for the other when empty.
                    if (_tmpAddress.getZipcode() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmpAddress.getZipcode());
                    }
                    if (_tmpAddress.getZipCode() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpAddress.getZipCode());
                    }
                    if (_tmpAddress.getNumber() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpAddress.getNumber());
                    }
                    if (_tmpAddress.getComplement() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmpAddress.getComplement());
                    }
                    if (_tmpAddress.getCity() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, _tmpAddress.getCity());
                    }
                    if (_tmpAddress.getState() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmpAddress.getState());
                    }
                    if (_tmpAddress.getNeighborhood() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, _tmpAddress.getNeighborhood());
                    }
                    // The address coordinates lat, lng, geoLat and geoLng are strings bound with
                    // bindString into parameters 20 to 23, unlike the delivery fee coordinates
                    // further down, which are doubles.
                    if (_tmpAddress.getLat() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, _tmpAddress.getLat());
                    }
                    if (_tmpAddress.getLng() == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, _tmpAddress.getLng());
                    }
                    if (_tmpAddress.getGeoLat() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmpAddress.getGeoLat());
                    }
                    if (_tmpAddress.getGeoLng() == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, _tmpAddress.getGeoLng());
                    }
                    // The takeout value is an Integer bound as a long, with no Boolean conversion,
                    // so whatever integer it holds is stored as is; the readers restore it with
                    // getInt.
                    if (_tmpAddress.getIz_takeout() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindLong(24, _tmpAddress.getIz_takeout());
                    }
                    // The simple formatted address is stored as text in parameter 25.
                    if (_tmpAddress.getSimpleFormattedAddress() == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, _tmpAddress.getSimpleFormattedAddress());
                    }
                    // availabilityArea gets the same Boolean to 1, 0 or NULL conversion as
                    // isScheduled and goes into parameter 26.
                    final Integer _tmp_2;
                    if (_tmpAddress.getAvailabilityArea() == null) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _tmpAddress.getAvailabilityArea() ? 1 : 0;
                    }
                    if (_tmp_2 == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindLong(26, _tmp_2);
                    }
                    // selectedAtStore has no null branch, so whenever an address is present this
                    // column holds a value. As a result a stored address is read back as a
                    // non-null Address even if every other address field was null, because the
                    // readers return a null address only when all of its columns are NULL.
                    stmt.bindLong(27, _tmpAddress.getSelectedAtStore());
                    // The address timestamp in parameter 28 is separate from the purchase
                    // timestamp in parameter 3 and plays no part in the ordering used by
                    // findLiveByStoreId.
                    if (_tmpAddress.getTimestamp() == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindLong(28, _tmpAddress.getTimestamp());
                    }
                    // The user address, when present, fills parameters 29 to 34 in the order uid,
                    // id, usersId, storesId, addressesId, description.
                    UserAddress _tmpUserAddress = _tmpAddress.getUserAddress();
                    if (_tmpUserAddress != null) {
                        if (_tmpUserAddress.getUid() == null) {
                            stmt.bindNull(29);
                        } else {
                            stmt.bindLong(29, _tmpUserAddress.getUid());
                        }
                        if (_tmpUserAddress.getId() == null) {
                            stmt.bindNull(30);
                        } else {
                            stmt.bindLong(30, _tmpUserAddress.getId());
                        }
                        // usersId, storesId and addressesId are nullable longs in parameters 31 to
                        // 33; a missing one is stored as NULL without affecting the others.
                        if (_tmpUserAddress.getUsersId() == null) {
                            stmt.bindNull(31);
                        } else {
                            stmt.bindLong(31, _tmpUserAddress.getUsersId());
                        }
                        if (_tmpUserAddress.getStoresId() == null) {
                            stmt.bindNull(32);
                        } else {
                            stmt.bindLong(32, _tmpUserAddress.getStoresId());
                        }
                        if (_tmpUserAddress.getAddressesId() == null) {
                            stmt.bindNull(33);
                        } else {
                            stmt.bindLong(33, _tmpUserAddress.getAddressesId());
                        }
                        if (_tmpUserAddress.getDescription() == null) {
                            stmt.bindNull(34);
                        } else {
                            stmt.bindString(34, _tmpUserAddress.getDescription());
                        }
                    } else {
                        // A missing user address writes NULL into all six of its columns. The
                        // readers then find those six columns NULL and leave the Address's user
                        // address null.
                        stmt.bindNull(29);
                        stmt.bindNull(30);
                        stmt.bindNull(31);
                        stmt.bindNull(32);
                        stmt.bindNull(33);
                        stmt.bindNull(34);
                    }
                    // The delivery fee, when present, fills parameters 35 to 55, beginning with
                    // its id.
                    DeliveryFee _tmpDeliveryFee = _tmpAddress.getDeliveryFee();
                    if (_tmpDeliveryFee != null) {
                        if (_tmpDeliveryFee.getId() == null) {
                            stmt.bindNull(35);
                        } else {
                            stmt.bindLong(35, _tmpDeliveryFee.getId());
                        }
                        // price, pricePercent, minPrice, maxPrice, the store and center
                        // coordinates, radius and dynamicPriceValue are bound as doubles; id,
                        // storeId and the min and max radius are bound as longs; priceType, name,
                        // polygon, formattedPrice, type and the dynamic price bounds are bound as
                        // text.
                        if (_tmpDeliveryFee.getPrice() == null) {
                            stmt.bindNull(36);
                        } else {
                            stmt.bindDouble(36, _tmpDeliveryFee.getPrice());
                        }
                        if (_tmpDeliveryFee.getPricePercent() == null) {
                            stmt.bindNull(37);
                        } else {
                            stmt.bindDouble(37, _tmpDeliveryFee.getPricePercent());
                        }
                        if (_tmpDeliveryFee.getPriceType() == null) {
                            stmt.bindNull(38);
                        } else {
                            stmt.bindString(38, _tmpDeliveryFee.getPriceType());
                        }
                        if (_tmpDeliveryFee.getMinPrice() == null) {
                            stmt.bindNull(39);
                        } else {
                            stmt.bindDouble(39, _tmpDeliveryFee.getMinPrice());
                        }
                        if (_tmpDeliveryFee.getMaxPrice() == null) {
                            stmt.bindNull(40);
                        } else {
                            stmt.bindDouble(40, _tmpDeliveryFee.getMaxPrice());
                        }
                        // minRadius and maxRadius are written with bindLong; the readers take them
                        // back with getInt into Integer values.
                        if (_tmpDeliveryFee.getMinRadius() == null) {
                            stmt.bindNull(41);
                        } else {
                            stmt.bindLong(41, _tmpDeliveryFee.getMinRadius());
                        }
                        if (_tmpDeliveryFee.getMaxRadius() == null) {
                            stmt.bindNull(42);
                        } else {
                            stmt.bindLong(42, _tmpDeliveryFee.getMaxRadius());
                        }
                        if (_tmpDeliveryFee.getName() == null) {
                            stmt.bindNull(43);
                        } else {
                            stmt.bindString(43, _tmpDeliveryFee.getName());
                        }
                        // The polygon is stored as a single text value in parameter 44; nothing
                        // here parses or checks its contents.
                        if (_tmpDeliveryFee.getPolygon() == null) {
                            stmt.bindNull(44);
                        } else {
                            stmt.bindString(44, _tmpDeliveryFee.getPolygon());
                        }
                        // The delivery fee keeps its own storeId in parameter 45, apart from the
                        // purchase's store_id in parameter 2; findLiveByStoreId filters only on
                        // the purchase column.
                        if (_tmpDeliveryFee.getStoreId() == null) {
                            stmt.bindNull(45);
                        } else {
                            stmt.bindLong(45, _tmpDeliveryFee.getStoreId());
                        }
                        if (_tmpDeliveryFee.getStoreLat() == null) {
                            stmt.bindNull(46);
                        } else {
                            stmt.bindDouble(46, _tmpDeliveryFee.getStoreLat());
                        }
                        if (_tmpDeliveryFee.getStoreLng() == null) {
                            stmt.bindNull(47);
                        } else {
                            stmt.bindDouble(47, _tmpDeliveryFee.getStoreLng());
                        }
                        if (_tmpDeliveryFee.getFormattedPrice() == null) {
                            stmt.bindNull(48);
                        } else {
                            stmt.bindString(48, _tmpDeliveryFee.getFormattedPrice());
                        }
                        if (_tmpDeliveryFee.getType() == null) {
                            stmt.bindNull(49);
                        } else {
                            stmt.bindString(49, _tmpDeliveryFee.getType());
                        }
                        if (_tmpDeliveryFee.getCenterLat() == null) {
                            stmt.bindNull(50);
                        } else {
                            stmt.bindDouble(50, _tmpDeliveryFee.getCenterLat());
                        }
                        if (_tmpDeliveryFee.getCenterLng() == null) {
                            stmt.bindNull(51);
                        } else {
                            stmt.bindDouble(51, _tmpDeliveryFee.getCenterLng());
                        }
                        if (_tmpDeliveryFee.getRadius() == null) {
                            stmt.bindNull(52);
                        } else {
                            stmt.bindDouble(52, _tmpDeliveryFee.getRadius());
                        }
                        if (_tmpDeliveryFee.getDynamicPriceValue() == null) {
                            stmt.bindNull(53);
                        } else {
                            stmt.bindDouble(53, _tmpDeliveryFee.getDynamicPriceValue());
                        }
                        // dynamicPriceStart and dynamicPriceEnd are stored as text in parameters
                        // 54 and 55; their format is not checked or parsed here.
                        if (_tmpDeliveryFee.getDynamicPriceStart() == null) {
                            stmt.bindNull(54);
                        } else {
                            stmt.bindString(54, _tmpDeliveryFee.getDynamicPriceStart());
                        }
                        if (_tmpDeliveryFee.getDynamicPriceEnd() == null) {
                            stmt.bindNull(55);
                        } else {
                            stmt.bindString(55, _tmpDeliveryFee.getDynamicPriceEnd());
                        }
                    } else {
                        // A missing delivery fee writes NULL into all 21 of its columns, 35 to 55,
                        // which the readers turn back into a null DeliveryFee on the Address.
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
                    }
                } else {
                    // A missing address writes NULL into all 46 embedded columns, 10 to 55,
                    // including selectedAtStore, which this insert leaves NULL only in this
                    // branch. The readers turn this all-NULL pattern back into a null address.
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
                    stmt.bindNull(53);
                    stmt.bindNull(54);
                    stmt.bindNull(55);
                }
            }
        };
        // The deletion adapter reuses one DELETE statement and, for each entity passed to it,
        // binds only that entity's id.
        this.__deletionAdapterOfPurchaseHistory = new EntityDeletionOrUpdateAdapter<PurchaseHistory>(__db) {
            @Override
            public String createQuery() {
                // Removes every row whose id equals the bound value; no other column is compared.
                return "DELETE FROM `purchase_history` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PurchaseHistory value) {
                // A null id binds NULL, and in SQL the comparison id = NULL is never true, so such
                // an entity deletes no row and raises no error.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
    }

    /**
     * insert runs inside a transaction: begin, insert, mark successful, and end in finally. If the
     * insert throws, setTransactionSuccessful is skipped and endTransaction rolls the work back
     * before the exception reaches the caller.
     */
    @Override
    public void insert(PurchaseHistory purchaseHistory) {
      __db.beginTransaction();
      try {
        __insertionAdapterOfPurchaseHistory.insert(purchaseHistory);
        // Reached only if insert returned normally; marking success here is what lets
        // endTransaction commit instead of rolling back.
        __db.setTransactionSuccessful();
      } finally {
        // endTransaction runs on both paths, so a failed insert does not leave a transaction open
        // on the connection.
        __db.endTransaction();
      }
    }

    /**
     * Deletes each entity in the list inside one transaction, so either every matching row goes
     * or, if one delete throws, none of them do.
     */
    @Override
    public void delete(List<PurchaseHistory> purchaseHistories) {
      __db.beginTransaction();
      try {
        // handleMultiple runs the DELETE once per entity in list order. An empty list issues no
        // statement, and the transaction then commits with no change.
        __deletionAdapterOfPurchaseHistory.handleMultiple(purchaseHistories);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    }

    /**
     * Loads the whole table synchronously and maps each row to a PurchaseHistory, rebuilding the
     * nested Address, UserAddress and DeliveryFee. The result is a new list with one element per
     * row, empty rather than null when the table has no rows.
     */
    @Override
    public List<PurchaseHistory> getAll() {
        final String _sql = "SELECT * FROM purchase_history";
        // acquire takes a pooled query object with room for zero arguments, because this SQL has
        // no placeholders. The finally block hands it back with release after the cursor is
        // closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs the SELECT outside any transaction and keeps the cursor open until the finally
        // block, so an exception during mapping still closes it.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once, before the loop, because SELECT * does
            // not fix an order. getColumnIndexOrThrow throws IllegalArgumentException when a name
            // is absent, so a table missing any of the 55 columns fails before a single row is
            // mapped.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfStoreId = _cursor.getColumnIndexOrThrow("store_id");
            final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfStatusString = _cursor.getColumnIndexOrThrow("status_string");
            final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
            final int _cursorIndexOfPayment = _cursor.getColumnIndexOrThrow("payment");
            final int _cursorIndexOfIsScheduled = _cursor.getColumnIndexOrThrow("is_scheduled");
            final int _cursorIndexOfItems = _cursor.getColumnIndexOrThrow("items");
            // Address columns carry the _address_ prefix. The _1, _2 and _3 suffixes on local
            // names only keep clashing field names apart: _cursorIndexOfId_1 is the address id,
            // _cursorIndexOfId_2 the user address id and _cursorIndexOfId_3 the delivery fee id.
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
            // User address columns carry a double underscore after _address, matching the nesting
            // used in the insert column list.
            final int _cursorIndexOfUid_1 = _cursor.getColumnIndexOrThrow("_address__user_address_uid");
            final int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("_address__user_address_id");
            final int _cursorIndexOfUsersId = _cursor.getColumnIndexOrThrow("_address__user_address_users_id");
            final int _cursorIndexOfStoresId = _cursor.getColumnIndexOrThrow("_address__user_address_stores_id");
            final int _cursorIndexOfAddressesId = _cursor.getColumnIndexOrThrow("_address__user_address_addresses_id");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("_address__user_address_description");
            // The delivery fee's own store id is indexed by _cursorIndexOfStoreId_1, kept apart
            // from _cursorIndexOfStoreId, which belongs to the purchase.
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
            final int _cursorIndexOfStoreId_1 = _cursor.getColumnIndexOrThrow("_address__delivery_fee_store_id");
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
            // The list is sized from getCount so it does not need to grow while rows are added;
            // with zero rows the loop body never runs and the empty list is returned.
            final List<PurchaseHistory> _result = new ArrayList<PurchaseHistory>(_cursor.getCount());
            // moveToNext starts before the first row and returns false after the last, so each row
            // is visited once in the order SQLite returns them; this query has no ORDER BY, so the
            // SQL does not fix that order.
            while (_cursor.moveToNext()) {
                final PurchaseHistory _item;
                // Nullable numeric columns are tested with isNull first so that a NULL becomes a
                // Java null; getLong returns a primitive and could not carry null on its own.
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final Long _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                    _tmpStoreId = null;
                } else {
                    _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                }
                final Long _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                }
                // Text columns are read directly with getString, which yields null for a NULL
                // column, so they need no isNull test.
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                final String _tmpStatusString;
                _tmpStatusString = _cursor.getString(_cursorIndexOfStatusString);
                final String _tmpTotal;
                _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
                final String _tmpPayment;
                _tmpPayment = _cursor.getString(_cursorIndexOfPayment);
                // is_scheduled is read as an Integer and mapped back to a Boolean: NULL gives
                // null, 0 gives false, and any other value, such as 1 or 2, gives true.
                final Boolean _tmpIsScheduled;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsScheduled)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsScheduled);
                }
                _tmpIsScheduled = _tmp == null ? null : _tmp != 0;
                // The items text, possibly null, is passed to toItemsList unchanged; what comes
                // back for null or unreadable text is decided by that method.
                final ItemsList _tmpItems;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfItems);
                _tmpItems = __databaseConverters.toItemsList(_tmp_1);
                final Address _tmpAddress;
                // The embedded address is null only when all of its columns are null.
                if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZipcode) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfComplement) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfGeoLat) && _cursor.isNull(_cursorIndexOfGeoLng) && _cursor.isNull(_cursorIndexOfIsTakeout) && _cursor.isNull(_cursorIndexOfSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAvailabilityArea) && _cursor.isNull(_cursorIndexOfSelectedAtStore) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId_1) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd))) {
                    // Nested objects are built before the Address so they can be attached at the
                    // end. Presence is tested level by level: the Address exists if any of its 46
                    // columns is non-NULL, and within it each nested object exists only if one of
                    // its own columns is. A row whose only non-NULL embedded column is
                    // _address__delivery_fee_price gives an Address with a DeliveryFee and a null
                    // UserAddress.
                    final UserAddress _tmpUserAddress;
                    // The user address counts as absent only when all six of its columns are NULL;
                    // a single non-NULL column, for example description alone, creates it with the
                    // other five fields null.
                    if (!(_cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription))) {
                        final Long _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid_1)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getLong(_cursorIndexOfUid_1);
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
                        // UserAddress is built through its constructor, so the argument order uid,
                        // id, usersId, storesId, addressesId, description has to match that
                        // constructor's parameters.
                        _tmpUserAddress = new UserAddress(_tmpUid,_tmpId_1,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
                    } else {
                        _tmpUserAddress = null;
                    }
                    final DeliveryFee _tmpDeliveryFee;
                    // The delivery fee counts as present if any one of its 21 columns is non-NULL,
                    // even if its id is NULL.
                    if (!(_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId_1) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd))) {
                        // Unlike UserAddress, DeliveryFee is created empty and filled with
                        // setters, each column read and assigned in turn.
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
                        // minRadius and maxRadius are restored with getInt into Integer values,
                        // although the insert wrote them with bindLong.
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
                        // The fee's own store id is restored from _address__delivery_fee_store_id,
                        // not from the purchase's store_id column.
                        final Long _tmpStoreId_1;
                        if (_cursor.isNull(_cursorIndexOfStoreId_1)) {
                            _tmpStoreId_1 = null;
                        } else {
                            _tmpStoreId_1 = _cursor.getLong(_cursorIndexOfStoreId_1);
                        }
                        _tmpDeliveryFee.setStoreId(_tmpStoreId_1);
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
                        final Double _tmpDynamicPriceValue;
                        if (_cursor.isNull(_cursorIndexOfDynamicPriceValue)) {
                            _tmpDynamicPriceValue = null;
                        } else {
                            _tmpDynamicPriceValue = _cursor.getDouble(_cursorIndexOfDynamicPriceValue);
                        }
                        _tmpDeliveryFee.setDynamicPriceValue(_tmpDynamicPriceValue);
                        final String _tmpDynamicPriceStart;
                        _tmpDynamicPriceStart = _cursor.getString(_cursorIndexOfDynamicPriceStart);
                        _tmpDeliveryFee.setDynamicPriceStart(_tmpDynamicPriceStart);
                        final String _tmpDynamicPriceEnd;
                        _tmpDynamicPriceEnd = _cursor.getString(_cursorIndexOfDynamicPriceEnd);
                        _tmpDeliveryFee.setDynamicPriceEnd(_tmpDynamicPriceEnd);
                    } else {
                        _tmpDeliveryFee = null;
                    }
                    // The Address is also filled with setters: its own 19 columns are read here,
                    // and the nested objects built above are attached last.
                    _tmpAddress = new Address();
                    final Long _tmpUid_1;
                    if (_cursor.isNull(_cursorIndexOfUid)) {
                        _tmpUid_1 = null;
                    } else {
                        _tmpUid_1 = _cursor.getLong(_cursorIndexOfUid);
                    }
                    _tmpAddress.setUid(_tmpUid_1);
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
                    final String _tmpZipcode;
                    _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
                    _tmpAddress.setZipcode(_tmpZipcode);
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
                    // Address coordinates come back as strings, the same type they were written
                    // with.
                    final String _tmpLat;
                    _tmpLat = _cursor.getString(_cursorIndexOfLat);
                    _tmpAddress.setLat(_tmpLat);
                    final String _tmpLng;
                    _tmpLng = _cursor.getString(_cursorIndexOfLng);
                    _tmpAddress.setLng(_tmpLng);
                    final String _tmpGeoLat;
                    _tmpGeoLat = _cursor.getString(_cursorIndexOfGeoLat);
                    _tmpAddress.setGeoLat(_tmpGeoLat);
                    final String _tmpGeoLng;
                    _tmpGeoLng = _cursor.getString(_cursorIndexOfGeoLng);
                    _tmpAddress.setGeoLng(_tmpGeoLng);
                    // The takeout value is restored as a plain Integer with no Boolean mapping,
                    // matching how it was written.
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
                    // availabilityArea uses the same NULL to null, 0 to false, non-zero to true
                    // mapping as is_scheduled.
                    final Boolean _tmpAvailabilityArea;
                    final Integer _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfAvailabilityArea)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getInt(_cursorIndexOfAvailabilityArea);
                    }
                    _tmpAvailabilityArea = _tmp_2 == null ? null : _tmp_2 != 0;
                    _tmpAddress.setAvailabilityArea(_tmpAvailabilityArea);
                    // selectedAtStore is read into a primitive long without an isNull test; the
                    // insert writes this column whenever an address is present, and the setter
                    // takes a long.
                    final long _tmpSelectedAtStore;
                    _tmpSelectedAtStore = _cursor.getLong(_cursorIndexOfSelectedAtStore);
                    _tmpAddress.setSelectedAtStore(_tmpSelectedAtStore);
                    final Long _tmpTimestamp_1;
                    if (_cursor.isNull(_cursorIndexOfTimestamp_1)) {
                        _tmpTimestamp_1 = null;
                    } else {
                        _tmpTimestamp_1 = _cursor.getLong(_cursorIndexOfTimestamp_1);
                    }
                    _tmpAddress.setTimestamp(_tmpTimestamp_1);
                    // Attaching the nested objects last means a UserAddress or DeliveryFee found
                    // absent above is stored on the Address as null.
                    _tmpAddress.setUserAddress(_tmpUserAddress);
                    _tmpAddress.setDeliveryFee(_tmpDeliveryFee);
                } else {
                    _tmpAddress = null;
                }
                // PurchaseHistory is built through its constructor, so the ten arguments must stay
                // in its parameter order: id, storeId, timestamp, status, statusString, total,
                // payment, isScheduled, items, address.
                _item = new PurchaseHistory(_tmpId,_tmpStoreId,_tmpTimestamp,_tmpStatus,_tmpStatusString,_tmpTotal,_tmpPayment,_tmpIsScheduled,_tmpItems,_tmpAddress);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to its pool, and both steps
            // run even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns LiveData holding the record with the given id, or null when no row matches,
     * recomputed whenever Room reports a change to purchase_history. The statement is built and
     * bound once here, and each recomputation reruns that same bound statement, so the id stays
     * fixed for the life of the returned LiveData.
     */
    @Override
    public LiveData<PurchaseHistory> findLiveById(final long id) {
        final String _sql = "SELECT * FROM purchase_history WHERE id = ?";
        // One argument slot is reserved for the id placeholder and filled before the LiveData
        // exists.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // ComputableLiveData runs compute() on a background executor when the LiveData becomes
        // active and again after each invalidate(); getLiveData at the end hands that LiveData to
        // the caller.
        return new ComputableLiveData<PurchaseHistory>() {
            // Holds the table observer strongly. The invalidation tracker keeps only a weak
            // reference, so this field is what keeps the observer alive while this
            // ComputableLiveData is reachable.
            public InvalidationTracker.Observer _observer;

            @Override
            public PurchaseHistory compute() {
                // The observer is created on the first compute call and reused afterwards, so
                // later recomputations do not register duplicates.
                if (_observer == null) {
                    // Recompute whenever the purchase_history table changes.
                    _observer = new InvalidationTracker.Observer("purchase_history") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // invalidate() makes ComputableLiveData run compute() again and post
                            // the new result; the set of changed tables is not examined because
                            // only purchase_history is observed.
                            invalidate();
                        }
                    };
                    // addWeakObserver registers through a weak wrapper, so the tracker alone does
                    // not keep this LiveData from being garbage collected.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Reruns the shared, already bound statement. The cursor is closed in finally, but
                // the statement stays acquired for the next recomputation.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column indexes are looked up again on every compute because each run opens a
                    // new cursor.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfStoreId = _cursor.getColumnIndexOrThrow("store_id");
                    final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfStatusString = _cursor.getColumnIndexOrThrow("status_string");
                    final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
                    final int _cursorIndexOfPayment = _cursor.getColumnIndexOrThrow("payment");
                    final int _cursorIndexOfIsScheduled = _cursor.getColumnIndexOrThrow("is_scheduled");
                    final int _cursorIndexOfItems = _cursor.getColumnIndexOrThrow("items");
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
                    final int _cursorIndexOfStoreId_1 = _cursor.getColumnIndexOrThrow("_address__delivery_fee_store_id");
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
                    final PurchaseHistory _result;
                    // Only the first row is mapped; if several rows carried this id the rest would
                    // be ignored. With no row, moveToFirst returns false and the result is null.
                    if(_cursor.moveToFirst()) {
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final Long _tmpStoreId;
                        if (_cursor.isNull(_cursorIndexOfStoreId)) {
                            _tmpStoreId = null;
                        } else {
                            _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                        }
                        final Long _tmpTimestamp;
                        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                            _tmpTimestamp = null;
                        } else {
                            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        }
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        final String _tmpStatusString;
                        _tmpStatusString = _cursor.getString(_cursorIndexOfStatusString);
                        final String _tmpTotal;
                        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
                        final String _tmpPayment;
                        _tmpPayment = _cursor.getString(_cursorIndexOfPayment);
                        final Boolean _tmpIsScheduled;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsScheduled)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsScheduled);
                        }
                        // is_scheduled uses the same three-way mapping as in getAll: NULL to null,
                        // 0 to false, anything else to true.
                        _tmpIsScheduled = _tmp == null ? null : _tmp != 0;
                        final ItemsList _tmpItems;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfItems);
                        // Items text again goes through toItemsList, so write and read both depend
                        // on the same converters instance.
                        _tmpItems = __databaseConverters.toItemsList(_tmp_1);
                        final Address _tmpAddress;
                        // The embedded address is null only when all of its columns are null.
                        if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZipcode) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfComplement) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfGeoLat) && _cursor.isNull(_cursorIndexOfGeoLng) && _cursor.isNull(_cursorIndexOfIsTakeout) && _cursor.isNull(_cursorIndexOfSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAvailabilityArea) && _cursor.isNull(_cursorIndexOfSelectedAtStore) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId_1) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd))) {
                            final UserAddress _tmpUserAddress;
                            // The user address uses the same six-column presence test as in
                            // getAll.
                            if (!(_cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription))) {
                                final Long _tmpUid;
                                if (_cursor.isNull(_cursorIndexOfUid_1)) {
                                    _tmpUid = null;
                                } else {
                                    _tmpUid = _cursor.getLong(_cursorIndexOfUid_1);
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
                                _tmpUserAddress = new UserAddress(_tmpUid,_tmpId_1,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
                            } else {
                                _tmpUserAddress = null;
                            }
                            final DeliveryFee _tmpDeliveryFee;
                            // The delivery fee uses the same 21-column presence test as in getAll.
                            if (!(_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId_1) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd))) {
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
                                final Long _tmpStoreId_1;
                                if (_cursor.isNull(_cursorIndexOfStoreId_1)) {
                                    _tmpStoreId_1 = null;
                                } else {
                                    _tmpStoreId_1 = _cursor.getLong(_cursorIndexOfStoreId_1);
                                }
                                _tmpDeliveryFee.setStoreId(_tmpStoreId_1);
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
                                final Double _tmpDynamicPriceValue;
                                if (_cursor.isNull(_cursorIndexOfDynamicPriceValue)) {
                                    _tmpDynamicPriceValue = null;
                                } else {
                                    _tmpDynamicPriceValue = _cursor.getDouble(_cursorIndexOfDynamicPriceValue);
                                }
                                _tmpDeliveryFee.setDynamicPriceValue(_tmpDynamicPriceValue);
                                final String _tmpDynamicPriceStart;
                                _tmpDynamicPriceStart = _cursor.getString(_cursorIndexOfDynamicPriceStart);
                                _tmpDeliveryFee.setDynamicPriceStart(_tmpDynamicPriceStart);
                                final String _tmpDynamicPriceEnd;
                                _tmpDynamicPriceEnd = _cursor.getString(_cursorIndexOfDynamicPriceEnd);
                                _tmpDeliveryFee.setDynamicPriceEnd(_tmpDynamicPriceEnd);
                            } else {
                                _tmpDeliveryFee = null;
                            }
                            // Address assembly mirrors getAll field by field; a change to the
                            // mapping there needs the same change here and in findLiveByStoreId.
                            _tmpAddress = new Address();
                            final Long _tmpUid_1;
                            if (_cursor.isNull(_cursorIndexOfUid)) {
                                _tmpUid_1 = null;
                            } else {
                                _tmpUid_1 = _cursor.getLong(_cursorIndexOfUid);
                            }
                            _tmpAddress.setUid(_tmpUid_1);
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
                            final String _tmpZipcode;
                            _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
                            _tmpAddress.setZipcode(_tmpZipcode);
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
                            final String _tmpLat;
                            _tmpLat = _cursor.getString(_cursorIndexOfLat);
                            _tmpAddress.setLat(_tmpLat);
                            final String _tmpLng;
                            _tmpLng = _cursor.getString(_cursorIndexOfLng);
                            _tmpAddress.setLng(_tmpLng);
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
                            final Boolean _tmpAvailabilityArea;
                            final Integer _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfAvailabilityArea)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getInt(_cursorIndexOfAvailabilityArea);
                            }
                            _tmpAvailabilityArea = _tmp_2 == null ? null : _tmp_2 != 0;
                            _tmpAddress.setAvailabilityArea(_tmpAvailabilityArea);
                            // selectedAtStore is again read into a primitive long without a null
                            // test, as in getAll.
                            final long _tmpSelectedAtStore;
                            _tmpSelectedAtStore = _cursor.getLong(_cursorIndexOfSelectedAtStore);
                            _tmpAddress.setSelectedAtStore(_tmpSelectedAtStore);
                            final Long _tmpTimestamp_1;
                            if (_cursor.isNull(_cursorIndexOfTimestamp_1)) {
                                _tmpTimestamp_1 = null;
                            } else {
                                _tmpTimestamp_1 = _cursor.getLong(_cursorIndexOfTimestamp_1);
                            }
                            _tmpAddress.setTimestamp(_tmpTimestamp_1);
                            _tmpAddress.setUserAddress(_tmpUserAddress);
                            _tmpAddress.setDeliveryFee(_tmpDeliveryFee);
                        } else {
                            _tmpAddress = null;
                        }
                        // The single PurchaseHistory built from the first row becomes the value
                        // this LiveData posts.
                        _result = new PurchaseHistory(_tmpId,_tmpStoreId,_tmpTimestamp,_tmpStatus,_tmpStatusString,_tmpTotal,_tmpPayment,_tmpIsScheduled,_tmpItems,_tmpAddress);
                    } else {
                        // No matching row makes the LiveData post null, for example after the
                        // record has been deleted, so observers have to handle a null value.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; releasing the statement in this block would
                    // leave the next compute with no query to run.
                    _cursor.close();
                }
            }

            // The query is released only once this LiveData source is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Returns LiveData with the records of one store, newest first, recomputed whenever
     * purchase_history changes. Like findLiveById it binds the store id once and reruns the same
     * statement on each recomputation, and it posts an empty list rather than null when the store
     * has no records.
     */
    @Override
    public LiveData<List<PurchaseHistory>> findLiveByStoreId(final long storeId) {
        // ORDER BY timestamp DESC puts the largest timestamps first. SQLite sorts NULL below every
        // value, so in descending order rows with a NULL timestamp come last: timestamps 300, NULL
        // and 100 come out as 300, 100, NULL.
        final String _sql = "SELECT * FROM purchase_history WHERE store_id = ? ORDER BY timestamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The store id goes into parameter 1 before the LiveData exists, so every recomputation
        // filters on this same store.
        _statement.bindLong(_argIndex, storeId);
        return new ComputableLiveData<List<PurchaseHistory>>() {
            // Strong reference to the table observer, needed for the same reason as in
            // findLiveById because the tracker holds it only weakly.
            public InvalidationTracker.Observer _observer;

            @Override
            public List<PurchaseHistory> compute() {
                // The observer is registered on the first compute and reused on later ones.
                if (_observer == null) {
                    // Recompute whenever the purchase_history table changes.
                    _observer = new InvalidationTracker.Observer("purchase_history") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Each recomputation opens a new cursor over the same bound statement.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Indexes are resolved by name on each compute, so the column order of SELECT
                    // * does not matter.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfStoreId = _cursor.getColumnIndexOrThrow("store_id");
                    final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfStatusString = _cursor.getColumnIndexOrThrow("status_string");
                    final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
                    final int _cursorIndexOfPayment = _cursor.getColumnIndexOrThrow("payment");
                    final int _cursorIndexOfIsScheduled = _cursor.getColumnIndexOrThrow("is_scheduled");
                    final int _cursorIndexOfItems = _cursor.getColumnIndexOrThrow("items");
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
                    final int _cursorIndexOfStoreId_1 = _cursor.getColumnIndexOrThrow("_address__delivery_fee_store_id");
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
                    // A new list is built on every compute, so observers receive a fresh list
                    // instance each time the table changes.
                    final List<PurchaseHistory> _result = new ArrayList<PurchaseHistory>(_cursor.getCount());
                    // Rows are added in the order the query returns them, which is timestamp
                    // descending with NULL timestamps last.
                    while(_cursor.moveToNext()) {
                        final PurchaseHistory _item;
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final Long _tmpStoreId;
                        if (_cursor.isNull(_cursorIndexOfStoreId)) {
                            _tmpStoreId = null;
                        } else {
                            _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                        }
                        final Long _tmpTimestamp;
                        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                            _tmpTimestamp = null;
                        } else {
                            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        }
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        final String _tmpStatusString;
                        _tmpStatusString = _cursor.getString(_cursorIndexOfStatusString);
                        final String _tmpTotal;
                        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
                        final String _tmpPayment;
                        _tmpPayment = _cursor.getString(_cursorIndexOfPayment);
                        final Boolean _tmpIsScheduled;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsScheduled)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsScheduled);
                        }
                        // Same is_scheduled mapping as the other readers.
                        _tmpIsScheduled = _tmp == null ? null : _tmp != 0;
                        final ItemsList _tmpItems;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfItems);
                        _tmpItems = __databaseConverters.toItemsList(_tmp_1);
                        final Address _tmpAddress;
                        // The embedded address is null only when all of its columns are null.
                        if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZipcode) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfComplement) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfGeoLat) && _cursor.isNull(_cursorIndexOfGeoLng) && _cursor.isNull(_cursorIndexOfIsTakeout) && _cursor.isNull(_cursorIndexOfSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAvailabilityArea) && _cursor.isNull(_cursorIndexOfSelectedAtStore) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId_1) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd))) {
                            final UserAddress _tmpUserAddress;
                            // Same user address presence test: all six columns NULL means no
                            // UserAddress.
                            if (!(_cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription))) {
                                final Long _tmpUid;
                                if (_cursor.isNull(_cursorIndexOfUid_1)) {
                                    _tmpUid = null;
                                } else {
                                    _tmpUid = _cursor.getLong(_cursorIndexOfUid_1);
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
                                _tmpUserAddress = new UserAddress(_tmpUid,_tmpId_1,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
                            } else {
                                _tmpUserAddress = null;
                            }
                            final DeliveryFee _tmpDeliveryFee;
                            // Same delivery fee presence test across its 21 columns.
                            if (!(_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId_1) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd))) {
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
                                final Long _tmpStoreId_1;
                                if (_cursor.isNull(_cursorIndexOfStoreId_1)) {
                                    _tmpStoreId_1 = null;
                                } else {
                                    _tmpStoreId_1 = _cursor.getLong(_cursorIndexOfStoreId_1);
                                }
                                _tmpDeliveryFee.setStoreId(_tmpStoreId_1);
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
                                final Double _tmpDynamicPriceValue;
                                if (_cursor.isNull(_cursorIndexOfDynamicPriceValue)) {
                                    _tmpDynamicPriceValue = null;
                                } else {
                                    _tmpDynamicPriceValue = _cursor.getDouble(_cursorIndexOfDynamicPriceValue);
                                }
                                _tmpDeliveryFee.setDynamicPriceValue(_tmpDynamicPriceValue);
                                final String _tmpDynamicPriceStart;
                                _tmpDynamicPriceStart = _cursor.getString(_cursorIndexOfDynamicPriceStart);
                                _tmpDeliveryFee.setDynamicPriceStart(_tmpDynamicPriceStart);
                                final String _tmpDynamicPriceEnd;
                                _tmpDynamicPriceEnd = _cursor.getString(_cursorIndexOfDynamicPriceEnd);
                                _tmpDeliveryFee.setDynamicPriceEnd(_tmpDynamicPriceEnd);
                            } else {
                                _tmpDeliveryFee = null;
                            }
                            // The Address is filled with setters exactly as in getAll and
                            // findLiveById.
                            _tmpAddress = new Address();
                            final Long _tmpUid_1;
                            if (_cursor.isNull(_cursorIndexOfUid)) {
                                _tmpUid_1 = null;
                            } else {
                                _tmpUid_1 = _cursor.getLong(_cursorIndexOfUid);
                            }
                            _tmpAddress.setUid(_tmpUid_1);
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
                            final String _tmpZipcode;
                            _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
                            _tmpAddress.setZipcode(_tmpZipcode);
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
                            final String _tmpLat;
                            _tmpLat = _cursor.getString(_cursorIndexOfLat);
                            _tmpAddress.setLat(_tmpLat);
                            final String _tmpLng;
                            _tmpLng = _cursor.getString(_cursorIndexOfLng);
                            _tmpAddress.setLng(_tmpLng);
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
                            final Boolean _tmpAvailabilityArea;
                            final Integer _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfAvailabilityArea)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getInt(_cursorIndexOfAvailabilityArea);
                            }
                            _tmpAvailabilityArea = _tmp_2 == null ? null : _tmp_2 != 0;
                            _tmpAddress.setAvailabilityArea(_tmpAvailabilityArea);
                            // selectedAtStore is read into a primitive long without a null test,
                            // as in the other readers.
                            final long _tmpSelectedAtStore;
                            _tmpSelectedAtStore = _cursor.getLong(_cursorIndexOfSelectedAtStore);
                            _tmpAddress.setSelectedAtStore(_tmpSelectedAtStore);
                            final Long _tmpTimestamp_1;
                            if (_cursor.isNull(_cursorIndexOfTimestamp_1)) {
                                _tmpTimestamp_1 = null;
                            } else {
                                _tmpTimestamp_1 = _cursor.getLong(_cursorIndexOfTimestamp_1);
                            }
                            _tmpAddress.setTimestamp(_tmpTimestamp_1);
                            _tmpAddress.setUserAddress(_tmpUserAddress);
                            _tmpAddress.setDeliveryFee(_tmpDeliveryFee);
                        } else {
                            _tmpAddress = null;
                        }
                        // Each row becomes one PurchaseHistory with the same constructor argument
                        // order as in the other readers.
                        _item = new PurchaseHistory(_tmpId,_tmpStoreId,_tmpTimestamp,_tmpStatus,_tmpStatusString,_tmpTotal,_tmpPayment,_tmpIsScheduled,_tmpItems,_tmpAddress);
                        _result.add(_item);
                    }
                    // The list is returned even when empty, so this LiveData posts an empty list,
                    // not null, for a store with no records.
                    return _result;
                } finally {
                    // Only the cursor is closed; the bound statement stays acquired for later
                    // recomputations.
                    _cursor.close();
                }
            }

            // The query is released only once this LiveData source is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }
}

/*
 * Stores orders and reads them back with their nested address, saved user address and delivery
 * fee, all flattened into columns of the orders table, then rebuilds each order's item, property
 * and option tree from three more tables. Writes go through one insertion adapter that binds 61
 * placeholders in a fixed order. Reads map those same columns back, and a nested object counts as
 * absent only when all of its columns are NULL. Both order readers first register empty item lists
 * keyed by order id. loadItems then fills them and collects item uids for loadProperties, which
 * collects property uids for loadOptions, so each level of the tree costs one IN query per 999
 * keys.
 */
package com.ellenia.direto.model.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.model.entity.Option;
import com.ellenia.direto.model.entity.Order;
import com.ellenia.direto.model.entity.Property;
import com.ellenia.direto.model.entity.UserAddress;
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties;
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions;
import com.ellenia.direto.model.relations.OrderWithItems;

import java.util.ArrayList;
import java.util.Set;

/**
 * Holds the database handle and the insertion adapter. Every method reads or writes through that
 * one handle, so a read sees what insert wrote once insert's transaction has ended successfully.
 * The readers return plain wrapper objects whose lists are filled in place by the load methods
 * further down.
 */
public class OrderDao_Impl implements OrderDao {
    /**
     * Database handle that the insertion adapter, both order readers, the change observer in
     * observeOrderWithItems and the three load methods all run their statements against.
     */
    public final RoomDatabase __db;
    /**
     * Created once in the constructor and reused by every insert call. Its SQL text and its bind
     * method must stay in step: placeholder n in bind fills the n-th column named in createQuery,
     * so adding or moving a column means editing both places and both readers.
     */
    public final EntityInsertionAdapter __insertionAdapterOfOrder;

    /**
     * Only wires the adapter and a second statement to the given database; no SQL is executed
     * while the constructor runs.
     */
    public OrderDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Anonymous adapter that maps one Order onto one row of the orders table. The library asks
        // createQuery for the SQL text and calls bind once for each entity passed to insert.
        this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that clashes with an existing key overwrite that
                // row instead of failing, so insert also serves as an update. The column list
                // holds 15 order columns, then 19 address columns prefixed _address_, 6 user
                // address columns prefixed _address__user_address_, and 21 delivery fee columns
                // prefixed _address__delivery_fee_, 61 in all, matching the 61 question marks.
                return "INSERT OR REPLACE INTO `orders`(`id`,`status`,`status_reason`,`created`,`approved_time`,`is_from_admin`,`is_from_phone_central`,`subtotal`,`delivery_fee`,`discount`,`total`,`registered_document`,`notes`,`scheduled_date`,`order_number`,`_address_uid`,`_address_id`,`_address_street`,`_address_zipcode`,`_address_zip_code`,`_address_number`,`_address_complement`,`_address_city`,`_address_state`,`_address_neighborhood`,`_address_lat`,`_address_lng`,`_address_geo_lat`,`_address_geo_lng`,`_address_is_takeout`,`_address_simple_formatted_address`,`_address_availability_area`,`_address__selected_at_store`,`_address_timestamp`,`_address__user_address_uid`,`_address__user_address_id`,`_address__user_address_users_id`,`_address__user_address_stores_id`,`_address__user_address_addresses_id`,`_address__user_address_description`,`_address__delivery_fee_id`,`_address__delivery_fee_price`,`_address__delivery_fee_price_percent`,`_address__delivery_fee_price_type`,`_address__delivery_fee_min_price`,`_address__delivery_fee_max_price`,`_address__delivery_fee_min_radius`,`_address__delivery_fee_max_radius`,`_address__delivery_fee_name`,`_address__delivery_fee_polygon`,`_address__delivery_fee_store_id`,`_address__delivery_fee_store_lat`,`_address__delivery_fee_store_lng`,`_address__delivery_fee_formatted_price`,`_address__delivery_fee_type`,`_address__delivery_fee_center_lat`,`_address__delivery_fee_center_lng`,`_address__delivery_fee_radius`,`_address__delivery_fee_dynamic_price_value`,`_address__delivery_fee_dynamic_price_start`,`_address__delivery_fee_dynamic_price_end`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 61 in column order. Each nullable field is checked first, so
            // a missing value becomes SQL NULL instead of a NullPointerException from unboxing.
            // Whenever a nested object is absent, its whole block of slots is set to NULL, so
            // every one of the 61 positions receives a value on each call whatever the order
            // contains.
            @Override
            public void bind(SupportSQLiteStatement stmt, Order value) {
                // Position 1 holds the order id. A null id is written as SQL NULL, not as 0, and
                // the readers turn NULL back into a null id.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId().longValue());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStatus());
                }
                if (value.getStatusReason() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStatusReason());
                }
                // Dates are stored as text: created, approved time and scheduled date go through
                // their string getters, so the column holds exactly what those getters produce,
                // and the readers pass that text unchanged to the matching string setters.
                if (value.getCreatedString() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCreatedString());
                }
                if (value.getApprovedTimeString() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getApprovedTimeString());
                }
                // _tmp is one Integer reused for every Boolean column, positions 6, 7 and 32. TRUE
                // becomes 1, FALSE becomes 0 and null stays null, which is then bound as SQL NULL.
                // For example isFromAdmin FALSE binds 0, and the readers turn 0 back into FALSE
                // because only a nonzero number decodes to TRUE.
                Integer _tmp;
                if (value.isFromAdmin() == null) {
                    _tmp = null;
                } else {
                    int _tmp_1;
                    _tmp_1 = value.isFromAdmin().booleanValue() ? 1 : 0;
                    _tmp = Integer.valueOf(_tmp_1);
                }
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp.intValue());
                }
                // The phone-central flag uses the same three-way mapping. _tmp is assigned in both
                // branches before it is tested, so the admin flag's value can never spill into
                // position 7.
                if (value.isFromPhoneCentral() == null) {
                    _tmp = null;
                } else {
                    int _tmp_2;
                    _tmp_2 = value.isFromPhoneCentral().booleanValue() ? 1 : 0;
                    _tmp = Integer.valueOf(_tmp_2);
                }
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp.intValue());
                }
                // The four money fields go to positions 8 to 11 as doubles. The column named
                // delivery_fee here is the order's amount, a single number, which is separate from
                // the nested DeliveryFee object stored from position 41 onward.
                if (value.getSubtotal() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindDouble(8, value.getSubtotal().doubleValue());
                }
                if (value.getDeliveryFee() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.getDeliveryFee().doubleValue());
                }
                if (value.getDiscount() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getDiscount().doubleValue());
                }
                if (value.getTotal() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.getTotal().doubleValue());
                }
                if (value.getRegisteredDocument() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getRegisteredDocument());
                }
                if (value.getNotes() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getNotes());
                }
                if (value.getScheduleDateString() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getScheduleDateString());
                }
                // The order number is an Integer widened to long for bindLong; the readers take it
                // back with getInt into an Integer.
                if (value.getOrderNumber() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getOrderNumber().intValue());
                }
                // The embedded address takes positions 16 to 61, including its nested user address
                // and delivery fee. When the order has no address, the final else branch sets all
                // 46 of those slots to NULL, which is exactly the case the readers detect to
                // return a null address.
                Address _tmpAddress = value.getAddress();
                if (_tmpAddress != null) {
                    if (_tmpAddress.getUid() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindLong(16, _tmpAddress.getUid().longValue());
                    }
                    if (_tmpAddress.getId() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindLong(17, _tmpAddress.getId().longValue());
                    }
                    if (_tmpAddress.getStreet() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmpAddress.getStreet());
                    }
                    if (_tmpAddress.getZipcode() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, _tmpAddress.getZipcode());
                    }
                    if (_tmpAddress.getZipCode() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, _tmpAddress.getZipCode());
                    }
                    if (_tmpAddress.getNumber() == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, _tmpAddress.getNumber());
                    }
                    if (_tmpAddress.getComplement() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmpAddress.getComplement());
                    }
                    if (_tmpAddress.getCity() == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindString(23, _tmpAddress.getCity());
                    }
                    if (_tmpAddress.getState() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmpAddress.getState());
                    }
                    if (_tmpAddress.getNeighborhood() == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, _tmpAddress.getNeighborhood());
                    }
                    // Address coordinates at positions 26 to 29 are stored as text through
                    // bindString, unlike the delivery fee coordinates further down, which are
                    // bound as doubles.
                    if (_tmpAddress.getLat() == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, _tmpAddress.getLat());
                    }
                    if (_tmpAddress.getLng() == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, _tmpAddress.getLng());
                    }
                    if (_tmpAddress.getGeoLat() == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindString(28, _tmpAddress.getGeoLat());
                    }
                    if (_tmpAddress.getGeoLng() == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, _tmpAddress.getGeoLng());
                    }
                    // getIz_takeout returns an Integer that is bound as a number at position 30
                    // with no Boolean conversion, and the readers restore it with getInt into
                    // setIz_takeout, so any stored integer, not only 0 or 1, comes back unchanged.
                    if (_tmpAddress.getIz_takeout() == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindLong(30, _tmpAddress.getIz_takeout().intValue());
                    }
                    if (_tmpAddress.getSimpleFormattedAddress() == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, _tmpAddress.getSimpleFormattedAddress());
                    }
                    // Availability area reuses _tmp with the same mapping as the order flags: TRUE
                    // to 1, FALSE to 0, null to SQL NULL at position 32.
                    if (_tmpAddress.getAvailabilityArea() == null) {
                        _tmp = null;
                    } else {
                        int _tmp_3;
                        _tmp_3 = _tmpAddress.getAvailabilityArea().booleanValue() ? 1 : 0;
                        _tmp = Integer.valueOf(_tmp_3);
                    }
                    if (_tmp == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindLong(32, _tmp.intValue());
                    }
                    // Selected-at-store is bound with no null branch, so whenever an address is
                    // present position 33 carries a number. Only the no-address branch at the end
                    // writes NULL there.
                    stmt.bindLong(33, _tmpAddress.getSelectedAtStore());
                    if (_tmpAddress.getTimestamp() == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindLong(34, _tmpAddress.getTimestamp().longValue());
                    }
                    // The user address fills positions 35 to 40. If it is null, the else branch
                    // sets those six slots to NULL, and the readers treat six NULL columns as no
                    // user address and return null for it.
                    UserAddress _tmpAddress_userAddress = _tmpAddress.getUserAddress();
                    if (_tmpAddress_userAddress != null) {
                        if (_tmpAddress_userAddress.getUid() == null) {
                            stmt.bindNull(35);
                        } else {
                            stmt.bindLong(35, _tmpAddress_userAddress.getUid().longValue());
                        }
                        if (_tmpAddress_userAddress.getId() == null) {
                            stmt.bindNull(36);
                        } else {
                            stmt.bindLong(36, _tmpAddress_userAddress.getId().longValue());
                        }
                        if (_tmpAddress_userAddress.getUsersId() == null) {
                            stmt.bindNull(37);
                        } else {
                            stmt.bindLong(37, _tmpAddress_userAddress.getUsersId().longValue());
                        }
                        if (_tmpAddress_userAddress.getStoresId() == null) {
                            stmt.bindNull(38);
                        } else {
                            stmt.bindLong(38, _tmpAddress_userAddress.getStoresId().longValue());
                        }
                        if (_tmpAddress_userAddress.getAddressesId() == null) {
                            stmt.bindNull(39);
                        } else {
                            stmt.bindLong(39, _tmpAddress_userAddress.getAddressesId().longValue());
                        }
                        if (_tmpAddress_userAddress.getDescription() == null) {
                            stmt.bindNull(40);
                        } else {
                            stmt.bindString(40, _tmpAddress_userAddress.getDescription());
                        }
                    } else {
                        stmt.bindNull(35);
                        stmt.bindNull(36);
                        stmt.bindNull(37);
                        stmt.bindNull(38);
                        stmt.bindNull(39);
                        stmt.bindNull(40);
                    }
                    // The delivery fee fills positions 41 to 61, mixing Long ids, Double prices,
                    // percentages and coordinates, Integer radii and String texts. A null fee sets
                    // all 21 slots to NULL.
                    DeliveryFee _tmpAddress_deliveryFee = _tmpAddress.getDeliveryFee();
                    if (_tmpAddress_deliveryFee != null) {
                        if (_tmpAddress_deliveryFee.getId() == null) {
                            stmt.bindNull(41);
                        } else {
                            stmt.bindLong(41, _tmpAddress_deliveryFee.getId().longValue());
                        }
                        if (_tmpAddress_deliveryFee.getPrice() == null) {
                            stmt.bindNull(42);
                        } else {
                            stmt.bindDouble(42, _tmpAddress_deliveryFee.getPrice().doubleValue());
                        }
                        if (_tmpAddress_deliveryFee.getPricePercent() == null) {
                            stmt.bindNull(43);
                        } else {
                            stmt.bindDouble(43, _tmpAddress_deliveryFee.getPricePercent().doubleValue());
                        }
                        if (_tmpAddress_deliveryFee.getPriceType() == null) {
                            stmt.bindNull(44);
                        } else {
                            stmt.bindString(44, _tmpAddress_deliveryFee.getPriceType());
                        }
                        if (_tmpAddress_deliveryFee.getMinPrice() == null) {
                            stmt.bindNull(45);
                        } else {
                            stmt.bindDouble(45, _tmpAddress_deliveryFee.getMinPrice().doubleValue());
                        }
                        if (_tmpAddress_deliveryFee.getMaxPrice() == null) {
                            stmt.bindNull(46);
                        } else {
                            stmt.bindDouble(46, _tmpAddress_deliveryFee.getMaxPrice().doubleValue());
                        }
                        // Min and max radius are Integers bound through bindLong, while the plain
                        // radius at position 58 is a Double bound through bindDouble. The readers
                        // mirror these types with getInt and getDouble, so changing one side's
                        // type means changing the other.
                        if (_tmpAddress_deliveryFee.getMinRadius() == null) {
                            stmt.bindNull(47);
                        } else {
                            stmt.bindLong(47, _tmpAddress_deliveryFee.getMinRadius().intValue());
                        }
                        if (_tmpAddress_deliveryFee.getMaxRadius() == null) {
                            stmt.bindNull(48);
                        } else {
                            stmt.bindLong(48, _tmpAddress_deliveryFee.getMaxRadius().intValue());
                        }
                        if (_tmpAddress_deliveryFee.getName() == null) {
                            stmt.bindNull(49);
                        } else {
                            stmt.bindString(49, _tmpAddress_deliveryFee.getName());
                        }
                        if (_tmpAddress_deliveryFee.getPolygon() == null) {
                            stmt.bindNull(50);
                        } else {
                            stmt.bindString(50, _tmpAddress_deliveryFee.getPolygon());
                        }
                        if (_tmpAddress_deliveryFee.getStoreId() == null) {
                            stmt.bindNull(51);
                        } else {
                            stmt.bindLong(51, _tmpAddress_deliveryFee.getStoreId().longValue());
                        }
                        if (_tmpAddress_deliveryFee.getStoreLat() == null) {
                            stmt.bindNull(52);
                        } else {
                            stmt.bindDouble(52, _tmpAddress_deliveryFee.getStoreLat().doubleValue());
                        }
                        if (_tmpAddress_deliveryFee.getStoreLng() == null) {
                            stmt.bindNull(53);
                        } else {
                            stmt.bindDouble(53, _tmpAddress_deliveryFee.getStoreLng().doubleValue());
                        }
                        if (_tmpAddress_deliveryFee.getFormattedPrice() == null) {
                            stmt.bindNull(54);
                        } else {
                            stmt.bindString(54, _tmpAddress_deliveryFee.getFormattedPrice());
                        }
                        if (_tmpAddress_deliveryFee.getType() == null) {
                            stmt.bindNull(55);
                        } else {
                            stmt.bindString(55, _tmpAddress_deliveryFee.getType());
                        }
                        if (_tmpAddress_deliveryFee.getCenterLat() == null) {
                            stmt.bindNull(56);
                        } else {
                            stmt.bindDouble(56, _tmpAddress_deliveryFee.getCenterLat().doubleValue());
                        }
                        if (_tmpAddress_deliveryFee.getCenterLng() == null) {
                            stmt.bindNull(57);
                        } else {
                            stmt.bindDouble(57, _tmpAddress_deliveryFee.getCenterLng().doubleValue());
                        }
                        if (_tmpAddress_deliveryFee.getRadius() == null) {
                            stmt.bindNull(58);
                        } else {
                            stmt.bindDouble(58, _tmpAddress_deliveryFee.getRadius().doubleValue());
                        }
                        if (_tmpAddress_deliveryFee.getDynamicPriceValue() == null) {
                            stmt.bindNull(59);
                        } else {
                            stmt.bindDouble(59, _tmpAddress_deliveryFee.getDynamicPriceValue().doubleValue());
                        }
                        if (_tmpAddress_deliveryFee.getDynamicPriceStart() == null) {
                            stmt.bindNull(60);
                        } else {
                            stmt.bindString(60, _tmpAddress_deliveryFee.getDynamicPriceStart());
                        }
                        if (_tmpAddress_deliveryFee.getDynamicPriceEnd() == null) {
                            stmt.bindNull(61);
                        } else {
                            stmt.bindString(61, _tmpAddress_deliveryFee.getDynamicPriceEnd());
                        }
                    } else {
                        // No delivery fee: all 21 slots from 41 to 61 become NULL, so the readers
                        // return a null fee while the address itself can still be rebuilt from its
                        // other, non-NULL columns.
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
                    }
                } else {
                    // No address at all: positions 16 to 61 all become NULL. That makes the
                    // readers' 46-column all-NULL test pass, so the order is rebuilt with a null
                    // address instead of an empty Address object.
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
                    stmt.bindNull(56);
                    stmt.bindNull(57);
                    stmt.bindNull(58);
                    stmt.bindNull(59);
                    stmt.bindNull(60);
                    stmt.bindNull(61);
                }
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `orders` WHERE id = ?";
            }
        };
    }

    /**
     * Writes one order row, embedded address data included, inside a transaction.
     * setTransactionSuccessful marks the work for commit, and endTransaction in the finally block
     * commits it, or rolls it back if the adapter threw before the mark. Only the orders table is
     * written; items, properties and options are not touched here.
     */
    @Override
    public void insert(Order order) {
      __db.beginTransaction();
      try {
        __insertionAdapterOfOrder.insert(order);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    }

    /**
     * Reads one order by id on the calling thread and returns it wrapped with its items, or null
     * when no row matches. The order row is mapped first, an empty item list is registered under
     * the order id and attached to the wrapper, and then loadItems fills that same list, so the
     * returned wrapper already holds the loaded items.
     */
    public OrderWithItems getOrderWithItems(long orderId) {
        // One bound argument and LIMIT 1, so at most one row comes back. acquire takes a query
        // object from a shared pool, which is why the finally block releases it once the cursor is
        // finished.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `orders` WHERE id = ? LIMIT 1", 1);
        _statement.bindLong(1, orderId);
        Cursor _cursor = this.__db.query(_statement);
        try {
            // Maps order id to the item list handed to the wrapper. It is filled only after the
            // order row is read, because loadItems needs the full set of keys to build its single
            // IN query.
            ArrayMap<Long, ArrayList<ItemWithProperties>> _collectionItems = new ArrayMap<>();
            // Column positions are looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws IllegalArgumentException if the orders table lacks any
            // of these 61 names, so a renamed column fails here instead of feeding a wrong value
            // to a setter.
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            int _cursorIndexOfStatusReason = _cursor.getColumnIndexOrThrow("status_reason");
            int _cursorIndexOfCreatedString = _cursor.getColumnIndexOrThrow("created");
            int _cursorIndexOfApprovedTimeString = _cursor.getColumnIndexOrThrow("approved_time");
            int _cursorIndexOfIsFromAdmin = _cursor.getColumnIndexOrThrow("is_from_admin");
            int _cursorIndexOfIsFromPhoneCentral = _cursor.getColumnIndexOrThrow("is_from_phone_central");
            int _cursorIndexOfSubtotal = _cursor.getColumnIndexOrThrow("subtotal");
            int _cursorIndexOfDeliveryFee = _cursor.getColumnIndexOrThrow("delivery_fee");
            int _cursorIndexOfDiscount = _cursor.getColumnIndexOrThrow("discount");
            int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
            int _cursorIndexOfRegisteredDocument = _cursor.getColumnIndexOrThrow("registered_document");
            int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
            int _cursorIndexOfScheduleDateString = _cursor.getColumnIndexOrThrow("scheduled_date");
            int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("order_number");
            int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("_address_uid");
            int _cursorIndexOfAddressId = _cursor.getColumnIndexOrThrow("_address_id");
            int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("_address_street");
            int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("_address_zipcode");
            int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("_address_zip_code");
            int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("_address_number");
            int _cursorIndexOfComplement = _cursor.getColumnIndexOrThrow("_address_complement");
            int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("_address_city");
            int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("_address_state");
            int _cursorIndexOfNeighborhood = _cursor.getColumnIndexOrThrow("_address_neighborhood");
            int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("_address_lat");
            int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("_address_lng");
            int _cursorIndexOfGeoLat = _cursor.getColumnIndexOrThrow("_address_geo_lat");
            int _cursorIndexOfGeoLng = _cursor.getColumnIndexOrThrow("_address_geo_lng");
            int _cursorIndexOfIsTakeout = _cursor.getColumnIndexOrThrow("_address_is_takeout");
            int _cursorIndexOfSimpleFormattedAddress = _cursor.getColumnIndexOrThrow("_address_simple_formatted_address");
            int _cursorIndexOfAvailabilityArea = _cursor.getColumnIndexOrThrow("_address_availability_area");
            int _cursorIndexOfSelectedAtStore = _cursor.getColumnIndexOrThrow("_address__selected_at_store");
            int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("_address_timestamp");
            int _cursorIndexOfUid_1 = _cursor.getColumnIndexOrThrow("_address__user_address_uid");
            int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("_address__user_address_id");
            int _cursorIndexOfUsersId = _cursor.getColumnIndexOrThrow("_address__user_address_users_id");
            int _cursorIndexOfStoresId = _cursor.getColumnIndexOrThrow("_address__user_address_stores_id");
            int _cursorIndexOfAddressesId = _cursor.getColumnIndexOrThrow("_address__user_address_addresses_id");
            int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("_address__user_address_description");
            int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("_address__delivery_fee_id");
            int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("_address__delivery_fee_price");
            int _cursorIndexOfPricePercent = _cursor.getColumnIndexOrThrow("_address__delivery_fee_price_percent");
            int _cursorIndexOfPriceType = _cursor.getColumnIndexOrThrow("_address__delivery_fee_price_type");
            int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("_address__delivery_fee_min_price");
            int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("_address__delivery_fee_max_price");
            int _cursorIndexOfMinRadius = _cursor.getColumnIndexOrThrow("_address__delivery_fee_min_radius");
            int _cursorIndexOfMaxRadius = _cursor.getColumnIndexOrThrow("_address__delivery_fee_max_radius");
            int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("_address__delivery_fee_name");
            int _cursorIndexOfPolygon = _cursor.getColumnIndexOrThrow("_address__delivery_fee_polygon");
            int _cursorIndexOfStoreId = _cursor.getColumnIndexOrThrow("_address__delivery_fee_store_id");
            int _cursorIndexOfStoreLat = _cursor.getColumnIndexOrThrow("_address__delivery_fee_store_lat");
            int _cursorIndexOfStoreLng = _cursor.getColumnIndexOrThrow("_address__delivery_fee_store_lng");
            int _cursorIndexOfFormattedPrice = _cursor.getColumnIndexOrThrow("_address__delivery_fee_formatted_price");
            int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("_address__delivery_fee_type");
            int _cursorIndexOfCenterLat = _cursor.getColumnIndexOrThrow("_address__delivery_fee_center_lat");
            int _cursorIndexOfCenterLng = _cursor.getColumnIndexOrThrow("_address__delivery_fee_center_lng");
            int _cursorIndexOfRadius = _cursor.getColumnIndexOrThrow("_address__delivery_fee_radius");
            int _cursorIndexOfDynamicPriceValue = _cursor.getColumnIndexOrThrow("_address__delivery_fee_dynamic_price_value");
            int _cursorIndexOfDynamicPriceStart = _cursor.getColumnIndexOrThrow("_address__delivery_fee_dynamic_price_start");
            int _cursorIndexOfDynamicPriceEnd = _cursor.getColumnIndexOrThrow("_address__delivery_fee_dynamic_price_end");
            OrderWithItems _result;
            // An empty cursor skips all mapping and yields null. loadItems is still called below,
            // but with an empty map, so it returns at once without querying.
            if (_cursor.moveToFirst()) {
                Order _tmpOrder;
                // The order counts as absent only if all 61 columns are NULL. A single non-NULL
                // column, for example just status, still produces an Order whose other fields are
                // all null.
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusReason) && _cursor.isNull(_cursorIndexOfCreatedString) && _cursor.isNull(_cursorIndexOfApprovedTimeString) && _cursor.isNull(_cursorIndexOfIsFromAdmin) && _cursor.isNull(_cursorIndexOfIsFromPhoneCentral) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfDeliveryFee) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfRegisteredDocument) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfScheduleDateString) && _cursor.isNull(_cursorIndexOfOrderNumber) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZipcode) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfComplement) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfGeoLat) && _cursor.isNull(_cursorIndexOfGeoLng) && _cursor.isNull(_cursorIndexOfIsTakeout) && _cursor.isNull(_cursorIndexOfSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAvailabilityArea) && _cursor.isNull(_cursorIndexOfSelectedAtStore) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd)) {
                    _tmpOrder = null;
                } else {
                    Address _tmpAddress;
                    // This test covers the same 46 columns that insert fills from position 16, so
                    // an order inserted without an address reads back with a null address instead
                    // of an Address full of nulls.
                    if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZipcode) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfComplement) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfGeoLat) && _cursor.isNull(_cursorIndexOfGeoLng) && _cursor.isNull(_cursorIndexOfIsTakeout) && _cursor.isNull(_cursorIndexOfSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAvailabilityArea) && _cursor.isNull(_cursorIndexOfSelectedAtStore) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd)) {
                        _tmpAddress = null;
                    } else {
                        UserAddress _tmpUserAddress;
                        // A user address is rebuilt only when at least one of its six columns is
                        // non-NULL, and then through its six-argument constructor, in the order
                        // uid, id, users id, stores id, addresses id, description, rather than
                        // through setters.
                        if (_cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpUserAddress = null;
                        } else {
                            // Each numeric column is tested with isNull before getLong, because
                            // getLong returns a primitive and cannot report a missing value; the
                            // test is what keeps a NULL id as a null Long.
                            Long _tmpUid = _cursor.isNull(_cursorIndexOfUid_1) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUid_1));
                            Long _tmpId = _cursor.isNull(_cursorIndexOfId_1) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId_1));
                            Long _tmpUsersId = _cursor.isNull(_cursorIndexOfUsersId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUsersId));
                            Long _tmpStoresId = _cursor.isNull(_cursorIndexOfStoresId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfStoresId));
                            Long _tmpAddressesId = _cursor.isNull(_cursorIndexOfAddressesId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfAddressesId));
                            _tmpUserAddress = new UserAddress(_tmpUid, _tmpId, _tmpUsersId, _tmpStoresId, _tmpAddressesId, _cursor.getString(_cursorIndexOfDescription));
                        }
                        DeliveryFee _tmpDeliveryFee;
                        // The delivery fee is null only when all 21 of its columns are NULL.
                        // Otherwise every setter runs, and any individual NULL column becomes a
                        // null field on the fee.
                        if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd)) {
                            _tmpDeliveryFee = null;
                        } else {
                            _tmpDeliveryFee = new DeliveryFee();
                            _tmpDeliveryFee.setId(_cursor.isNull(_cursorIndexOfId_2) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId_2)));
                            _tmpDeliveryFee.setPrice(_cursor.isNull(_cursorIndexOfPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfPrice)));
                            _tmpDeliveryFee.setPricePercent(_cursor.isNull(_cursorIndexOfPricePercent) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfPricePercent)));
                            _tmpDeliveryFee.setPriceType(_cursor.getString(_cursorIndexOfPriceType));
                            _tmpDeliveryFee.setMinPrice(_cursor.isNull(_cursorIndexOfMinPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfMinPrice)));
                            _tmpDeliveryFee.setMaxPrice(_cursor.isNull(_cursorIndexOfMaxPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfMaxPrice)));
                            _tmpDeliveryFee.setMinRadius(_cursor.isNull(_cursorIndexOfMinRadius) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMinRadius)));
                            _tmpDeliveryFee.setMaxRadius(_cursor.isNull(_cursorIndexOfMaxRadius) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMaxRadius)));
                            _tmpDeliveryFee.setName(_cursor.getString(_cursorIndexOfName));
                            _tmpDeliveryFee.setPolygon(_cursor.getString(_cursorIndexOfPolygon));
                            _tmpDeliveryFee.setStoreId(_cursor.isNull(_cursorIndexOfStoreId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfStoreId)));
                            _tmpDeliveryFee.setStoreLat(_cursor.isNull(_cursorIndexOfStoreLat) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfStoreLat)));
                            _tmpDeliveryFee.setStoreLng(_cursor.isNull(_cursorIndexOfStoreLng) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfStoreLng)));
                            _tmpDeliveryFee.setFormattedPrice(_cursor.getString(_cursorIndexOfFormattedPrice));
                            _tmpDeliveryFee.setType(_cursor.getString(_cursorIndexOfType));
                            _tmpDeliveryFee.setCenterLat(_cursor.isNull(_cursorIndexOfCenterLat) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfCenterLat)));
                            _tmpDeliveryFee.setCenterLng(_cursor.isNull(_cursorIndexOfCenterLng) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfCenterLng)));
                            _tmpDeliveryFee.setRadius(_cursor.isNull(_cursorIndexOfRadius) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfRadius)));
                            _tmpDeliveryFee.setDynamicPriceValue(_cursor.isNull(_cursorIndexOfDynamicPriceValue) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfDynamicPriceValue)));
                            _tmpDeliveryFee.setDynamicPriceStart(_cursor.getString(_cursorIndexOfDynamicPriceStart));
                            _tmpDeliveryFee.setDynamicPriceEnd(_cursor.getString(_cursorIndexOfDynamicPriceEnd));
                        }
                        // The address is created after its two nested objects so they can be
                        // attached at the end through setUserAddress and setDeliveryFee, once both
                        // are fully built or known to be null.
                        _tmpAddress = new Address();
                        _tmpAddress.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUid)));
                        _tmpAddress.setId(_cursor.isNull(_cursorIndexOfAddressId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfAddressId)));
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
                        // Iz_takeout stays an Integer on the way back, so a stored 2 comes back as
                        // 2, not as a Boolean.
                        _tmpAddress.setIz_takeout(_cursor.isNull(_cursorIndexOfIsTakeout) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsTakeout)));
                        _tmpAddress.setSimpleFormattedAddress(_cursor.getString(_cursorIndexOfSimpleFormattedAddress));
                        // Availability area reverses the insert encoding: NULL gives null, 0 gives
                        // FALSE, and any other integer, say 1 or 5, gives TRUE.
                        Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfAvailabilityArea)) {
                            _tmp = null;
                        } else {
                            _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfAvailabilityArea));
                        }
                        Boolean _tmpAvailabilityArea = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                        _tmpAddress.setAvailabilityArea(_tmpAvailabilityArea);
                        // Selected-at-store is read with getLong and no null branch, although the
                        // address all-NULL test above still includes this column.
                        _tmpAddress.setSelectedAtStore(_cursor.getLong(_cursorIndexOfSelectedAtStore));
                        _tmpAddress.setTimestamp(_cursor.isNull(_cursorIndexOfTimestamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTimestamp)));
                        _tmpAddress.setUserAddress(_tmpUserAddress);
                        _tmpAddress.setDeliveryFee(_tmpDeliveryFee);
                    }
                    // Order fields are set last, after the address is complete. The two flags
                    // decode through _tmp2 the same way as availability area, and each number
                    // keeps its isNull guard.
                    _tmpOrder = new Order();
                    _tmpOrder.setId(_cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId)));
                    _tmpOrder.setStatus(_cursor.getString(_cursorIndexOfStatus));
                    _tmpOrder.setStatusReason(_cursor.getString(_cursorIndexOfStatusReason));
                    _tmpOrder.setCreatedString(_cursor.getString(_cursorIndexOfCreatedString));
                    _tmpOrder.setApprovedTimeString(_cursor.getString(_cursorIndexOfApprovedTimeString));
                    Integer _tmp2;
                    if (_cursor.isNull(_cursorIndexOfIsFromAdmin)) {
                        _tmp2 = null;
                    } else {
                        _tmp2 = Integer.valueOf(_cursor.getInt(_cursorIndexOfIsFromAdmin));
                    }
                    Boolean _tmpIsFromAdmin = _tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0);
                    _tmpOrder.setFromAdmin(_tmpIsFromAdmin);
                    if (_cursor.isNull(_cursorIndexOfIsFromPhoneCentral)) {
                        _tmp2 = null;
                    } else {
                        _tmp2 = Integer.valueOf(_cursor.getInt(_cursorIndexOfIsFromPhoneCentral));
                    }
                    Boolean _tmpIsFromPhoneCentral = _tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0);
                    _tmpOrder.setFromPhoneCentral(_tmpIsFromPhoneCentral);
                    _tmpOrder.setSubtotal(_cursor.isNull(_cursorIndexOfSubtotal) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfSubtotal)));
                    _tmpOrder.setDeliveryFee(_cursor.isNull(_cursorIndexOfDeliveryFee) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfDeliveryFee)));
                    _tmpOrder.setDiscount(_cursor.isNull(_cursorIndexOfDiscount) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfDiscount)));
                    _tmpOrder.setTotal(_cursor.isNull(_cursorIndexOfTotal) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfTotal)));
                    _tmpOrder.setRegisteredDocument(_cursor.getString(_cursorIndexOfRegisteredDocument));
                    _tmpOrder.setNotes(_cursor.getString(_cursorIndexOfNotes));
                    _tmpOrder.setScheduleDateString(_cursor.getString(_cursorIndexOfScheduleDateString));
                    _tmpOrder.setOrderNumber(_cursor.isNull(_cursorIndexOfOrderNumber) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfOrderNumber)));
                    _tmpOrder.setAddress(_tmpAddress);
                }
                // The wrapper is created even when the order mapped to null, and it receives an
                // item list only when the id column is non-NULL.
                OrderWithItems _tmpObject = new OrderWithItems();
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    Long _tmpTmpId = Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                    // Looking the id up before putting keeps one list per id. With LIMIT 1 there
                    // is at most one entry: orderId 42 maps to a single empty list that loadItems
                    // later appends to.
                    ArrayList<ItemWithProperties> _tmpList = _collectionItems.get(_tmpTmpId);
                    if (_tmpList == null) {
                        _tmpList = new ArrayList<>();
                        _collectionItems.put(_tmpTmpId, _tmpList);
                    }
                    // The list is attached while still empty. loadItems appends to this same
                    // object, so the wrapper shows the items without being touched again.
                    _tmpObject.setItems(_tmpList);
                }
                _tmpObject.setOrder(_tmpOrder);
                _result = _tmpObject;
            } else {
                _result = null;
            }
            // The child queries run while the order cursor is still open. The finally block closes
            // it only after loadItems returns or throws.
            loadItems(_collectionItems);
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query run on every exit path, including
            // an exception thrown from a column lookup or from loadItems.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a LiveData that reruns the same order-with-items read whenever the option, property,
     * item or orders table changes. The query is bound once here and reused for every
     * recomputation, and the table observer is registered on the first compute rather than when
     * this method is called.
     */
    public LiveData<OrderWithItems> observeOrderWithItems(long orderId) {
        // Acquired and bound to orderId once; unlike the synchronous reader it is not released
        // after the first read, but in finalize, because each later recomputation runs it again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `orders` WHERE id = ? LIMIT 1", 1);
        _statement.bindLong(1, orderId);
        return new OrderDao_Impl$3() {
            // Kept in a field because the tracker holds the observer only weakly; the field keeps
            // the observer reachable for as long as this object lives, so invalidations keep
            // arriving.
            public InvalidationTracker.Observer _observer;

            // Called for the first value and again after each invalidation. Every call opens a
            // fresh cursor on the same bound statement and rebuilds the whole tree with a new item
            // map, so no lists are shared between two emitted values.
            @Override
            public OrderWithItems compute() {
                OrderWithItems _result;
                // The null check makes the observer register only once, on the first compute, even
                // though compute runs again after every change.
                if (this._observer == null) {
                    // All four tables that feed the result are watched: each level of the tree
                    // comes from one of them, so a change to an option, a property, an item or an
                    // order invalidates the value.
                    this._observer = new InvalidationTracker.Observer("option", "property", "item", "orders") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // invalidate marks the current value stale so that compute runs again;
                            // the callback itself reads nothing from the database.
                            invalidate();
                        }
                    };
                    // The observer is registered on the same database that the statement queries,
                    // so a write through insert in this class, which touches orders, triggers a
                    // recompute.
                    OrderDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(this._observer);
                }
                // Runs through the outer instance's database. The statement is not released here,
                // because later recomputations need it bound to the same orderId.
                Cursor _cursor = OrderDao_Impl.this.__db.query(_statement);
                try {
                    // A new map on every computation; reusing one from an earlier run would append
                    // freshly loaded items to lists that a previously emitted value still holds.
                    ArrayMap<Long, ArrayList<ItemWithProperties>> _collectionItems = new ArrayMap<>();
                    // Column positions are fetched again on each computation because each run
                    // opens a new cursor; a missing column throws here just as in the synchronous
                    // reader.
                    int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    int _cursorIndexOfStatusReason = _cursor.getColumnIndexOrThrow("status_reason");
                    int _cursorIndexOfCreatedString = _cursor.getColumnIndexOrThrow("created");
                    int _cursorIndexOfApprovedTimeString = _cursor.getColumnIndexOrThrow("approved_time");
                    int _cursorIndexOfIsFromAdmin = _cursor.getColumnIndexOrThrow("is_from_admin");
                    int _cursorIndexOfIsFromPhoneCentral = _cursor.getColumnIndexOrThrow("is_from_phone_central");
                    int _cursorIndexOfSubtotal = _cursor.getColumnIndexOrThrow("subtotal");
                    int _cursorIndexOfDeliveryFee = _cursor.getColumnIndexOrThrow("delivery_fee");
                    int _cursorIndexOfDiscount = _cursor.getColumnIndexOrThrow("discount");
                    int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
                    int _cursorIndexOfRegisteredDocument = _cursor.getColumnIndexOrThrow("registered_document");
                    int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
                    int _cursorIndexOfScheduleDateString = _cursor.getColumnIndexOrThrow("scheduled_date");
                    int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("order_number");
                    int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("_address_uid");
                    int _cursorIndexOfAddressId = _cursor.getColumnIndexOrThrow("_address_id");
                    int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("_address_street");
                    int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("_address_zipcode");
                    int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("_address_zip_code");
                    int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("_address_number");
                    int _cursorIndexOfComplement = _cursor.getColumnIndexOrThrow("_address_complement");
                    int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("_address_city");
                    int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("_address_state");
                    int _cursorIndexOfNeighborhood = _cursor.getColumnIndexOrThrow("_address_neighborhood");
                    int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("_address_lat");
                    int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("_address_lng");
                    int _cursorIndexOfGeoLat = _cursor.getColumnIndexOrThrow("_address_geo_lat");
                    int _cursorIndexOfGeoLng = _cursor.getColumnIndexOrThrow("_address_geo_lng");
                    int _cursorIndexOfIsTakeout = _cursor.getColumnIndexOrThrow("_address_is_takeout");
                    int _cursorIndexOfSimpleFormattedAddress = _cursor.getColumnIndexOrThrow("_address_simple_formatted_address");
                    int _cursorIndexOfAvailabilityArea = _cursor.getColumnIndexOrThrow("_address_availability_area");
                    int _cursorIndexOfSelectedAtStore = _cursor.getColumnIndexOrThrow("_address__selected_at_store");
                    int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("_address_timestamp");
                    int _cursorIndexOfUid_1 = _cursor.getColumnIndexOrThrow("_address__user_address_uid");
                    int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("_address__user_address_id");
                    int _cursorIndexOfUsersId = _cursor.getColumnIndexOrThrow("_address__user_address_users_id");
                    int _cursorIndexOfStoresId = _cursor.getColumnIndexOrThrow("_address__user_address_stores_id");
                    int _cursorIndexOfAddressesId = _cursor.getColumnIndexOrThrow("_address__user_address_addresses_id");
                    int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("_address__user_address_description");
                    int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("_address__delivery_fee_id");
                    int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("_address__delivery_fee_price");
                    int _cursorIndexOfPricePercent = _cursor.getColumnIndexOrThrow("_address__delivery_fee_price_percent");
                    int _cursorIndexOfPriceType = _cursor.getColumnIndexOrThrow("_address__delivery_fee_price_type");
                    int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("_address__delivery_fee_min_price");
                    int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("_address__delivery_fee_max_price");
                    int _cursorIndexOfMinRadius = _cursor.getColumnIndexOrThrow("_address__delivery_fee_min_radius");
                    int _cursorIndexOfMaxRadius = _cursor.getColumnIndexOrThrow("_address__delivery_fee_max_radius");
                    int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("_address__delivery_fee_name");
                    int _cursorIndexOfPolygon = _cursor.getColumnIndexOrThrow("_address__delivery_fee_polygon");
                    int _cursorIndexOfStoreId = _cursor.getColumnIndexOrThrow("_address__delivery_fee_store_id");
                    int _cursorIndexOfStoreLat = _cursor.getColumnIndexOrThrow("_address__delivery_fee_store_lat");
                    int _cursorIndexOfStoreLng = _cursor.getColumnIndexOrThrow("_address__delivery_fee_store_lng");
                    int _cursorIndexOfFormattedPrice = _cursor.getColumnIndexOrThrow("_address__delivery_fee_formatted_price");
                    int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("_address__delivery_fee_type");
                    int _cursorIndexOfCenterLat = _cursor.getColumnIndexOrThrow("_address__delivery_fee_center_lat");
                    int _cursorIndexOfCenterLng = _cursor.getColumnIndexOrThrow("_address__delivery_fee_center_lng");
                    int _cursorIndexOfRadius = _cursor.getColumnIndexOrThrow("_address__delivery_fee_radius");
                    int _cursorIndexOfDynamicPriceValue = _cursor.getColumnIndexOrThrow("_address__delivery_fee_dynamic_price_value");
                    int _cursorIndexOfDynamicPriceStart = _cursor.getColumnIndexOrThrow("_address__delivery_fee_dynamic_price_start");
                    int _cursorIndexOfDynamicPriceEnd = _cursor.getColumnIndexOrThrow("_address__delivery_fee_dynamic_price_end");
                    // No matching row, for instance after the order has been deleted, makes this
                    // computation return null, so the LiveData's next value is null.
                    if (_cursor.moveToFirst()) {
                        Order _tmpOrder;
                        // The same 61-column all-NULL rule as the synchronous reader. Both mappers
                        // must stay identical when a column is added, or one of them fails at
                        // getColumnIndexOrThrow or leaves the new field unset.
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusReason) && _cursor.isNull(_cursorIndexOfCreatedString) && _cursor.isNull(_cursorIndexOfApprovedTimeString) && _cursor.isNull(_cursorIndexOfIsFromAdmin) && _cursor.isNull(_cursorIndexOfIsFromPhoneCentral) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfDeliveryFee) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfRegisteredDocument) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfScheduleDateString) && _cursor.isNull(_cursorIndexOfOrderNumber) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZipcode) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfComplement) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfGeoLat) && _cursor.isNull(_cursorIndexOfGeoLng) && _cursor.isNull(_cursorIndexOfIsTakeout) && _cursor.isNull(_cursorIndexOfSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAvailabilityArea) && _cursor.isNull(_cursorIndexOfSelectedAtStore) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd)) {
                            _tmpOrder = null;
                        } else {
                            Address _tmpAddress;
                            // As in the synchronous reader, a null address here means all 46
                            // address-block columns were NULL, which is what insert writes for an
                            // order without an address.
                            if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZipcode) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfComplement) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfGeoLat) && _cursor.isNull(_cursorIndexOfGeoLng) && _cursor.isNull(_cursorIndexOfIsTakeout) && _cursor.isNull(_cursorIndexOfSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAvailabilityArea) && _cursor.isNull(_cursorIndexOfSelectedAtStore) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd)) {
                                _tmpAddress = null;
                            } else {
                                UserAddress _tmpUserAddress;
                                // Six NULL columns mean no user address; a single non-NULL column,
                                // such as only the description, still builds a UserAddress with
                                // null ids.
                                if (_cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription)) {
                                    _tmpUserAddress = null;
                                } else {
                                    // The user address fields are decoded with explicit if blocks
                                    // instead of conditional expressions, but the values and null
                                    // handling are the same as in the synchronous reader.
                                    Long _tmpUid;
                                    Long _tmpId;
                                    if (_cursor.isNull(_cursorIndexOfUid_1)) {
                                        _tmpUid = null;
                                    } else {
                                        _tmpUid = Long.valueOf(_cursor.getLong(_cursorIndexOfUid_1));
                                    }
                                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                                        _tmpId = null;
                                    } else {
                                        _tmpId = Long.valueOf(_cursor.getLong(_cursorIndexOfId_1));
                                    }
                                    Long _tmpUsersId;
                                    if (_cursor.isNull(_cursorIndexOfUsersId)) {
                                        _tmpUsersId = null;
                                    } else {
                                        _tmpUsersId = Long.valueOf(_cursor.getLong(_cursorIndexOfUsersId));
                                    }
                                    Long _tmpStoresId;
                                    if (_cursor.isNull(_cursorIndexOfStoresId)) {
                                        _tmpStoresId = null;
                                    } else {
                                        _tmpStoresId = Long.valueOf(_cursor.getLong(_cursorIndexOfStoresId));
                                    }
                                    Long _tmpAddressesId;
                                    if (_cursor.isNull(_cursorIndexOfAddressesId)) {
                                        _tmpAddressesId = null;
                                    } else {
                                        _tmpAddressesId = Long.valueOf(_cursor.getLong(_cursorIndexOfAddressesId));
                                    }
                                    _tmpUserAddress = new UserAddress(_tmpUid, _tmpId, _tmpUsersId, _tmpStoresId, _tmpAddressesId, _cursor.getString(_cursorIndexOfDescription));
                                }
                                DeliveryFee _tmpDeliveryFee;
                                // Delivery fee null test over the same 21 columns that insert
                                // blanks out when the address has no fee.
                                if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd)) {
                                    _tmpDeliveryFee = null;
                                } else {
                                    _tmpDeliveryFee = new DeliveryFee();
                                    // _tmpId2 and _tmpPrice are each reused for several fields.
                                    // Each use assigns the variable in both branches before its
                                    // setter runs, so a NULL column after a non-NULL one still
                                    // yields null rather than the previous value.
                                    Long _tmpId2;
                                    if (_cursor.isNull(_cursorIndexOfId_2)) {
                                        _tmpId2 = null;
                                    } else {
                                        _tmpId2 = Long.valueOf(_cursor.getLong(_cursorIndexOfId_2));
                                    }
                                    _tmpDeliveryFee.setId(_tmpId2);
                                    Double _tmpPrice;
                                    if (_cursor.isNull(_cursorIndexOfPrice)) {
                                        _tmpPrice = null;
                                    } else {
                                        _tmpPrice = Double.valueOf(_cursor.getDouble(_cursorIndexOfPrice));
                                    }
                                    _tmpDeliveryFee.setPrice(_tmpPrice);
                                    if (_cursor.isNull(_cursorIndexOfPricePercent)) {
                                        _tmpPrice = null;
                                    } else {
                                        _tmpPrice = Double.valueOf(_cursor.getDouble(_cursorIndexOfPricePercent));
                                    }
                                    _tmpDeliveryFee.setPricePercent(_tmpPrice);
                                    _tmpDeliveryFee.setPriceType(_cursor.getString(_cursorIndexOfPriceType));
                                    if (_cursor.isNull(_cursorIndexOfMinPrice)) {
                                        _tmpPrice = null;
                                    } else {
                                        _tmpPrice = Double.valueOf(_cursor.getDouble(_cursorIndexOfMinPrice));
                                    }
                                    _tmpDeliveryFee.setMinPrice(_tmpPrice);
                                    if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
                                        _tmpPrice = null;
                                    } else {
                                        _tmpPrice = Double.valueOf(_cursor.getDouble(_cursorIndexOfMaxPrice));
                                    }
                                    _tmpDeliveryFee.setMaxPrice(_tmpPrice);
                                    // Radii use an Integer temporary, matching the getInt reads
                                    // here and the intValue binds in insert.
                                    Integer _tmpRadiusValue;
                                    if (_cursor.isNull(_cursorIndexOfMinRadius)) {
                                        _tmpRadiusValue = null;
                                    } else {
                                        _tmpRadiusValue = Integer.valueOf(_cursor.getInt(_cursorIndexOfMinRadius));
                                    }
                                    _tmpDeliveryFee.setMinRadius(_tmpRadiusValue);
                                    if (_cursor.isNull(_cursorIndexOfMaxRadius)) {
                                        _tmpRadiusValue = null;
                                    } else {
                                        _tmpRadiusValue = Integer.valueOf(_cursor.getInt(_cursorIndexOfMaxRadius));
                                    }
                                    _tmpDeliveryFee.setMaxRadius(_tmpRadiusValue);
                                    _tmpDeliveryFee.setName(_cursor.getString(_cursorIndexOfName));
                                    _tmpDeliveryFee.setPolygon(_cursor.getString(_cursorIndexOfPolygon));
                                    // The store id reuses _tmpId2, the Long temporary first filled
                                    // with the fee id.
                                    if (_cursor.isNull(_cursorIndexOfStoreId)) {
                                        _tmpId2 = null;
                                    } else {
                                        _tmpId2 = Long.valueOf(_cursor.getLong(_cursorIndexOfStoreId));
                                    }
                                    _tmpDeliveryFee.setStoreId(_tmpId2);
                                    if (_cursor.isNull(_cursorIndexOfStoreLat)) {
                                        _tmpPrice = null;
                                    } else {
                                        _tmpPrice = Double.valueOf(_cursor.getDouble(_cursorIndexOfStoreLat));
                                    }
                                    _tmpDeliveryFee.setStoreLat(_tmpPrice);
                                    if (_cursor.isNull(_cursorIndexOfStoreLng)) {
                                        _tmpPrice = null;
                                    } else {
                                        _tmpPrice = Double.valueOf(_cursor.getDouble(_cursorIndexOfStoreLng));
                                    }
                                    _tmpDeliveryFee.setStoreLng(_tmpPrice);
                                    _tmpDeliveryFee.setFormattedPrice(_cursor.getString(_cursorIndexOfFormattedPrice));
                                    _tmpDeliveryFee.setType(_cursor.getString(_cursorIndexOfType));
                                    if (_cursor.isNull(_cursorIndexOfCenterLat)) {
                                        _tmpPrice = null;
                                    } else {
                                        _tmpPrice = Double.valueOf(_cursor.getDouble(_cursorIndexOfCenterLat));
                                    }
                                    _tmpDeliveryFee.setCenterLat(_tmpPrice);
                                    if (_cursor.isNull(_cursorIndexOfCenterLng)) {
                                        _tmpPrice = null;
                                    } else {
                                        _tmpPrice = Double.valueOf(_cursor.getDouble(_cursorIndexOfCenterLng));
                                    }
                                    _tmpDeliveryFee.setCenterLng(_tmpPrice);
                                    if (_cursor.isNull(_cursorIndexOfRadius)) {
                                        _tmpPrice = null;
                                    } else {
                                        _tmpPrice = Double.valueOf(_cursor.getDouble(_cursorIndexOfRadius));
                                    }
                                    _tmpDeliveryFee.setRadius(_tmpPrice);
                                    if (_cursor.isNull(_cursorIndexOfDynamicPriceValue)) {
                                        _tmpPrice = null;
                                    } else {
                                        _tmpPrice = Double.valueOf(_cursor.getDouble(_cursorIndexOfDynamicPriceValue));
                                    }
                                    _tmpDeliveryFee.setDynamicPriceValue(_tmpPrice);
                                    _tmpDeliveryFee.setDynamicPriceStart(_cursor.getString(_cursorIndexOfDynamicPriceStart));
                                    _tmpDeliveryFee.setDynamicPriceEnd(_cursor.getString(_cursorIndexOfDynamicPriceEnd));
                                }
                                // The address is built after the user address and fee are settled,
                                // so both can be attached at the end.
                                _tmpAddress = new Address();
                                // _tmpUid2 carries the address uid and then the address id,
                                // reassigned before each setter.
                                Long _tmpUid2;
                                if (_cursor.isNull(_cursorIndexOfUid)) {
                                    _tmpUid2 = null;
                                } else {
                                    _tmpUid2 = Long.valueOf(_cursor.getLong(_cursorIndexOfUid));
                                }
                                _tmpAddress.setUid(_tmpUid2);
                                if (_cursor.isNull(_cursorIndexOfAddressId)) {
                                    _tmpUid2 = null;
                                } else {
                                    _tmpUid2 = Long.valueOf(_cursor.getLong(_cursorIndexOfAddressId));
                                }
                                _tmpAddress.setId(_tmpUid2);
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
                                // Iz_takeout is decoded as a plain Integer with no Boolean step,
                                // matching the Integer it was bound from.
                                Integer _tmpIsTakeout;
                                if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
                                    _tmpIsTakeout = null;
                                } else {
                                    _tmpIsTakeout = Integer.valueOf(_cursor.getInt(_cursorIndexOfIsTakeout));
                                }
                                _tmpAddress.setIz_takeout(_tmpIsTakeout);
                                _tmpAddress.setSimpleFormattedAddress(_cursor.getString(_cursorIndexOfSimpleFormattedAddress));
                                // Availability area decoding: NULL to null, 0 to FALSE, any
                                // nonzero value to TRUE.
                                Integer _tmp;
                                if (_cursor.isNull(_cursorIndexOfAvailabilityArea)) {
                                    _tmp = null;
                                } else {
                                    _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfAvailabilityArea));
                                }
                                Boolean _tmpAvailabilityArea = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                                _tmpAddress.setAvailabilityArea(_tmpAvailabilityArea);
                                // Selected-at-store is read with getLong and no null branch, as in
                                // the synchronous reader.
                                _tmpAddress.setSelectedAtStore(_cursor.getLong(_cursorIndexOfSelectedAtStore));
                                Long _tmpTimestamp;
                                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                                    _tmpTimestamp = null;
                                } else {
                                    _tmpTimestamp = Long.valueOf(_cursor.getLong(_cursorIndexOfTimestamp));
                                }
                                _tmpAddress.setTimestamp(_tmpTimestamp);
                                _tmpAddress.setUserAddress(_tmpUserAddress);
                                _tmpAddress.setDeliveryFee(_tmpDeliveryFee);
                            }
                            // Order fields are set after the address is complete, ending with
                            // setAddress so the order holds the finished address.
                            _tmpOrder = new Order();
                            Long _tmpId3;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId3 = null;
                            } else {
                                _tmpId3 = Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                            }
                            _tmpOrder.setId(_tmpId3);
                            _tmpOrder.setStatus(_cursor.getString(_cursorIndexOfStatus));
                            _tmpOrder.setStatusReason(_cursor.getString(_cursorIndexOfStatusReason));
                            _tmpOrder.setCreatedString(_cursor.getString(_cursorIndexOfCreatedString));
                            _tmpOrder.setApprovedTimeString(_cursor.getString(_cursorIndexOfApprovedTimeString));
                            // Both order flags decode through _tmp2: a stored
                            // is_from_phone_central of 1 becomes TRUE, 0 becomes FALSE, NULL stays
                            // null.
                            Integer _tmp2;
                            if (_cursor.isNull(_cursorIndexOfIsFromAdmin)) {
                                _tmp2 = null;
                            } else {
                                _tmp2 = Integer.valueOf(_cursor.getInt(_cursorIndexOfIsFromAdmin));
                            }
                            Boolean _tmpIsFromAdmin = _tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0);
                            _tmpOrder.setFromAdmin(_tmpIsFromAdmin);
                            if (_cursor.isNull(_cursorIndexOfIsFromPhoneCentral)) {
                                _tmp2 = null;
                            } else {
                                _tmp2 = Integer.valueOf(_cursor.getInt(_cursorIndexOfIsFromPhoneCentral));
                            }
                            Boolean _tmpIsFromPhoneCentral = _tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0);
                            _tmpOrder.setFromPhoneCentral(_tmpIsFromPhoneCentral);
                            // _tmpSubtotal is reused for subtotal, the delivery fee amount,
                            // discount and total, each reassigned before its setter.
                            Double _tmpSubtotal;
                            if (_cursor.isNull(_cursorIndexOfSubtotal)) {
                                _tmpSubtotal = null;
                            } else {
                                _tmpSubtotal = Double.valueOf(_cursor.getDouble(_cursorIndexOfSubtotal));
                            }
                            _tmpOrder.setSubtotal(_tmpSubtotal);
                            if (_cursor.isNull(_cursorIndexOfDeliveryFee)) {
                                _tmpSubtotal = null;
                            } else {
                                _tmpSubtotal = Double.valueOf(_cursor.getDouble(_cursorIndexOfDeliveryFee));
                            }
                            _tmpOrder.setDeliveryFee(_tmpSubtotal);
                            if (_cursor.isNull(_cursorIndexOfDiscount)) {
                                _tmpSubtotal = null;
                            } else {
                                _tmpSubtotal = Double.valueOf(_cursor.getDouble(_cursorIndexOfDiscount));
                            }
                            _tmpOrder.setDiscount(_tmpSubtotal);
                            if (_cursor.isNull(_cursorIndexOfTotal)) {
                                _tmpSubtotal = null;
                            } else {
                                _tmpSubtotal = Double.valueOf(_cursor.getDouble(_cursorIndexOfTotal));
                            }
                            _tmpOrder.setTotal(_tmpSubtotal);
                            _tmpOrder.setRegisteredDocument(_cursor.getString(_cursorIndexOfRegisteredDocument));
                            _tmpOrder.setNotes(_cursor.getString(_cursorIndexOfNotes));
                            _tmpOrder.setScheduleDateString(_cursor.getString(_cursorIndexOfScheduleDateString));
                            // The order number comes back with getInt into an Integer, mirroring
                            // the intValue widened to long in insert.
                            Integer _tmpOrderNumber;
                            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                                _tmpOrderNumber = null;
                            } else {
                                _tmpOrderNumber = Integer.valueOf(_cursor.getInt(_cursorIndexOfOrderNumber));
                            }
                            _tmpOrder.setOrderNumber(_tmpOrderNumber);
                            _tmpOrder.setAddress(_tmpAddress);
                        }
                        // The wrapper gets its item list only when the id column is non-NULL; the
                        // list is registered in _collectionItems and filled by loadItems below.
                        OrderWithItems _tmpObject = new OrderWithItems();
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            Long _tmpTmpId = Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                            ArrayList<ItemWithProperties> _tmpList = _collectionItems.get(_tmpTmpId);
                            if (_tmpList == null) {
                                _tmpList = new ArrayList<>();
                                _collectionItems.put(_tmpTmpId, _tmpList);
                            }
                            _tmpObject.setItems(_tmpList);
                        }
                        _tmpObject.setOrder(_tmpOrder);
                        _result = _tmpObject;
                    } else {
                        _result = null;
                    }
                    // Child loading goes through the outer instance before this computation's
                    // cursor is closed; the filled lists are already attached to _result when it
                    // is returned.
                    OrderDao_Impl.this.loadItems(_collectionItems);
                    return _result;
                } finally {
                    // Only the cursor is closed per computation; the bound statement lives on for
                    // the next one.
                    _cursor.close();
                }
            }

            // Releases the pooled statement when this object is garbage-collected; until then it
            // stays bound to orderId so that every recomputation can reuse it.
            @Override
            public void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Fills each list in map with its order's items, where the key is an order id compared with
     * item.order_id. Large maps are split into batches; each batch runs one IN query, each routed
     * item row becomes an ItemWithProperties appended to its order's list, and the item uids are
     * gathered so loadProperties can fill property lists already attached to those wrappers.
     */
    public final void loadItems(ArrayMap<Long, ArrayList<ItemWithProperties>> map) {
        Set<Long> keySet = map.keySet();
        // An empty key set, as when no order row matched, returns without any query.
        if (!keySet.isEmpty()) {
            // SQLite limits bound variables, so large key sets are queried in chunks of 999
            if (map.size() > 999) {
                // Batching example: 2500 keys are copied in index order into batches of 999, 999
                // and 502. Each batch recurses into this method, where its size is at most 999, so
                // it takes the direct query path.
                ArrayMap<Long, ArrayList<ItemWithProperties>> _tmpInnerMap = new ArrayMap<>(999);
                int _mapIndex = 0;
                int _tmpIndex = 0;
                int _limit = map.size();
                while (_tmpIndex < _limit) {
                    _tmpInnerMap.put(map.keyAt(_tmpIndex), map.valueAt(_tmpIndex));
                    _tmpIndex++;
                    _mapIndex++;
                    // A full batch is loaded and then replaced with a new map. The lists are the
                    // same objects as in the outer map, so items appended while loading a batch
                    // are visible to the caller.
                    if (_mapIndex == 999) {
                        loadItems(_tmpInnerMap);
                        _tmpInnerMap = new ArrayMap<>(999);
                        _mapIndex = 0;
                    }
                }
                // Sends the leftover partial batch. When the size is an exact multiple of 999,
                // _mapIndex is 0 here and nothing remains.
                if (_mapIndex > 0) {
                    loadItems(_tmpInnerMap);
                }
                // Returns after batching so the full, oversized key set is never bound into one
                // query.
                return;
            }
            // Builds SELECT ... WHERE order_id IN (?,?,...) with one placeholder per key; for
            // three keys the statement ends in IN (?,?,?).
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            _stringBuilder.append("SELECT `uid`,`id`,`category_id`,`name`,`numeric_price`,`formatted_price`,`type`,`featured_item_type`,`tag`,`title`,`encoded_name`,`description`,`stores_id`,`status`,`original_status`,`cover_photo`,`total`,`formatted_total`,`amount`,`comments`,`formatted_promotional_old_price`,`cart_id`,`order_id`,`timestamp` FROM `item` WHERE `order_id` IN (");
            int _inputSize = keySet.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            // The argument count equals the number of placeholders; keys are then bound in key-set
            // iteration order starting at index 1.
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
            int _bindingIndex = 1;
            for (Long item : keySet) {
                // A null key is bound as NULL. In SQL, IN never matches NULL, so such a key simply
                // receives no items.
                if (item == null) {
                    _stmt.bindNull(_bindingIndex);
                } else {
                    _stmt.bindLong(_bindingIndex, item.longValue());
                }
                _bindingIndex++;
            }
            // Runs the batch query; the cursor is closed in the finally block even when a column
            // lookup below throws.
            Cursor _cursor = this.__db.query(_stmt);
            try {
                // Looks up the routing column without throwing. If it is absent, the method
                // returns with no list filled, and the finally block still closes the cursor.
                int itemIndex = _cursor.getColumnIndex("order_id");
                if (itemIndex == -1) {
                    return;
                }
                // Keys are item uids and values are the property lists placed on each
                // ItemWithProperties; it is filled while rows are read so loadProperties can query
                // all of them at once.
                ArrayMap<Long, ArrayList<PropertyWithOptions>> _collectionProperties = new ArrayMap<>();
                int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
                int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("id");
                int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
                int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                int _cursorIndexOfNumericPrice = _cursor.getColumnIndexOrThrow("numeric_price");
                int _cursorIndexOfFormattedPrice = _cursor.getColumnIndexOrThrow("formatted_price");
                int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                int _cursorIndexOfFeaturedItemType = _cursor.getColumnIndexOrThrow("featured_item_type");
                int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
                int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                int _cursorIndexOfEncodedName = _cursor.getColumnIndexOrThrow("encoded_name");
                int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                int _cursorIndexOfStoresId = _cursor.getColumnIndexOrThrow("stores_id");
                int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                int _cursorIndexOfOriginalStatus = _cursor.getColumnIndexOrThrow("original_status");
                int _cursorIndexOfCoverPhoto = _cursor.getColumnIndexOrThrow("cover_photo");
                int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
                int _cursorIndexOfFormattedTotal = _cursor.getColumnIndexOrThrow("formatted_total");
                int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
                int _cursorIndexOfComments = _cursor.getColumnIndexOrThrow("comments");
                int _cursorIndexOfFormattedPromotionalOldPrice = _cursor.getColumnIndexOrThrow("formatted_promotional_old_price");
                int _cursorIndexOfCartId = _cursor.getColumnIndexOrThrow("cart_id");
                int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("order_id");
                int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
                // Each row is routed by its order_id to the matching list. Rows with a NULL
                // order_id, or with an order_id not in this map, are skipped.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(itemIndex)) {
                        // The primitive from getLong is boxed for the lookup, and Long keys
                        // compare by value, so order_id 42 finds the list stored under 42.
                        ArrayList<ItemWithProperties> _tmpRelation = map.get(_cursor.getLong(itemIndex));
                        if (_tmpRelation != null) {
                            Item _tmpItem;
                            // An Item is left null only when every one of the 24 selected columns
                            // is NULL; otherwise each column goes to its setter, with NULL numbers
                            // kept as null.
                            if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfItemId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNumericPrice) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFeaturedItemType) && _cursor.isNull(_cursorIndexOfTag) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfEncodedName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOriginalStatus) && _cursor.isNull(_cursorIndexOfCoverPhoto) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfFormattedTotal) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfFormattedPromotionalOldPrice) && _cursor.isNull(_cursorIndexOfCartId) && _cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfTimestamp)) {
                                _tmpItem = null;
                            } else {
                                _tmpItem = new Item();
                                Long _tmpId;
                                if (_cursor.isNull(_cursorIndexOfUid)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = Long.valueOf(_cursor.getLong(_cursorIndexOfUid));
                                }
                                _tmpItem.setUid(_tmpId);
                                Long _tmpId2;
                                if (_cursor.isNull(_cursorIndexOfItemId)) {
                                    _tmpId2 = null;
                                } else {
                                    _tmpId2 = Long.valueOf(_cursor.getLong(_cursorIndexOfItemId));
                                }
                                // The id column goes to setItemId and uid goes to setUid.
                                // Properties are linked later through the uid, not through this
                                // id.
                                _tmpItem.setItemId(_tmpId2);
                                Long _tmpCategoryId;
                                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                                    _tmpCategoryId = null;
                                } else {
                                    _tmpCategoryId = Long.valueOf(_cursor.getLong(_cursorIndexOfCategoryId));
                                }
                                _tmpItem.setCategoryId(_tmpCategoryId);
                                _tmpItem.setName(_cursor.getString(_cursorIndexOfName));
                                Double _tmpNumericPrice;
                                if (_cursor.isNull(_cursorIndexOfNumericPrice)) {
                                    _tmpNumericPrice = null;
                                } else {
                                    _tmpNumericPrice = Double.valueOf(_cursor.getDouble(_cursorIndexOfNumericPrice));
                                }
                                _tmpItem.setNumericPrice(_tmpNumericPrice);
                                _tmpItem.setFormattedPrice(_cursor.getString(_cursorIndexOfFormattedPrice));
                                _tmpItem.setType(_cursor.getString(_cursorIndexOfType));
                                _tmpItem.setFeaturedItemType(_cursor.getString(_cursorIndexOfFeaturedItemType));
                                _tmpItem.setTag(_cursor.getString(_cursorIndexOfTag));
                                _tmpItem.setTitle(_cursor.getString(_cursorIndexOfTitle));
                                _tmpItem.setEncodedName(_cursor.getString(_cursorIndexOfEncodedName));
                                _tmpItem.setDescription(_cursor.getString(_cursorIndexOfDescription));
                                // stores_id is read as an Integer, while the other numeric ids on
                                // the item are Longs.
                                Integer _tmpStoresId;
                                if (_cursor.isNull(_cursorIndexOfStoresId)) {
                                    _tmpStoresId = null;
                                } else {
                                    _tmpStoresId = Integer.valueOf(_cursor.getInt(_cursorIndexOfStoresId));
                                }
                                _tmpItem.setStoresId(_tmpStoresId);
                                _tmpItem.setStatus(_cursor.getString(_cursorIndexOfStatus));
                                _tmpItem.setOriginalStatus(_cursor.getString(_cursorIndexOfOriginalStatus));
                                _tmpItem.setCoverPhoto(_cursor.getString(_cursorIndexOfCoverPhoto));
                                Double _tmpTotal;
                                if (_cursor.isNull(_cursorIndexOfTotal)) {
                                    _tmpTotal = null;
                                } else {
                                    _tmpTotal = Double.valueOf(_cursor.getDouble(_cursorIndexOfTotal));
                                }
                                _tmpItem.setTotal(_tmpTotal);
                                _tmpItem.setFormattedTotal(_cursor.getString(_cursorIndexOfFormattedTotal));
                                Integer _tmpAmount;
                                if (_cursor.isNull(_cursorIndexOfAmount)) {
                                    _tmpAmount = null;
                                } else {
                                    _tmpAmount = Integer.valueOf(_cursor.getInt(_cursorIndexOfAmount));
                                }
                                _tmpItem.setAmount(_tmpAmount);
                                _tmpItem.setComments(_cursor.getString(_cursorIndexOfComments));
                                _tmpItem.setFormattedPromotionalOldPrice(_cursor.getString(_cursorIndexOfFormattedPromotionalOldPrice));
                                Long _tmpCartId;
                                if (_cursor.isNull(_cursorIndexOfCartId)) {
                                    _tmpCartId = null;
                                } else {
                                    _tmpCartId = Long.valueOf(_cursor.getLong(_cursorIndexOfCartId));
                                }
                                _tmpItem.setCartId(_tmpCartId);
                                // order_id is also stored on the item, so each loaded item carries
                                // the id of the order whose list it was appended to.
                                _tmpItem.setOrderId(_cursor.isNull(_cursorIndexOfOrderId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfOrderId)));
                                Long _tmpTimestamp;
                                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                                    _tmpTimestamp = null;
                                } else {
                                    _tmpTimestamp = Long.valueOf(_cursor.getLong(_cursorIndexOfTimestamp));
                                }
                                _tmpItem.setTimestamp(_tmpTimestamp);
                            }
                            // The wrapper starts with both fields null. Its properties list is set
                            // only when uid is non-NULL, and that list is shared with
                            // _collectionProperties so loadProperties can fill it afterwards.
                            ItemWithProperties _tmpObject = new ItemWithProperties(null, null);
                            if (!_cursor.isNull(_cursorIndexOfUid)) {
                                Long _tmpKey = Long.valueOf(_cursor.getLong(_cursorIndexOfUid));
                                // Get-before-put keeps one list per uid, so two item rows with the
                                // same uid would share a single property list.
                                ArrayList<PropertyWithOptions> _tmpList = _collectionProperties.get(_tmpKey);
                                if (_tmpList == null) {
                                    _tmpList = new ArrayList<>();
                                    _collectionProperties.put(_tmpKey, _tmpList);
                                }
                                _tmpObject.properties = _tmpList;
                            }
                            _tmpObject.item = _tmpItem;
                            // Items are appended in cursor order. The query has no ORDER BY, so
                            // the list follows whatever order the database returns.
                            _tmpRelation.add(_tmpObject);
                        }
                    }
                }
                // Runs while the item cursor is still open and loads the properties for every uid
                // collected in this batch, in one further query or in several if there are more
                // than 999 uids.
                loadProperties(_collectionProperties);
            } finally {
                _cursor.close();
            }
        }
    }

    /**
     * The same pattern one level down: keys are item uids compared with property.items_id, each
     * routed row becomes a PropertyWithOptions appended to that item's list, and property uids are
     * gathered so loadOptions can fill option lists already attached to those wrappers.
     */
    public final void loadProperties(ArrayMap<Long, ArrayList<PropertyWithOptions>> map) {
        Set<Long> keySet = map.keySet();
        if (!keySet.isEmpty()) {
            // Batches of at most 999 keys as in loadItems; 1000 uids, for example, are sent as
            // batches of 999 and 1.
            if (map.size() > 999) {
                ArrayMap<Long, ArrayList<PropertyWithOptions>> _tmpInnerMap = new ArrayMap<>(999);
                int _tmpIndex = 0;
                int _mapIndex = 0;
                int _limit = map.size();
                while (_tmpIndex < _limit) {
                    _tmpInnerMap.put(map.keyAt(_tmpIndex), map.valueAt(_tmpIndex));
                    _tmpIndex++;
                    _mapIndex++;
                    if (_mapIndex == 999) {
                        loadProperties(_tmpInnerMap);
                        _tmpInnerMap = new ArrayMap<>(999);
                        _mapIndex = 0;
                    }
                }
                if (_mapIndex > 0) {
                    loadProperties(_tmpInnerMap);
                }
                return;
            }
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            // Selects the 11 property columns for every property whose items_id equals one of the
            // batch keys.
            _stringBuilder.append("SELECT `uid`,`id`,`name`,`price_calculation_type`,`description`,`choice_type`,`combo_max_choices`,`combo_min_choices`,`items_id`,`view_order`,`order_id` FROM `property` WHERE `items_id` IN (");
            int _inputSize = keySet.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            // Bound with one argument per key, in key-set order; a null key binds NULL and so
            // matches no property.
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
            int _bindingIndex = 1;
            for (Long item : keySet) {
                if (item == null) {
                    _stmt.bindNull(_bindingIndex);
                } else {
                    _stmt.bindLong(_bindingIndex, item.longValue());
                }
                _bindingIndex++;
            }
            Cursor _cursor = this.__db.query(_stmt);
            try {
                // items_id is both the routing column and a mapped field. If the cursor lacks it,
                // the method returns, and the finally block still closes the cursor.
                int itemIndex = _cursor.getColumnIndex("items_id");
                if (itemIndex == -1) {
                    return;
                }
                // Keys are property uids and values are the option lists given to each
                // PropertyWithOptions.
                ArrayMap<Long, ArrayList<Option>> _collectionOptions = new ArrayMap<>();
                int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
                int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                int _cursorIndexOfPriceCalculationType = _cursor.getColumnIndexOrThrow("price_calculation_type");
                int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                int _cursorIndexOfChoiceType = _cursor.getColumnIndexOrThrow("choice_type");
                int _cursorIndexOfComboMaxChoices = _cursor.getColumnIndexOrThrow("combo_max_choices");
                int _cursorIndexOfComboMinChoices = _cursor.getColumnIndexOrThrow("combo_min_choices");
                int _cursorIndexOfItemsId = _cursor.getColumnIndexOrThrow("items_id");
                int _cursorIndexOfViewOrder = _cursor.getColumnIndexOrThrow("view_order");
                int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("order_id");
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(itemIndex)) {
                        // Rows whose items_id is not a key in this batch are skipped, as are rows
                        // with a NULL items_id.
                        ArrayList<PropertyWithOptions> _tmpRelation = map.get(_cursor.getLong(itemIndex));
                        if (_tmpRelation != null) {
                            Property _tmpProperty;
                            // A Property is left null only when all 11 columns are NULL; otherwise
                            // every setter runs.
                            if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPriceCalculationType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfChoiceType) && _cursor.isNull(_cursorIndexOfComboMaxChoices) && _cursor.isNull(_cursorIndexOfComboMinChoices) && _cursor.isNull(_cursorIndexOfItemsId) && _cursor.isNull(_cursorIndexOfViewOrder) && _cursor.isNull(_cursorIndexOfOrderId)) {
                                _tmpProperty = null;
                            } else {
                                _tmpProperty = new Property();
                                _tmpProperty.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUid)));
                                // The property id is a String, unlike the numeric item and order
                                // ids, and the combo max and min choices are Strings too.
                                _tmpProperty.setId(_cursor.getString(_cursorIndexOfId));
                                _tmpProperty.setName(_cursor.getString(_cursorIndexOfName));
                                _tmpProperty.setPriceCalculationType(_cursor.getString(_cursorIndexOfPriceCalculationType));
                                _tmpProperty.setDescription(_cursor.getString(_cursorIndexOfDescription));
                                _tmpProperty.setChoiceType(_cursor.getString(_cursorIndexOfChoiceType));
                                _tmpProperty.setComboMaxChoices(_cursor.getString(_cursorIndexOfComboMaxChoices));
                                _tmpProperty.setComboMinChoices(_cursor.getString(_cursorIndexOfComboMinChoices));
                                // items_id on the property equals the uid of the item it was
                                // routed to, so it links back to the owning item.
                                _tmpProperty.setItemsId(_cursor.isNull(_cursorIndexOfItemsId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfItemsId)));
                                _tmpProperty.setViewOrder(_cursor.isNull(_cursorIndexOfViewOrder) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfViewOrder)));
                                _tmpProperty.setOrderId(_cursor.isNull(_cursorIndexOfOrderId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfOrderId)));
                            }
                            // The wrapper gets an options list only when the property uid is
                            // non-NULL, and that list is shared with _collectionOptions for
                            // loadOptions to fill.
                            PropertyWithOptions _tmpObject = new PropertyWithOptions(null, null);
                            if (!_cursor.isNull(_cursorIndexOfUid)) {
                                Long _tmpId = Long.valueOf(_cursor.getLong(_cursorIndexOfUid));
                                ArrayList<Option> _tmpList = _collectionOptions.get(_tmpId);
                                if (_tmpList == null) {
                                    _tmpList = new ArrayList<>();
                                    _collectionOptions.put(_tmpId, _tmpList);
                                }
                                _tmpObject.options = _tmpList;
                            }
                            // Appended in cursor order, with no ORDER BY in the query.
                            _tmpObject.property = _tmpProperty;
                            _tmpRelation.add(_tmpObject);
                        }
                    }
                }
                // Loads options for all the property uids collected from this batch before the
                // property cursor closes.
                loadOptions(_collectionOptions);
            } finally {
                _cursor.close();
            }
        }
    }

    /**
     * Last level of the tree: keys are property uids compared with option.properties_id, and each
     * routed row becomes an Option appended straight to that property's list. No further keys are
     * collected, so the only recursion left is its own batching.
     */
    public final void loadOptions(ArrayMap<Long, ArrayList<Option>> map) {
        Set<Long> keySet = map.keySet();
        if (!keySet.isEmpty()) {
            int i = 0;
            // Same 999-key batching as the two methods above; for 2000 keys the batches are 999,
            // 999 and 2.
            if (map.size() > 999) {
                ArrayMap<Long, ArrayList<Option>> inner = new ArrayMap<>(999);
                int count = map.size();
                // cursor here is an int position into map, not a database cursor; flush counts the
                // entries in the current batch.
                int cursor = 0;
                int flush = 0;
                while (cursor < count) {
                    inner.put(map.keyAt(cursor), map.valueAt(cursor));
                    cursor++;
                    flush++;
                    if (flush == 999) {
                        loadOptions(inner);
                        inner = new ArrayMap<>(999);
                        flush = 0;
                    }
                }
                if (flush > 0) {
                    loadOptions(inner);
                }
                return;
            }
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            // Twelve option columns are selected for options whose properties_id equals one of the
            // batch keys.
            _stringBuilder.append("SELECT `uid`,`id`,`name`,`price`,`amount`,`max_choices`,`min_choices`,`description`,`status`,`properties_id`,`order_id`,`view_order` FROM `option` WHERE `properties_id` IN (");
            int _inputSize = keySet.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
            int _argIndex = 1;
            // Keys are bound in key-set order from index 1; a null key binds NULL, which matches
            // no option.
            for (Long item : keySet) {
                if (item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, item.longValue());
                }
                _argIndex++;
            }
            Cursor _cursor = this.__db.query(_stmt);
            try {
                // i now holds the position of properties_id, the column that routes each row; if
                // the column is missing, the method returns and the cursor is closed in finally.
                i = _cursor.getColumnIndex("properties_id");
                if (i == -1) {
                    return;
                }
                int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
                int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
                int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
                int _cursorIndexOfMaxChoices = _cursor.getColumnIndexOrThrow("max_choices");
                int _cursorIndexOfMinChoices = _cursor.getColumnIndexOrThrow("min_choices");
                int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                int _cursorIndexOfPropertiesId = _cursor.getColumnIndexOrThrow("properties_id");
                int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("order_id");
                int _cursorIndexOfViewOrder = _cursor.getColumnIndexOrThrow("view_order");
                // Rows with a NULL properties_id, or one not in this batch, are skipped.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(i)) {
                        ArrayList<Option> _tmpRelation = map.get(_cursor.getLong(i));
                        if (_tmpRelation != null) {
                            Long _tmpUid;
                            // Options have no all-NULL test: every routed row produces an Option
                            // object.
                            Option _item = new Option();
                            if (_cursor.isNull(_cursorIndexOfUid)) {
                                _tmpUid = null;
                            } else {
                                _tmpUid = Long.valueOf(_cursor.getLong(_cursorIndexOfUid));
                            }
                            _item.setUid(_tmpUid);
                            // The option id is a String; price is a Double, amount and the choice
                            // limits are Integers, and the three trailing id-like columns are
                            // Longs.
                            _item.setId(_cursor.getString(_cursorIndexOfId));
                            _item.setName(_cursor.getString(_cursorIndexOfName));
                            Double _tmpPrice;
                            if (_cursor.isNull(_cursorIndexOfPrice)) {
                                _tmpPrice = null;
                            } else {
                                _tmpPrice = Double.valueOf(_cursor.getDouble(_cursorIndexOfPrice));
                            }
                            _item.setPrice(_tmpPrice);
                            Integer _tmpAmount;
                            if (_cursor.isNull(_cursorIndexOfAmount)) {
                                _tmpAmount = null;
                            } else {
                                _tmpAmount = Integer.valueOf(_cursor.getInt(_cursorIndexOfAmount));
                            }
                            _item.setAmount(_tmpAmount);
                            Integer _tmpMaxChoices;
                            if (_cursor.isNull(_cursorIndexOfMaxChoices)) {
                                _tmpMaxChoices = null;
                            } else {
                                _tmpMaxChoices = Integer.valueOf(_cursor.getInt(_cursorIndexOfMaxChoices));
                            }
                            _item.setMaxChoices(_tmpMaxChoices);
                            Integer _tmpMinChoices;
                            if (_cursor.isNull(_cursorIndexOfMinChoices)) {
                                _tmpMinChoices = null;
                            } else {
                                _tmpMinChoices = Integer.valueOf(_cursor.getInt(_cursorIndexOfMinChoices));
                            }
                            _item.setMinChoices(_tmpMinChoices);
                            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
                            _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                            // properties_id equals the uid of the property whose list receives
                            // this option.
                            _item.setPropertiesId(_cursor.isNull(_cursorIndexOfPropertiesId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfPropertiesId)));
                            _item.setOrderId(_cursor.isNull(_cursorIndexOfOrderId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfOrderId)));
                            _item.setViewOrder(_cursor.isNull(_cursorIndexOfViewOrder) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfViewOrder)));
                            // Appended to the option list that the PropertyWithOptions built in
                            // loadProperties already holds, so the finished tree needs no further
                            // wiring.
                            _tmpRelation.add(_item);
                        }
                    }
                }
            } finally {
                // The cursor is closed on every path, including the early return when
                // properties_id is absent.
                _cursor.close();
            }
        }
    }
}

/*
 * Stores and reads Item rows through a Room database. The constructor builds two statement
 * adapters on the shared __db: one writes all 24 item columns with INSERT OR REPLACE, and the
 * other deletes a row by uid. Each insert and delete method wraps one adapter call in its own
 * transaction. findByCartId runs a SELECT on the same database and rebuilds Item objects from the
 * cursor, turning SQL NULL back into Java null column by column.
 */
package com.ellenia.direto.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.ellenia.direto.model.entity.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ItemDao over one RoomDatabase: writes go through the two adapter fields, and the one
 * read goes through __db.query.
 */
public class ItemDao_Impl implements ItemDao {
  /**
   * The database shared by both adapters and by findByCartId; every transaction in this class is
   * opened and closed on it.
   */
  public final RoomDatabase __db;

  /**
   * Adapter for the INSERT OR REPLACE statement: a row that would break a uniqueness or
   * primary-key constraint makes SQLite remove the existing row and insert the new one.
   */
  public final EntityInsertionAdapter __insertionAdapterOfItem;

  /**
   * Adapter for the delete statement, which matches rows on uid alone, so the other fields of the
   * Item passed in have no effect on which row is removed.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfItem;

  /**
   * Both adapters are created here against the given database, so every read and write from this
   * object goes to that one database.
   */
  public ItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind indices below must follow the column order in createQuery(), 1 to 24, or values land in the
    // wrong columns.
    this.__insertionAdapterOfItem = new EntityInsertionAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        // The column names and the question marks must stay equal in count (24 each); a new column
        // needs a name, a placeholder and a bind step with the next index, all three together.
        return "INSERT OR REPLACE INTO `item`(`uid`,`id`,`category_id`,`name`,`numeric_price`,`formatted_price`,`type`,`featured_item_type`,`tag`,`title`,`encoded_name`,`description`,`stores_id`,`status`,`original_status`,`cover_photo`,`total`,`formatted_total`,`amount`,`comments`,`formatted_promotional_old_price`,`cart_id`,`order_id`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getItemId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCategoryId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getNumericPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getNumericPrice());
        }
        if (value.getFormattedPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFormattedPrice());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getFeaturedItemType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFeaturedItemType());
        }
        if (value.getTag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTag());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        if (value.getEncodedName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEncodedName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        if (value.getStoresId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getStoresId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        if (value.getOriginalStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOriginalStatus());
        }
        if (value.getCoverPhoto() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCoverPhoto());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getTotal());
        }
        if (value.getFormattedTotal() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFormattedTotal());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getAmount());
        }
        if (value.getComments() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getComments());
        }
        if (value.getFormattedPromotionalOldPrice() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFormattedPromotionalOldPrice());
        }
        if (value.getCartId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getCartId());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getOrderId());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getTimestamp());
        }
      }
    };
    // With a null uid the statement compares uid = NULL, which SQL never treats as true, so such
    // an Item deletes nothing.
    this.__deletionAdapterOfItem = new EntityDeletionOrUpdateAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `item` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
      }
    };
  }

  /**
   * The insert runs between beginTransaction() and endTransaction(). setTransactionSuccessful() is
   * reached only if the insert returns without throwing, and endTransaction() runs either way.
   */
  public long insert(Item item) {
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite row id of the row just written, which is the new row
      // even when INSERT OR REPLACE removed an old one.
      long _result = __insertionAdapterOfItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<Item> items) {
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfItem.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Item item) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is handled inside one transaction. If any element throws,
   * setTransactionSuccessful() is skipped and endTransaction() still runs.
   */
  public void delete(List<Item> item) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the same delete once per element, for example three times for a list
      // of three.
      __deletionAdapterOfItem.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every item whose cart_id equals id, each as a new Item object. With no match the list
   * is empty, never null, and rows with a NULL cart_id never match.
   */
  public List<Item> findByCartId(long id) {
    final String _sql = "SELECT * FROM item WHERE cart_id = ?";
    // acquire is given the argument count, so the pooled statement has room for the single cart_id
    // binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks a column, so a renamed column fails here
      // instead of yielding wrong data.
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfNumericPrice = _cursor.getColumnIndexOrThrow("numeric_price");
      final int _cursorIndexOfFormattedPrice = _cursor.getColumnIndexOrThrow("formatted_price");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfFeaturedItemType = _cursor.getColumnIndexOrThrow("featured_item_type");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfEncodedName = _cursor.getColumnIndexOrThrow("encoded_name");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfStoresId = _cursor.getColumnIndexOrThrow("stores_id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfOriginalStatus = _cursor.getColumnIndexOrThrow("original_status");
      final int _cursorIndexOfCoverPhoto = _cursor.getColumnIndexOrThrow("cover_photo");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfFormattedTotal = _cursor.getColumnIndexOrThrow("formatted_total");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfComments = _cursor.getColumnIndexOrThrow("comments");
      final int _cursorIndexOfFormattedPromotionalOldPrice = _cursor.getColumnIndexOrThrow("formatted_promotional_old_price");
      final int _cursorIndexOfCartId = _cursor.getColumnIndexOrThrow("cart_id");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("order_id");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      // The list is sized to the row count up front; for example, 3 matching rows give a capacity
      // of 3 and no regrowth while filling.
      final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Item _item;
        _item = new Item();
        final Long _tmpUid;
        // isNull is checked before each numeric read so that a NULL column becomes a null field,
        // not whatever getLong or getDouble would return for it.
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final Long _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final Long _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        // Text columns are passed straight from getString, with no isNull check of their own.
        _item.setName(_cursor.getString(_cursorIndexOfName));
        final Double _tmpNumericPrice;
        if (_cursor.isNull(_cursorIndexOfNumericPrice)) {
          _tmpNumericPrice = null;
        } else {
          _tmpNumericPrice = _cursor.getDouble(_cursorIndexOfNumericPrice);
        }
        _item.setNumericPrice(_tmpNumericPrice);
        _item.setFormattedPrice(_cursor.getString(_cursorIndexOfFormattedPrice));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setFeaturedItemType(_cursor.getString(_cursorIndexOfFeaturedItemType));
        _item.setTag(_cursor.getString(_cursorIndexOfTag));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setEncodedName(_cursor.getString(_cursorIndexOfEncodedName));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        // stores_id is read with getInt into an Integer; amount below is read the same way.
        final Integer _tmpStoresId;
        if (_cursor.isNull(_cursorIndexOfStoresId)) {
          _tmpStoresId = null;
        } else {
          _tmpStoresId = _cursor.getInt(_cursorIndexOfStoresId);
        }
        _item.setStoresId(_tmpStoresId);
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setOriginalStatus(_cursor.getString(_cursorIndexOfOriginalStatus));
        _item.setCoverPhoto(_cursor.getString(_cursorIndexOfCoverPhoto));
        final Double _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        }
        _item.setTotal(_tmpTotal);
        _item.setFormattedTotal(_cursor.getString(_cursorIndexOfFormattedTotal));
        final Integer _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        _item.setComments(_cursor.getString(_cursorIndexOfComments));
        _item.setFormattedPromotionalOldPrice(_cursor.getString(_cursorIndexOfFormattedPromotionalOldPrice));
        final Long _tmpCartId;
        if (_cursor.isNull(_cursorIndexOfCartId)) {
          _tmpCartId = null;
        } else {
          _tmpCartId = _cursor.getLong(_cursorIndexOfCartId);
        }
        _item.setCartId(_tmpCartId);
        final Long _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
        }
        _item.setOrderId(_tmpOrderId);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        // Each row gets its own new Item, so no object is shared between list entries.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

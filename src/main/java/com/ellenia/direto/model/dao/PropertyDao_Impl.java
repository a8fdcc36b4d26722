/*
 * Stores and removes Property rows through a Room database. The constructor creates an 11-column
 * INSERT OR REPLACE adapter and a uid-keyed delete adapter on __db. Insert and delete, each for a
 * single row or a list, run one adapter call inside a transaction that commits only if that call
 * returns normally. Nothing is read back except the row ids returned by the inserts.
 */
package com.ellenia.direto.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.ellenia.direto.model.entity.Property;

import java.util.List;

public class PropertyDao_Impl implements PropertyDao {
  public final RoomDatabase __db;

  /**
   * Adapter whose bind indices 1 to 11 must follow the column list in createQuery in the same
   * order, or values are written into the wrong columns.
   */
  public final EntityInsertionAdapter __insertionAdapterOfProperty;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfProperty;

  public PropertyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProperty = new EntityInsertionAdapter<Property>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `property`(`uid`,`id`,`name`,`price_calculation_type`,`description`,`choice_type`,`combo_max_choices`,`combo_min_choices`,`items_id`,`view_order`,`order_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Property value) {
        // Each boxed value is null-checked before binding, since unboxing null for bindLong would
        // throw NullPointerException; NULL is bound instead.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPriceCalculationType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPriceCalculationType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getChoiceType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChoiceType());
        }
        // combo_max_choices and combo_min_choices are bound as text with bindString, while uid,
        // items_id, view_order and order_id use bindLong.
        if (value.getComboMaxChoices() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComboMaxChoices());
        }
        if (value.getComboMinChoices() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComboMinChoices());
        }
        if (value.getItemsId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getItemsId());
        }
        if (value.getViewOrder() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getViewOrder());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getOrderId());
        }
      }
    };
    // Rows are matched on uid only; a Property with a null uid binds NULL, which no row equals, so
    // nothing is deleted.
    this.__deletionAdapterOfProperty = new EntityDeletionOrUpdateAdapter<Property>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `property` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Property value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
      }
    };
  }

  /**
   * One transaction covers the whole list. Its row ids come back in the same order as the
   * list.
   */
  public List<Long> insert(List<Property> property) {
    __db.beginTransaction();
    try {
      List<Long> _result =__insertionAdapterOfProperty.insertAndReturnIdsList(property);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(Property property) {
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row written, also when INSERT OR REPLACE removed an older
      // row first.
      long _result = __insertionAdapterOfProperty.insertAndReturnId(property);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Property property) {
    __db.beginTransaction();
    try {
      // The removed-row count from handle() is dropped, so deleting an absent Property completes
      // normally.
      __deletionAdapterOfProperty.handle(property);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<Property> propertys) {
    __db.beginTransaction();
    try {
      // handleMultiple deletes once per element. If the second of three throws,
      // setTransactionSuccessful is never reached and endTransaction rolls back the first delete
      // as well.
      __deletionAdapterOfProperty.handleMultiple(propertys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

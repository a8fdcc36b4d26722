/*
 * Stores and removes Option rows through a Room database. The constructor builds an INSERT OR
 * REPLACE adapter for the 12 option columns and a delete adapter keyed on uid. Each of the four
 * write methods wraps one adapter call in a transaction on __db, which commits only when the call
 * returns normally. The option's id column is bound as text, unlike the numeric ids around it.
 */
package com.ellenia.direto.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.ellenia.direto.model.entity.Option;

import java.util.List;

public class OptionDao_Impl implements OptionDao {
  public final RoomDatabase __db;

  /**
   * Inserts or replaces a whole Option row. Bind indices 1 to 12 follow the column list in
   * createQuery, so a new column needs a name, a placeholder and a bind step added together.
   */
  public final EntityInsertionAdapter __insertionAdapterOfOption;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfOption;

  public OptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOption = new EntityInsertionAdapter<Option>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `option`(`uid`,`id`,`name`,`price`,`amount`,`max_choices`,`min_choices`,`description`,`status`,`properties_id`,`order_id`,`view_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Option value) {
        // Each boxed value is checked for null first and bound as NULL, since unboxing null for
        // bindLong or bindDouble throws NullPointerException.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        // id is a String and goes through bindString, while uid, amount, the choice limits,
        // properties_id, order_id and view_order go through bindLong, and price through
        // bindDouble.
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
        if (value.getPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getPrice());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAmount());
        }
        if (value.getMaxChoices() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMaxChoices());
        }
        if (value.getMinChoices() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getMinChoices());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        if (value.getPropertiesId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPropertiesId());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getOrderId());
        }
        if (value.getViewOrder() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getViewOrder());
        }
      }
    };
    // Rows are matched on uid alone; an Option with a null uid binds NULL, which matches no row,
    // so nothing is deleted.
    this.__deletionAdapterOfOption = new EntityDeletionOrUpdateAdapter<Option>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `option` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Option value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
      }
    };
  }

  /**
   * The whole list goes into one transaction. If one element fails, setTransactionSuccessful() is
   * skipped and endTransaction() still runs.
   */
  public List<Long> insert(List<Option> option) {
    __db.beginTransaction();
    try {
      List<Long> _result =__insertionAdapterOfOption.insertAndReturnIdsList(option);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(Option option) {
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row written, including when an existing row was replaced.
      long _result = __insertionAdapterOfOption.insertAndReturnId(option);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Option option) {
    __db.beginTransaction();
    try {
      // The removed-row count from handle() is dropped, so deleting an Option that is not stored
      // is not an error.
      __deletionAdapterOfOption.handle(option);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<Option> options) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element inside the one transaction, for example
      // three deletes for three options.
      __deletionAdapterOfOption.handleMultiple(options);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

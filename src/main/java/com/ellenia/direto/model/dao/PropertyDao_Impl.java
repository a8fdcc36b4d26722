package com.ellenia.direto.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.ellenia.direto.model.entity.Property;

import java.util.List;

/**
 * Room access for the property table: bulk insert, plus a delete adapter matched by uid.
 */
public class PropertyDao_Impl implements PropertyDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfProperty;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfProperty;

  public PropertyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProperty = new EntityInsertionAdapter<Property>(__db) {
      @Override
      public String c() {
        // The bind indices below must follow this column order, 1 to 11. A conflicting row is
        // replaced, not rejected.
        return "INSERT OR REPLACE INTO `property`(`uid`,`id`,`name`,`price_calculation_type`,`description`,`choice_type`,`combo_max_choices`,`combo_min_choices`,`items_id`,`view_order`,`order_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Property value) {
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.uid);
        }
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.priceCalculationType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.priceCalculationType);
        }
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
        if (value.choiceType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.choiceType);
        }
        // The combo choice limits are bound as text, not as numbers.
        if (value.comboMaxChoices == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.comboMaxChoices);
        }
        if (value.comboMinChoices == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.comboMinChoices);
        }
        if (value.getItemsId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getItemsId());
        }
        if (value.viewOrder == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.viewOrder);
        }
        // order_id comes last in the column list, after view_order, so it takes index 11.
        if (value.getOrderId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getOrderId());
        }
      }
    };
    // Deletes by uid only. A Property with a null uid binds NULL and matches no row.
    this.__deletionAdapterOfProperty = new EntityDeletionOrUpdateAdapter<Property>(__db) {
      @Override
      public String c() {
        return "DELETE FROM `property` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Property value) {
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.uid);
        }
      }
    };
  }

  /**
   * One b()/j()/d() bracket covers the whole list. Its row ids come back in the same order as the
   * list.
   */
  public List<Long> insert(List<Property> property) {
    __db.b();
    try {
      List<Long> _result =__insertionAdapterOfProperty.insertAndReturnIdsList(property);
      __db.j();
      return _result;
    } finally {
      __db.d();
    }
  }
}

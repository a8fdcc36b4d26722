/*
 * Writes Text rows and serves one lookup by store and key as LiveData through Room. insert binds
 * four columns per Text and writes all of them in one transaction. findByStoreAndKey binds its
 * arguments once, then returns a ComputableLiveData whose compute() registers an invalidation
 * observer on the text table the first time it runs and reruns the query whenever that table
 * changes. The static getDatabase accessor is how the nested anonymous classes reach __db.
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

import com.ellenia.direto.model.entity.Text;

import java.util.Set;

public class TextDao_Impl implements TextDao {
  public final RoomDatabase __db;

  /**
   * Adapter for INSERT OR REPLACE on the four text columns; its bind indices follow the column
   * list in order.
   */
  public final EntityInsertionAdapter __insertionAdapterOfText;

  public TextDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfText = new EntityInsertionAdapter<Text>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `text`(`uid`,`stores_id`,`key`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Text value) {
        // Null checks keep bindLong from unboxing a null uid or stores_id; a null key or value is
        // bound as NULL.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        if (value.getStoresId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStoresId());
        }
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
      }
    };
  }

  @Override
  public void insert(Text... texts) {
    __db.beginTransaction();
    try {
      // Runs the statement once per Text in the array; with an empty array nothing is written, but
      // the transaction still opens and commits.
      __insertionAdapterOfText.insert(texts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public LiveData<Text> findByStoreAndKey(long storeId, String key) {
    // LIMIT 1 means at most one Text comes back, even if several rows share the store and key.
    final String _sql = "SELECT * FROM text WHERE stores_id = ? AND `key` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    // A null key binds NULL, and `key` = NULL never matches, so the LiveData then holds null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return new ComputableLiveData<Text>() {
      // Kept in a field so the weakly registered observer stays reachable for as long as this
      // LiveData is.
      public InvalidationTracker.Observer observer;

      @Override
      public Text compute() {
        // The observer is created and registered only on the first compute(), not when the
        // LiveData is built.
        if (observer == null) {
          observer = new InvalidationTracker.Observer("text") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to the text table calls invalidate() on this ComputableLiveData.
              invalidate();
            }
          };
          // addWeakObserver holds only a weak reference, so the tracker alone does not keep this
          // LiveData alive.
          getDatabase(TextDao_Impl.this).getInvalidationTracker().addWeakObserver(observer);
        }
        // The same bound statement is rerun on every recompute; its arguments were bound once,
        // when findByStoreAndKey was called.
        final Cursor _cursor = getDatabase(TextDao_Impl.this).query(_statement);
        try {
          final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
          final int _cursorIndexOfStoresId = _cursor.getColumnIndexOrThrow("stores_id");
          final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
          final int _cursorIndexOfValueField = _cursor.getColumnIndexOrThrow("value");
          final Text _result;
          if(_cursor.moveToFirst()) {
            // The constructor arguments are placeholders; the setters below overwrite every field
            // from the row.
            _result = new Text(null, 0L, "", "");
            final Long _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
            final Long _tmpStoresId;
            if (_cursor.isNull(_cursorIndexOfStoresId)) {
              _tmpStoresId = null;
            } else {
              _tmpStoresId = _cursor.getLong(_cursorIndexOfStoresId);
            }
            _result.setStoresId(_tmpStoresId);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _result.setKey(_tmpKey);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValueField);
            _result.setValue(_tmpValue);
          } else {
            // With no matching row the LiveData value is null, not an empty Text.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only at finalization, after the last recomputation has used it.
        _statement.release();
      }
    }.getLiveData();
  }

  public static RoomDatabase getDatabase(TextDao_Impl _this) {
    return _this.__db;
  }
}

/*
 * Room implementation of AppConfigDao over a RoomDatabase. An insert goes through an insertion
 * adapter inside a transaction and replaces any row with the same id. The read wraps SELECT over
 * appconfig in a ComputableLiveData: on its first run, compute registers a table observer, and
 * each run maps the first row to an AppConfig. When the observer reports a change to appconfig,
 * the LiveData recomputes.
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

import com.ellenia.direto.model.entity.AppConfig;

@SuppressWarnings("unchecked")
public class AppConfigDao_Impl implements AppConfigDao {
  public final RoomDatabase database;
  public final EntityInsertionAdapter __insertionAdapterOfAppConfig;

  public AppConfigDao_Impl(RoomDatabase database) {
    this.database = database;
    // INSERT OR REPLACE means a second insert with the same id overwrites that row instead of
    // failing on the key.
    this.__insertionAdapterOfAppConfig = new EntityInsertionAdapter<AppConfig>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `appconfig`(`id`,`min_app_version`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfig value) {
        stmt.bindLong(1, value.getId());
        // A null minimum version is bound as SQL NULL rather than passed to bindString.
        if (value.getMinAppVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMinAppVersion());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<AppConfig>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `appconfig` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfig value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  // Gives the generated observer classes access to the database.
  public static RoomDatabase getDatabase(AppConfigDao_Impl impl) {
    return impl.database;
  }

  @Override
  public void insert(AppConfig appConfig) {
    // The insert is all-or-nothing: if the adapter throws, setTransactionSuccessful is skipped,
    // and endTransaction then rolls the work back.
    database.beginTransaction();
    try {
      __insertionAdapterOfAppConfig.insert(appConfig);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public LiveData<AppConfig> getAppConfig() {
    final String _sql = "SELECT * FROM appconfig";
    // The query has no bind arguments, so it is acquired with zero; it stays held for every
    // recompute of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return
        new AppConfigDao_Impl$3() {
          public InvalidationTracker.Observer _observer;

          @Override
          public AppConfig compute() {
            // The observer is created and registered once, on the first computation. The tracker
            // holds it weakly, so this field keeps it reachable for as long as the LiveData lives.
            if (_observer == null) {
              _observer = new AppConfigDao_Impl$3$1(this, "appconfig");
              database.getInvalidationTracker().addWeakObserver(_observer);
            }
            final Cursor _cursor = database.query(_statement);
            try {
              final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
              final int _cursorIndexOfMinAppVersion = _cursor.getColumnIndexOrThrow("min_app_version");
              final AppConfig _result;
              // Only the first row is mapped; an empty table yields null as the live value.
              if (_cursor.moveToFirst()) {
                _result = new AppConfig();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setMinAppVersion(_cursor.getString(_cursorIndexOfMinAppVersion));
              } else {
                _result = null;
              }
              return _result;
            } finally {
              // The cursor is closed on every path, including when a column lookup throws.
              _cursor.close();
            }
          }

          @Override
          public void finalize() {
            // The pooled statement is released only when this object is finalized, because each
            // recompute reuses it.
            _statement.release();
          }
        }.getLiveData();
  }
}

/*
 * Stores and reads UserMessage rows in user_message through Room. insert runs a prepared INSERT OR
 * REPLACE inside a transaction, binding read as 1 or 0. loadMessageById binds the id into one
 * statement up front and returns live data that reruns that query whenever user_message is
 * reported changed. The row is mapped back with any nonzero read value taken as true.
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

import com.ellenia.direto.model.UserMessage;

import java.util.Set;

public class UserMessageDao_Impl implements UserMessageDao {
  public final RoomDatabase __db;
  public final EntityInsertionAdapter __insertionAdapterOfUserMessage;

  public UserMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id, message and read at indexes 1 to 3, matching the column list; a null id or message
    // binds SQL NULL.
    this.__insertionAdapterOfUserMessage = new EntityInsertionAdapter<UserMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_message`(`id`,`message`,`read`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMessage value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0.
        _tmp = value.getRead() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
  }

  @Override
  public void insert(UserMessage userMessage) {
    __db.beginTransaction();
    try {
      // insert discards the row id; the write is committed only if it returns without throwing.
      __insertionAdapterOfUserMessage.insert(userMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public LiveData<UserMessage> loadMessageById(long messageId) {
    // LIMIT 1, with the id bound to the single placeholder, means at most one row comes back.
    final String _sql = "SELECT * FROM `user_message` WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    return new ComputableLiveData<UserMessage>() {
      public InvalidationTracker.Observer _observer;

      @Override
      public UserMessage compute() {
        if (_observer == null) {
          // Any change to user_message calls invalidate(), even a change to rows other than messageId.
          _observer = new InvalidationTracker.Observer("user_message") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
          final UserMessage _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            // Reads back the integer flag: 1 gives true, 0 gives false, and any other nonzero
            // value also gives true.
            _tmpRead = _tmp != 0;
            // id, message and read are set from the row after construction, overriding the values
            // passed to the constructor.
            _result = new UserMessage(null, null, null, null, false);
            _result.setId(_tmpId);
            _result.setMessage(_tmpMessage);
            _result.setRead(_tmpRead);
          } else {
            // When no row matches messageId, null becomes the live data's value.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement bound to messageId is kept for later
          // recomputes and released in finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}

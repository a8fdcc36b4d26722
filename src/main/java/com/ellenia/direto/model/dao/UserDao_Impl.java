/*
 * Maps User objects to the user table through Room. An insertion adapter and a deletion adapter,
 * built once in the constructor, turn a User into bound SQL, and the DAO methods run them inside a
 * transaction on the shared RoomDatabase. Reads run SELECT * FROM user and copy the first cursor
 * row, column by column, into a new User. loadUser does this once and frees its statement straight
 * away. getUserLiveData keeps its statement for the life of the live data and reruns the query
 * each time the invalidation tracker reports a change to the user table.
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

import com.ellenia.direto.model.entity.User;

import java.util.Set;

public class UserDao_Impl implements UserDao {
  /**
   * Shared database handle: both adapters are created against it, and every method starts and ends
   * transactions or runs queries on it.
   */
  public final RoomDatabase __db;
  public final EntityInsertionAdapter __insertionAdapterOfUser;
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds all seven columns in the order of the INSERT column list, so index 1 is uid and index
    // 7 is telephone; changing the column list means renumbering every bind below.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a unique or primary key
        // constraint replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `user`(`uid`,`id`,`email`,`document`,`first_name`,`last_name`,`telephone`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // uid is a primitive long and is bound without a null check; every other column is a
        // nullable object and binds SQL NULL when its getter returns null.
        stmt.bindLong(1, value.getUid());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getDocument() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDocument());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        if (value.getTelephone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTelephone());
        }
      }
    };
    // Deletion matches on uid alone, so deleting a User removes whatever stored row has the same
    // uid, whatever its other fields hold.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getUid());
      }
    };
  }

  /**
   * setTransactionSuccessful() is reached only if the insert returns without throwing.
   * endTransaction() is in finally, so it runs on every path.
   */
  @Override
  public long insertUser(User p) {
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id of the inserted or replacing row.
      long _result = __insertionAdapterOfUser.insertAndReturnId(p);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(User user) {
    // Follows the same transaction pattern as insertUser: the delete is committed only if handle
    // returns without throwing.
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public User loadUser() {
    // There is no WHERE, ORDER BY or LIMIT, so every row is fetched but only the first one the
    // cursor yields is mapped; SQL does not say which row comes first when the table holds more
    // than one.
    final String _sql = "SELECT * FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the row is read; getColumnIndexOrThrow
      // throws IllegalArgumentException if the table lacks a column.
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfDocument = _cursor.getColumnIndexOrThrow("document");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
      final int _cursorIndexOfTelephone = _cursor.getColumnIndexOrThrow("telephone");
      final User _result;
      // On an empty table moveToFirst returns false, and the method returns null instead of a
      // User.
      if(_cursor.moveToFirst()) {
        _result = new User();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final Long _tmpId;
        // id is the only column read with an isNull check, because it maps to a boxed Long; a NULL
        // id gives null rather than 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpDocument;
        _tmpDocument = _cursor.getString(_cursorIndexOfDocument);
        _result.setDocument(_tmpDocument);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final String _tmpTelephone;
        _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        _result.setTelephone(_tmpTelephone);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are both freed in finally, so a throw from a column
      // lookup does not leak them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<User> getUserLiveData() {
    final String _sql = "SELECT * FROM user";
    // The statement is acquired once here and reused by every run of compute, so it must not be
    // released until the live data is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<User>() {
      public InvalidationTracker.Observer _observer;

      @Override
      public User compute() {
        // The observer is created and registered on the first compute only; the field keeps a
        // strong reference to it, since the tracker holds it only weakly.
        if (_observer == null) {
          // Any change reported for the user table calls invalidate() on this live data.
          _observer = new InvalidationTracker.Observer("user") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each rerun after an invalidation queries again and maps the first row the same way
        // loadUser does, giving null when the table is empty.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfDocument = _cursor.getColumnIndexOrThrow("document");
          final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
          final int _cursorIndexOfTelephone = _cursor.getColumnIndexOrThrow("telephone");
          final User _result;
          if(_cursor.moveToFirst()) {
            _result = new User();
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _result.setUid(_tmpUid);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpDocument;
            _tmpDocument = _cursor.getString(_cursorIndexOfDocument);
            _result.setDocument(_tmpDocument);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _result.setLastName(_tmpLastName);
            final String _tmpTelephone;
            _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            _result.setTelephone(_tmpTelephone);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; releasing the statement would break later recomputes.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the shared statement to the pool once this live data object is garbage
        // collected.
        _statement.release();
      }
    }.getLiveData();
  }
}

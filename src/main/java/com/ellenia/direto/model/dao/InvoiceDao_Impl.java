/*
 * Room implementation of InvoiceDao over a RoomDatabase. Writes go through two adapters, an INSERT
 * OR REPLACE inserter and a delete-by-id deleter, and each call runs inside its own transaction.
 * Reads run SQL over the invoice table and map each row through the Invoice constructor, turning
 * SQL NULL into null for the id and flag. The live read wraps the same mapping in a
 * ComputableLiveData, which a table observer invalidates whenever invoice changes.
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

import com.ellenia.direto.model.entity.Invoice;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class InvoiceDao_Impl implements InvoiceDao {
  public final RoomDatabase database;
  public final EntityInsertionAdapter __insertionAdapterOfInvoice;
  public final EntityDeletionOrUpdateAdapter<Invoice> __deletionAdapterOfInvoice;

  public InvoiceDao_Impl(RoomDatabase database) {
    this.database = database;
    // Values bind by 1-based position in the order id, is_registered_invoice, registered_document.
    // INSERT OR REPLACE overwrites any row that has the same id.
    this.__insertionAdapterOfInvoice = new EntityInsertionAdapter<Invoice>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `invoice`(`id`,`is_registered_invoice`,`registered_document`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Invoice value) {
        // Each absent value is bound as SQL NULL, because unboxing a null Long or Integer for
        // bindLong would throw NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.isRegisteredInvoice() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.isRegisteredInvoice());
        }
        if (value.getRegisteredDocument() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegisteredDocument());
        }
      }
    };
    // Rows are matched by id only; an invoice with a null id binds NULL, and since id = NULL is
    // never true in SQL, it deletes nothing.
    this.__deletionAdapterOfInvoice = new EntityDeletionOrUpdateAdapter<Invoice>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `invoice` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Invoice value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  // Gives the generated observer classes access to the database.
  public static RoomDatabase getDatabase(InvoiceDao_Impl impl) {
    return impl.database;
  }

  @Override
  public void insertAll(Invoice... invoices) {
    database.beginTransaction();
    try {
      __insertionAdapterOfInvoice.insert(invoices);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(List<Invoice> invoices) {
    database.beginTransaction();
    try {
      // The whole list is deleted inside one transaction, so an exception rolls back the deletions
      // already made in this call.
      __deletionAdapterOfInvoice.handleMultiple(invoices);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public LiveData<Invoice> getInvoiceLiveData() {
    // Without ORDER BY, which row comes first is left to SQLite.
    final String _sql = "SELECT * FROM invoice LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return
        new InvoiceDao_Impl$3() {
          public InvalidationTracker.Observer _observer;

          @Override
          public Invoice compute() {
            // The observer is created and registered once, on the first compute. The tracker holds
            // it weakly, so this field keeps it alive with the LiveData.
            if (_observer == null) {
              _observer = new InvoiceDao_Impl$3$1(this, "invoice");
              database.getInvalidationTracker().addWeakObserver(_observer);
            }
            final Cursor _cursor = database.query(_statement);
            try {
              final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
              final int _cursorIndexOfIsRegisteredInvoice = _cursor.getColumnIndexOrThrow("is_registered_invoice");
              final int _cursorIndexOfRegisteredDocument = _cursor.getColumnIndexOrThrow("registered_document");
              final Invoice _result;
              // An empty table yields null as the live value; otherwise only the first row is
              // mapped.
              if (_cursor.moveToFirst()) {
                final Long _tmpId;
                // The nullable numeric columns are checked with isNull first, so a NULL column
                // becomes null rather than a number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final Integer _tmpIsRegisteredInvoice;
                if (_cursor.isNull(_cursorIndexOfIsRegisteredInvoice)) {
                  _tmpIsRegisteredInvoice = null;
                } else {
                  _tmpIsRegisteredInvoice = _cursor.getInt(_cursorIndexOfIsRegisteredInvoice);
                }
                final String _tmpRegisteredDocument;
                _tmpRegisteredDocument = _cursor.getString(_cursorIndexOfRegisteredDocument);
                _result = new Invoice(_tmpId,_tmpIsRegisteredInvoice,_tmpRegisteredDocument);
              } else {
                _result = null;
              }
              return _result;
            } finally {
              // Only the cursor is closed here; the statement stays acquired for later recomputes.
              _cursor.close();
            }
          }

          // The statement is released only when this object is finalized, since every recompute
          // reuses it.
          @Override
          public void finalize() {
            _statement.release();
          }
        }.getLiveData();
  }

  /**
   * Same query and mapping as the live variant, but run once when called and with no observer.
   */
  public Invoice getInvoice() {
    final String _sql = "SELECT * FROM invoice LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIsRegisteredInvoice = _cursor.getColumnIndexOrThrow("is_registered_invoice");
      final int _cursorIndexOfRegisteredDocument = _cursor.getColumnIndexOrThrow("registered_document");
      final Invoice _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpIsRegisteredInvoice;
        if (_cursor.isNull(_cursorIndexOfIsRegisteredInvoice)) {
          _tmpIsRegisteredInvoice = null;
        } else {
          _tmpIsRegisteredInvoice = _cursor.getInt(_cursorIndexOfIsRegisteredInvoice);
        }
        final String _tmpRegisteredDocument;
        _tmpRegisteredDocument = _cursor.getString(_cursorIndexOfRegisteredDocument);
        _result = new Invoice(_tmpId,_tmpIsRegisteredInvoice,_tmpRegisteredDocument);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released straight after use here, because nothing reuses it.
      _statement.release();
    }
  }

  /**
   * Maps every row, in cursor order, into a list presized to the row count. An empty table gives
   * an empty list, not null.
   */
  public List<Invoice> getAllInvoices() {
    final String _sql = "SELECT * FROM invoice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIsRegisteredInvoice = _cursor.getColumnIndexOrThrow("is_registered_invoice");
      final int _cursorIndexOfRegisteredDocument = _cursor.getColumnIndexOrThrow("registered_document");
      final List<Invoice> _result = new ArrayList<Invoice>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits each row exactly once.
      while(_cursor.moveToNext()) {
        final Invoice _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpIsRegisteredInvoice;
        if (_cursor.isNull(_cursorIndexOfIsRegisteredInvoice)) {
          _tmpIsRegisteredInvoice = null;
        } else {
          _tmpIsRegisteredInvoice = _cursor.getInt(_cursorIndexOfIsRegisteredInvoice);
        }
        final String _tmpRegisteredDocument;
        _tmpRegisteredDocument = _cursor.getString(_cursorIndexOfRegisteredDocument);
        _item = new Invoice(_tmpId,_tmpIsRegisteredInvoice,_tmpRegisteredDocument);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released in finally, so it returns to the pool even when mapping throws.
      _statement.release();
    }
  }
}

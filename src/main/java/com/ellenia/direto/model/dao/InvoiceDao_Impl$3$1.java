/*
 * Invalidation observer that, when any table it was built with changes, marks its
 * ComputableLiveData stale so the invoice query recomputes and observers see current rows.
 */
package com.ellenia.direto.model.dao;

import android.arch.persistence.room.InvalidationTracker;

import java.util.Set;

public class InvoiceDao_Impl$3$1 extends InvalidationTracker.Observer {
  public final InvoiceDao_Impl$3 computableLiveData;

  public InvoiceDao_Impl$3$1(InvoiceDao_Impl$3 computableLiveData, String table, String... otherTables) {
    super(table, otherTables);
    this.computableLiveData = computableLiveData;
  }

  @Override
  public void onInvalidated(Set<String> tables) {
    computableLiveData.invalidate();
  }
}

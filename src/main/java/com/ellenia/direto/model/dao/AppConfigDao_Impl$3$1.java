/*
 * Invalidation observer that, when any table it was built with changes, marks its
 * ComputableLiveData stale so the app configuration query recomputes and observers get fresh data.
 */
package com.ellenia.direto.model.dao;

import android.arch.persistence.room.InvalidationTracker;

import java.util.Set;

public class AppConfigDao_Impl$3$1 extends InvalidationTracker.Observer {
  public final AppConfigDao_Impl$3 computableLiveData;

  public AppConfigDao_Impl$3$1(AppConfigDao_Impl$3 computableLiveData, String table, String... otherTables) {
    super(table, otherTables);
    this.computableLiveData = computableLiveData;
  }

  @Override
  public void onInvalidated(Set<String> tables) {
    computableLiveData.invalidate();
  }
}

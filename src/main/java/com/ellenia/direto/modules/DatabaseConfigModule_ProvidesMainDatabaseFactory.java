/*
 * Builds the AppDatabase dependency. get() obtains a DeliveryApplication from the injected
 * provider and hands it to DatabaseConfigModule.provideAppDatabase, then throws a
 * NullPointerException if no database comes back.
 */
package com.ellenia.direto.modules;

import com.ellenia.direto.base.AppDatabase;
import com.ellenia.direto.base.DeliveryApplication;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DatabaseConfigModule_ProvidesMainDatabaseFactory implements Factory<AppDatabase> {
  public final Provider<DeliveryApplication> deliveryApplicationProvider;

  public DatabaseConfigModule_ProvidesMainDatabaseFactory(
      Provider<DeliveryApplication> deliveryApplicationProvider) {
    this.deliveryApplicationProvider = deliveryApplicationProvider;
  }

  @Override
  public AppDatabase get() {
    // Nothing is cached here, so every get() calls provideAppDatabase again with a freshly
    // resolved application.
    AppDatabase database =
        DatabaseConfigModule.provideAppDatabase(deliveryApplicationProvider.get());
    Preconditions.checkNotNull(
        database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}

/*
 * Supplies PropertyDao by resolving the AppDatabase through the injected provider and passing it
 * to DatabaseModule.providePropertyDao, with a null result rejected.
 */
package com.ellenia.direto.modules;

import com.ellenia.direto.base.AppDatabase;
import com.ellenia.direto.model.dao.PropertyDao;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvidesPropertyDaoFactory implements Factory<PropertyDao> {
  /**
   * Kept as a Provider so the database is looked up lazily, once per get(), rather than when this
   * factory is built.
   */
  public final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesPropertyDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PropertyDao get() {
    PropertyDao dao = DatabaseModule.providePropertyDao(appDatabaseProvider.get());
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}

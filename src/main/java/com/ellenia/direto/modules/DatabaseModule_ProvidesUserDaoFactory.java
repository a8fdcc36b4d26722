/*
 * Supplies UserDao by passing the provider's AppDatabase to DatabaseModule.provideUserDao, and
 * fails with a NullPointerException when no DAO is returned.
 */
package com.ellenia.direto.modules;

import com.ellenia.direto.base.AppDatabase;
import com.ellenia.direto.model.dao.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvidesUserDaoFactory implements Factory<UserDao> {
  public final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesUserDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserDao get() {
    // Each call resolves the database anew, so this factory keeps no DAO of its own between
    // requests.
    UserDao dao = DatabaseModule.provideUserDao(appDatabaseProvider.get());
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}

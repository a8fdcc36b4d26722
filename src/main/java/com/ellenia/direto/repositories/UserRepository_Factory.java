/*
 * Dagger factory for UserRepository that keeps three providers: DAO, executor and app preferences.
 * The constructor only stores them, and each get() call resolves all three and builds a new
 * repository from them.
 */
package com.ellenia.direto.repositories;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.model.dao.UserDao;
import com.ellenia.direto.utils.BackgroundExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  public final Provider<UserDao> userDaoProvider;

  public final Provider<BackgroundExecutor> backgroundExecutorProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public UserRepository_Factory(
      Provider<UserDao> userDaoProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.userDaoProvider = userDaoProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public UserRepository get() {
    // Argument order matters: DAO, then executor, then preferences. This differs from
    // AddressRepository, where the executor comes last after a cart repository.
    return new UserRepository(userDaoProvider.get(), backgroundExecutorProvider.get(), appPreferencesProvider.get());
  }
}

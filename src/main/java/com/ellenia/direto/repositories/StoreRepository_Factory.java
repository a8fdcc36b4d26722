/*
 * Dagger factory for StoreRepository that stores the DAO and executor providers. On each get()
 * call it resolves both and passes them, DAO first, to a new StoreRepository.
 */
package com.ellenia.direto.repositories;

import com.ellenia.direto.model.dao.StoreDao;
import com.ellenia.direto.utils.BackgroundExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreRepository_Factory implements Factory<StoreRepository> {
  public final Provider<StoreDao> storeDaoProvider;

  public final Provider<BackgroundExecutor> backgroundExecutorProvider;

  public StoreRepository_Factory(
      Provider<StoreDao> storeDaoProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider) {
    this.storeDaoProvider = storeDaoProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  @Override
  public StoreRepository get() {
    // Lookups happen here at call time, never in the constructor.
    return new StoreRepository(storeDaoProvider.get(), backgroundExecutorProvider.get());
  }
}

/*
 * Dagger factory that builds an AddressRepository from three injected providers. The constructor
 * only stores the providers and resolves nothing, so every lookup is put off until get() runs.
 */
package com.ellenia.direto.repositories;

import com.ellenia.direto.model.dao.AddressDao;
import com.ellenia.direto.utils.BackgroundExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRepository_Factory implements Factory<AddressRepository> {
  public final Provider<AddressDao> addressDaoProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<BackgroundExecutor> backgroundExecutorProvider;

  public AddressRepository_Factory(
      Provider<AddressDao> addressDaoProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider) {
    this.addressDaoProvider = addressDaoProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  @Override
  public AddressRepository get() {
    // Each call asks every provider for a value at that moment and builds a new repository from
    // them, in the order DAO, cart repository, executor.
    return new AddressRepository(addressDaoProvider.get(), cartRepositoryProvider.get(), backgroundExecutorProvider.get());
  }
}

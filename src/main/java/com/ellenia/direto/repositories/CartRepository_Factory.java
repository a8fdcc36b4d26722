/*
 * A Dagger factory for CartRepository. It holds one Provider per dependency, and on every get() it
 * asks each provider for an instance and passes them straight to the constructor. Nothing is
 * cached here, so each get() builds a new repository. Whether the dependencies inside are shared
 * depends only on what the providers return. The ten types all differ, so a reordering that does
 * not match CartRepository's constructor fails to compile instead of miswiring silently.
 */
package com.ellenia.direto.repositories;

import com.ellenia.direto.model.dao.AddressDao;
import com.ellenia.direto.model.dao.CartDao;
import com.ellenia.direto.model.dao.InvoiceDao;
import com.ellenia.direto.model.dao.ItemDao;
import com.ellenia.direto.model.dao.OptionDao;
import com.ellenia.direto.model.dao.PropertyDao;
import com.ellenia.direto.model.dao.StoreDao;
import com.ellenia.direto.model.dao.UserDao;
import com.ellenia.direto.utils.BackgroundExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CartRepository from its ten providers, passed in the order the constructor takes them.
 */
public final class CartRepository_Factory implements Factory<CartRepository> {
  public final Provider<CartDao> cartDaoProvider;
  public final Provider<StoreDao> storeDaoProvider;
  public final Provider<UserDao> userDaoProvider;
  public final Provider<InvoiceDao> invoiceDaoProvider;
  public final Provider<AddressDao> addressDaoProvider;
  public final Provider<ItemDao> itemDaoProvider;
  public final Provider<PropertyDao> propertyDaoProvider;
  public final Provider<OptionDao> optionDaoProvider;
  public final Provider<BackgroundExecutor> backgroundExecutorProvider;
  public final Provider<InvoiceRepository> invoiceRepositoryProvider;

  public CartRepository_Factory(
      Provider<CartDao> cartDaoProvider,
      Provider<StoreDao> storeDaoProvider,
      Provider<UserDao> userDaoProvider,
      Provider<InvoiceDao> invoiceDaoProvider,
      Provider<AddressDao> addressDaoProvider,
      Provider<ItemDao> itemDaoProvider,
      Provider<PropertyDao> propertyDaoProvider,
      Provider<OptionDao> optionDaoProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    // Providers are stored as given. A null provider is not checked here and only fails with a
    // NullPointerException when get() calls it.
    this.cartDaoProvider = cartDaoProvider;
    this.storeDaoProvider = storeDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.invoiceDaoProvider = invoiceDaoProvider;
    this.addressDaoProvider = addressDaoProvider;
    this.itemDaoProvider = itemDaoProvider;
    this.propertyDaoProvider = propertyDaoProvider;
    this.optionDaoProvider = optionDaoProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
  }

  @Override
  public CartRepository get() {
    // Each provider's get() is called once per invocation, in field order. Any provider that
    // builds a new object per call therefore gives this repository its own instance, while a
    // scoped provider hands back the shared one.
    return new CartRepository(cartDaoProvider.get(), storeDaoProvider.get(), userDaoProvider.get(),
        invoiceDaoProvider.get(), addressDaoProvider.get(), itemDaoProvider.get(),
        propertyDaoProvider.get(), optionDaoProvider.get(), backgroundExecutorProvider.get(),
        invoiceRepositoryProvider.get());
  }
}

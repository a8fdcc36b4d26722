/*
 * Dagger factory for InvoiceRepository whose constructor only keeps the DAO and executor
 * providers. Each get() call pulls one value from each provider and passes them, DAO first, to a
 * new InvoiceRepository.
 */
package com.ellenia.direto.repositories;

import com.ellenia.direto.model.dao.InvoiceDao;
import com.ellenia.direto.utils.BackgroundExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceRepository_Factory implements Factory<InvoiceRepository> {
  public final Provider<InvoiceDao> invoiceDaoProvider;

  public final Provider<BackgroundExecutor> backgroundExecutorProvider;

  public InvoiceRepository_Factory(
      Provider<InvoiceDao> invoiceDaoProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider) {
    this.invoiceDaoProvider = invoiceDaoProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  @Override
  public InvoiceRepository get() {
    // Providers are read here rather than in the constructor, so their lookups stay lazy.
    return new InvoiceRepository(invoiceDaoProvider.get(), backgroundExecutorProvider.get());
  }
}

/*
 * A Dagger factory for TextRepository. It holds one Provider per dependency and, on each get(),
 * builds a new repository from a fresh get() on every provider, in constructor order. Nothing is
 * cached here, so sharing depends entirely on the providers supplied.
 */
package com.ellenia.direto.repositories;

import android.app.Application;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.Webservices;
import com.ellenia.direto.model.dao.TextDao;
import com.ellenia.direto.utils.BackgroundExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TextRepository from its six providers, passed in the order the constructor takes them.
 */
public final class TextRepository_Factory implements Factory<TextRepository> {
  public final Provider<Webservices> webservicesProvider;
  public final Provider<TextDao> textDaoProvider;
  public final Provider<Application> applicationProvider;
  public final Provider<AppPreferences> appPreferencesProvider;
  public final Provider<StoreRepository> storeRepositoryProvider;
  public final Provider<BackgroundExecutor> backgroundExecutorProvider;

  public TextRepository_Factory(
      Provider<Webservices> webservicesProvider,
      Provider<TextDao> textDaoProvider,
      Provider<Application> applicationProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider) {
    // Providers are stored as given. A null one is only noticed when get() calls it.
    this.webservicesProvider = webservicesProvider;
    this.textDaoProvider = textDaoProvider;
    this.applicationProvider = applicationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  @Override
  public TextRepository get() {
    // The StoreRepository passed in is whatever storeRepositoryProvider returns at that moment, so
    // this repository shares it only if that provider is scoped.
    return new TextRepository(webservicesProvider.get(), textDaoProvider.get(),
        applicationProvider.get(), appPreferencesProvider.get(), storeRepositoryProvider.get(),
        backgroundExecutorProvider.get());
  }
}

/*
 * Declares the injection entry points that fill presenter fields, plus one accessor for the shared
 * StoreRepository. DaggerAppComponent implements each of them.
 */
package com.ellenia.direto.components;

import com.ellenia.direto.presenters.AuthenticationPresenter;
import com.ellenia.direto.presenters.FillAdditionalUserInfoPresenter;
import com.ellenia.direto.presenters.LoginPresenter;
import com.ellenia.direto.presenters.StoreParentPresenter;
import com.ellenia.direto.repositories.StoreRepository;
import com.ellenia.direto.services.NotificationService;

/**
 * Type returned by DaggerAppComponent.create(): the injections and the repository callers reach
 * through the application's component.
 */
public interface AppComponent {
  void inject(AuthenticationPresenter authenticationPresenter);

  void inject(FillAdditionalUserInfoPresenter fillAdditionalUserInfoPresenter);

  void inject(StoreParentPresenter storeParentPresenter);

  void injectLoginPresenter(LoginPresenter loginPresenter);

  void injectNotificationService(NotificationService service);

  /**
   * In DaggerAppComponent this reads a DoubleCheck-wrapped provider, so every call returns the
   * same instance for the life of that component.
   */
  StoreRepository storeRepository();
}

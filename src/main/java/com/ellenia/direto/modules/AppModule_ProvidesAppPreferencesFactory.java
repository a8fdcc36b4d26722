/*
 * Supplies the AppPreferences dependency by calling the static AppModule.getAppPreferences and
 * rejecting a null result.
 */
package com.ellenia.direto.modules;

import com.ellenia.direto.base.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppPreferencesFactory implements Factory<AppPreferences> {
  public static final AppModule_ProvidesAppPreferencesFactory INSTANCE =
      new AppModule_ProvidesAppPreferencesFactory();

  /**
   * Returns the shared INSTANCE rather than a new object, since the factory holds no state.
   */
  public static Factory<AppPreferences> create() {
    return INSTANCE;
  }

  @Override
  public AppPreferences get() {
    AppPreferences preferences = AppModule.getAppPreferences();
    Preconditions.checkNotNull(
        preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}

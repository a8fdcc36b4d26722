/*
 * Supplies the Application dependency by calling the static AppModule.getApplication and failing
 * if that call yields null.
 */
package com.ellenia.direto.modules;

import android.app.Application;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesApplicationFactory implements Factory<Application> {
  /**
   * The factory has no fields to vary, so this one shared instance can serve every request.
   */
  public static final AppModule_ProvidesApplicationFactory INSTANCE =
      new AppModule_ProvidesApplicationFactory();

  @Override
  public Application get() {
    Application application = AppModule.getApplication();
    Preconditions.checkNotNull(
        application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}

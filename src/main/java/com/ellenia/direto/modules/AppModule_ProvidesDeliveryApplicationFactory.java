/*
 * Supplies the DeliveryApplication dependency from the static AppModule.getDeliveryApplication,
 * and throws through Preconditions.checkNotNull when that call returns null.
 */
package com.ellenia.direto.modules;

import com.ellenia.direto.base.DeliveryApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesDeliveryApplicationFactory
    implements Factory<DeliveryApplication> {
  public static final AppModule_ProvidesDeliveryApplicationFactory INSTANCE =
      new AppModule_ProvidesDeliveryApplicationFactory();

  @Override
  public DeliveryApplication get() {
    DeliveryApplication application = AppModule.getDeliveryApplication();
    // The check turns a missing application into an immediate failure with a fixed message,
    // instead of a null dereference later on.
    Preconditions.checkNotNull(
        application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}

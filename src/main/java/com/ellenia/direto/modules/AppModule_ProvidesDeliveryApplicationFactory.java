package com.ellenia.direto.modules;

import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.utils.ValidationUtil;

import dagger.internal.Factory;

/**
 * Has no dependencies, so one shared instance is used for every request.
 */
public final class AppModule_ProvidesDeliveryApplicationFactory
    implements Factory<DeliveryApplication> {
  public static final AppModule_ProvidesDeliveryApplicationFactory INSTANCE =
      new AppModule_ProvidesDeliveryApplicationFactory();

  @Override
  public DeliveryApplication get() {
    DeliveryApplication application = AppModule.getDeliveryApplication();
    // The binding is non-nullable, so a null from AppModule fails here instead of being injected.
    ValidationUtil.checkNotNull(
        application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}

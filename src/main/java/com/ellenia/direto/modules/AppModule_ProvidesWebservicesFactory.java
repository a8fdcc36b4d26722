/*
 * Builds the Webservices dependency from a DeliveryApplication. get() pulls the application from
 * the injected provider and passes it to the static AppModule.getWebservices, then rejects a null
 * result.
 */
package com.ellenia.direto.modules;

import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.base.Webservices;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesWebservicesFactory implements Factory<Webservices> {
  /**
   * Read on each get() rather than in the constructor, so the application is fetched only when a
   * Webservices is requested.
   */
  public final Provider<DeliveryApplication> deliveryApplicationProvider;

  public AppModule_ProvidesWebservicesFactory(
      Provider<DeliveryApplication> deliveryApplicationProvider) {
    this.deliveryApplicationProvider = deliveryApplicationProvider;
  }

  @Override
  public Webservices get() {
    Webservices webservices = AppModule.getWebservices(deliveryApplicationProvider.get());
    Preconditions.checkNotNull(
        webservices, "Cannot return null from a non-@Nullable @Provides method");
    return webservices;
  }
}

/*
 * Dagger factory holding a DeliveryApplication provider; each get() call fetches the application
 * from it and wraps it in a new BusinessHourRepository.
 */
package com.ellenia.direto.repositories;

import com.ellenia.direto.base.DeliveryApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessHourRepository_Factory implements Factory<BusinessHourRepository> {
  public final Provider<DeliveryApplication> deliveryApplicationProvider;

  public BusinessHourRepository_Factory(Provider<DeliveryApplication> deliveryApplicationProvider) {
    this.deliveryApplicationProvider = deliveryApplicationProvider;
  }

  @Override
  public BusinessHourRepository get() {
    return new BusinessHourRepository(deliveryApplicationProvider.get());
  }
}

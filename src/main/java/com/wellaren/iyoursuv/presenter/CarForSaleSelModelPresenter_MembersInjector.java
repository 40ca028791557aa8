/*
 * Dagger members injector for CarForSaleSelModelPresenter that fills its one injected field,
 * carNetService, from a provider stored at construction.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarForSaleSelModelPresenter_MembersInjector
    implements MembersInjector<CarForSaleSelModelPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarForSaleSelModelPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  public static MembersInjector<CarForSaleSelModelPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarForSaleSelModelPresenter_MembersInjector(carNetServiceProvider);
  }

  @Override
  public void injectMembers(CarForSaleSelModelPresenter instance) {
    // Null input is refused with a NullPointerException. Otherwise the provider is asked for a
    // service on every call, so each injection gets a new or a shared object depending on the
    // binding.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.carNetService = carNetServiceProvider.get();
  }
}

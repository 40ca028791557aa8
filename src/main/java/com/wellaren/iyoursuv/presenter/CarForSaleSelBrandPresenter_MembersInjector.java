/*
 * Dagger members injector that sets carNetService on a CarForSaleSelBrandPresenter from the stored
 * provider. The constructor and create only keep the provider, and the service is fetched when
 * injectMembers runs.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarForSaleSelBrandPresenter_MembersInjector
    implements MembersInjector<CarForSaleSelBrandPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarForSaleSelBrandPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  public static MembersInjector<CarForSaleSelBrandPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarForSaleSelBrandPresenter_MembersInjector(carNetServiceProvider);
  }

  @Override
  public void injectMembers(CarForSaleSelBrandPresenter instance) {
    // Passing null throws NullPointerException with a fixed message rather than silently injecting
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.carNetService = carNetServiceProvider.get();
  }
}

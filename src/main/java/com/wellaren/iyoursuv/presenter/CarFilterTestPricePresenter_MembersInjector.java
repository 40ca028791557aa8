/*
 * Dagger members injector for CarFilterTestPricePresenter that writes the carNetService field from
 * its stored provider. It is the injector that the matching factory applies after construction.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFilterTestPricePresenter_MembersInjector
    implements MembersInjector<CarFilterTestPricePresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarFilterTestPricePresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  public static MembersInjector<CarFilterTestPricePresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarFilterTestPricePresenter_MembersInjector(carNetServiceProvider);
  }

  @Override
  public void injectMembers(CarFilterTestPricePresenter instance) {
    // A null instance throws NullPointerException up front, so the field write below always has a
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.carNetService = carNetServiceProvider.get();
  }
}

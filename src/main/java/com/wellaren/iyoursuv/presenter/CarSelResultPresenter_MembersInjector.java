/*
 * Fills in the network service field of a CarSelResultPresenter that already exists, taking a
 * CarNetService from the provider on every injection, so loadCars has a service to call.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSelResultPresenter_MembersInjector
    implements MembersInjector<CarSelResultPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarSelResultPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(CarSelResultPresenter instance) {
    // A null target fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.carNetService = carNetServiceProvider.get();
  }

  public static MembersInjector<CarSelResultPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarSelResultPresenter_MembersInjector(carNetServiceProvider);
  }
}

/*
 * Sets carNetService on an existing CarPicLibPresenter from its provider and throws
 * NullPointerException for a null instance.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CarPicLibPresenter_MembersInjector implements MembersInjector<CarPicLibPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarPicLibPresenter_MembersInjector(Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(CarPicLibPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called per injection; sharing of the service depends on its scope.
    instance.carNetService = carNetServiceProvider.get();
  }

  public static MembersInjector<CarPicLibPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarPicLibPresenter_MembersInjector(carNetServiceProvider);
  }
}

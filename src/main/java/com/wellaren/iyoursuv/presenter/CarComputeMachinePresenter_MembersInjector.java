/*
 * Supplies a CarNetService to a CarComputeMachinePresenter that has already been constructed. The
 * presenter's factory calls injectMembers immediately after building each instance.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarComputeMachinePresenter_MembersInjector
    implements MembersInjector<CarComputeMachinePresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarComputeMachinePresenter_MembersInjector(Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(CarComputeMachinePresenter instance) {
    // Null input throws with an explicit message instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls the provider's get, so a non-scoped provider would give each presenter
    // its own service.
    instance.carNetService = carNetServiceProvider.get();
  }

  public static MembersInjector<CarComputeMachinePresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarComputeMachinePresenter_MembersInjector(carNetServiceProvider);
  }
}

/*
 * Sets the carRefitNetService field on a CarRefitSelectorPresenter that is already constructed,
 * taking the value from a provider. The presenter then has its network service before any of its
 * requests need it.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRefitSelectorPresenter_MembersInjector
    implements MembersInjector<CarRefitSelectorPresenter> {
  public final Provider<CarRefitNetService> carRefitNetServiceProvider;

  public CarRefitSelectorPresenter_MembersInjector(
      Provider<CarRefitNetService> carRefitNetServiceProvider) {
    this.carRefitNetServiceProvider = carRefitNetServiceProvider;
  }

  @Override
  public void injectMembers(CarRefitSelectorPresenter instance) {
    // A null instance is rejected with an explicit message before the provider is asked for a
    // service.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.carRefitNetService = carRefitNetServiceProvider.get();
  }

  public static MembersInjector<CarRefitSelectorPresenter> create(
      Provider<CarRefitNetService> carRefitNetServiceProvider) {
    return new CarRefitSelectorPresenter_MembersInjector(carRefitNetServiceProvider);
  }
}

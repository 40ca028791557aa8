/*
 * Fills the carNetService field of an existing CarQuesPriceModelSelPresenter from its provider and
 * throws NullPointerException when handed a null instance.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CarQuesPriceModelSelPresenter_MembersInjector
    implements MembersInjector<CarQuesPriceModelSelPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarQuesPriceModelSelPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(CarQuesPriceModelSelPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection; whether presenters share one service depends on
    // that provider's scope.
    instance.carNetService = carNetServiceProvider.get();
  }

  public static MembersInjector<CarQuesPriceModelSelPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarQuesPriceModelSelPresenter_MembersInjector(carNetServiceProvider);
  }
}

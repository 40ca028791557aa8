/*
 * Injects two network services into an existing CarPickPresenter, each from its own provider, and
 * throws NullPointerException when given null.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AdNetService;
import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CarPickPresenter_MembersInjector implements MembersInjector<CarPickPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public final Provider<AdNetService> adNetServiceProvider;

  public CarPickPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider,
      Provider<AdNetService> adNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
    this.adNetServiceProvider = adNetServiceProvider;
  }

  @Override
  public void injectMembers(CarPickPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The car service goes through the presenter's setter while the ad service is written directly
    // to a field; the car service is always set first, so the setter cannot rely on adNetService
    // already being present.
    instance.setCarNetService(carNetServiceProvider.get());
    // Each provider is consulted on every injection, so sharing depends on the providers' scopes.
    instance.adNetService = adNetServiceProvider.get();
  }

  public static MembersInjector<CarPickPresenter> create(
      Provider<CarNetService> carNetServiceProvider,
      Provider<AdNetService> adNetServiceProvider) {
    return new CarPickPresenter_MembersInjector(carNetServiceProvider, adNetServiceProvider);
  }
}

/*
 * Injects two services into a built CarDiscountPresenter: an AdNetService and a CarNetService.
 * Each is read from its own provider on every injection. The presenter's factory calls this after
 * construction.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AdNetService;
import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDiscountPresenter_MembersInjector
    implements MembersInjector<CarDiscountPresenter> {
  public final Provider<AdNetService> adNetServiceProvider;

  public final Provider<CarNetService> carNetServiceProvider;

  public CarDiscountPresenter_MembersInjector(
      Provider<AdNetService> adNetServiceProvider,
      Provider<CarNetService> carNetServiceProvider) {
    this.adNetServiceProvider = adNetServiceProvider;
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(CarDiscountPresenter instance) {
    // Null is rejected before either provider is asked, so no service is fetched for a missing
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in order, ad service first. If adNetServiceProvider.get throws,
    // carNetService is left unset.
    instance.adNetService = adNetServiceProvider.get();
    instance.carNetService = carNetServiceProvider.get();
  }

  /**
   * The argument order must match the constructor: ad provider first, car provider second.
   */
  public static MembersInjector<CarDiscountPresenter> create(
      Provider<AdNetService> adNetServiceProvider,
      Provider<CarNetService> carNetServiceProvider) {
    return new CarDiscountPresenter_MembersInjector(adNetServiceProvider, carNetServiceProvider);
  }
}

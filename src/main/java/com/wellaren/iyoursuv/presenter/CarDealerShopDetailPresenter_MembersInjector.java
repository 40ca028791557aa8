/*
 * Supplies the CarNetService field of a CarDealerShopDetailPresenter after it is built. The
 * presenter's factory calls this straight after the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDealerShopDetailPresenter_MembersInjector
    implements MembersInjector<CarDealerShopDetailPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarDealerShopDetailPresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(CarDealerShopDetailPresenter instance) {
    // Guarding here gives a descriptive NullPointerException instead of a bare one at the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The service comes from a new get on the provider for each presenter injected.
    instance.carNetService = carNetServiceProvider.get();
  }

  public static MembersInjector<CarDealerShopDetailPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarDealerShopDetailPresenter_MembersInjector(carNetServiceProvider);
  }
}

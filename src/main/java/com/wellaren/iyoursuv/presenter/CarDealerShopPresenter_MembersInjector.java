/*
 * Assigns a CarNetService to an existing CarDealerShopPresenter. The presenter's factory runs this
 * right after the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDealerShopPresenter_MembersInjector
    implements MembersInjector<CarDealerShopPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarDealerShopPresenter_MembersInjector(Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(CarDealerShopPresenter instance) {
    // Stops on null with a message that names the problem.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment, so the field must stay accessible from this package.
    instance.carNetService = carNetServiceProvider.get();
  }

  public static MembersInjector<CarDealerShopPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarDealerShopPresenter_MembersInjector(carNetServiceProvider);
  }
}

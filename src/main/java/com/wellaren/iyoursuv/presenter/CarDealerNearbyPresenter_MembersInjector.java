/*
 * Gives a constructed CarDealerNearbyPresenter its CarNetService. The presenter's factory calls
 * this on every instance it builds.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDealerNearbyPresenter_MembersInjector
    implements MembersInjector<CarDealerNearbyPresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarDealerNearbyPresenter_MembersInjector(Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  @Override
  public void injectMembers(CarDealerNearbyPresenter instance) {
    // Null instances are rejected with an explicit message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so the provider is only consulted when the instance is non-null.
    instance.carNetService = carNetServiceProvider.get();
  }

  public static MembersInjector<CarDealerNearbyPresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarDealerNearbyPresenter_MembersInjector(carNetServiceProvider);
  }
}

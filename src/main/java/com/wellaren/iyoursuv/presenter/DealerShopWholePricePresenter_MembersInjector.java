/*
 * Gives a constructed DealerShopWholePricePresenter its CarNetService by assigning the provider's
 * value to the presenter's catNetService field.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerShopWholePricePresenter_MembersInjector implements
    MembersInjector<DealerShopWholePricePresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public DealerShopWholePricePresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  public static MembersInjector<DealerShopWholePricePresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new DealerShopWholePricePresenter_MembersInjector(carNetServiceProvider);
  }

  @Override
  public void injectMembers(DealerShopWholePricePresenter instance) {
    // Null input fails with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field written here is catNetService, under that exact name, even though the provider is
    // named for CarNetService.
    instance.catNetService = carNetServiceProvider.get();
  }
}

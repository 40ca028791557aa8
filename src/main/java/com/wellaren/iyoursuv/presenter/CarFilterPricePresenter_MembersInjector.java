/*
 * Dagger members injector that holds one provider and uses it to set carNetService on a
 * CarFilterPricePresenter after construction. create is the static entry point that wraps the
 * provider.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFilterPricePresenter_MembersInjector
    implements MembersInjector<CarFilterPricePresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public CarFilterPricePresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
  }

  public static MembersInjector<CarFilterPricePresenter> create(
      Provider<CarNetService> carNetServiceProvider) {
    return new CarFilterPricePresenter_MembersInjector(carNetServiceProvider);
  }

  @Override
  public void injectMembers(CarFilterPricePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked for a value on every injection, so the scope of the CarNetService
    // binding decides whether presenters share one service object.
    instance.carNetService = carNetServiceProvider.get();
  }
}

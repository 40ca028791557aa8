/*
 * Dagger members injector that sets the package-private netService field of a
 * CarNearbyStateDetailPresenter from a provider, after the factory has constructed the presenter.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarNearbyStateDetailPresenter_MembersInjector
    implements MembersInjector<CarNearbyStateDetailPresenter> {
  private final Provider<CarNetService> netServiceProvider;

  public CarNearbyStateDetailPresenter_MembersInjector(
      Provider<CarNetService> netServiceProvider) {
    this.netServiceProvider = netServiceProvider;
  }

  @Override
  public void injectMembers(CarNearbyStateDetailPresenter instance) {
    // A null instance is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so whether presenters share one service depends on
    // how the provider is bound.
    instance.netService = netServiceProvider.get();
  }

  public static MembersInjector<CarNearbyStateDetailPresenter> create(
      Provider<CarNetService> netServiceProvider) {
    return new CarNearbyStateDetailPresenter_MembersInjector(netServiceProvider);
  }
}

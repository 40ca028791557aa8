/*
 * Dagger members injector that fills the package-private netService field of a
 * CarNearbyStatePresenter from a provider once the presenter has been constructed.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.CarNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarNearbyStatePresenter_MembersInjector
    implements MembersInjector<CarNearbyStatePresenter> {
  private final Provider<CarNetService> netServiceProvider;

  public CarNearbyStatePresenter_MembersInjector(Provider<CarNetService> netServiceProvider) {
    this.netServiceProvider = netServiceProvider;
  }

  @Override
  public void injectMembers(CarNearbyStatePresenter instance) {
    // A null instance fails at once with a NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so sharing of the service follows the provider's
    // binding.
    instance.netService = netServiceProvider.get();
  }

  public static MembersInjector<CarNearbyStatePresenter> create(
      Provider<CarNetService> netServiceProvider) {
    return new CarNearbyStatePresenter_MembersInjector(netServiceProvider);
  }
}

/*
 * Sets three injected fields on an existing FindBossCutPricePresenter: carNetService,
 * locationNetService and accountNetService, each taken from its own provider. Every injectMembers
 * call asks each provider again, so the presenter receives whatever instance that provider
 * supplies at the time. The presenter's factory invokes this right after construction, before
 * handing the object out.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.LocationNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindBossCutPricePresenter_MembersInjector
    implements MembersInjector<FindBossCutPricePresenter> {
  public final Provider<CarNetService> carNetServiceProvider;

  public final Provider<LocationNetService> locationNetServiceProvider;

  public final Provider<AccountNetService> accountNetServiceProvider;

  public FindBossCutPricePresenter_MembersInjector(
      Provider<CarNetService> carNetServiceProvider,
      Provider<LocationNetService> locationNetServiceProvider,
      Provider<AccountNetService> accountNetServiceProvider) {
    this.carNetServiceProvider = carNetServiceProvider;
    this.locationNetServiceProvider = locationNetServiceProvider;
    this.accountNetServiceProvider = accountNetServiceProvider;
  }

  @Override
  public void injectMembers(FindBossCutPricePresenter instance) {
    // A null target is rejected with NullPointerException before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.carNetService = carNetServiceProvider.get();
    instance.locationNetService = locationNetServiceProvider.get();
    instance.accountNetService = accountNetServiceProvider.get();
  }

  /**
   * Static shortcut whose parameter order matches the constructor: the car, location, then account
   * service provider.
   */
  public static MembersInjector<FindBossCutPricePresenter> create(
      Provider<CarNetService> carNetServiceProvider,
      Provider<LocationNetService> locationNetServiceProvider,
      Provider<AccountNetService> accountNetServiceProvider) {
    return new FindBossCutPricePresenter_MembersInjector(
        carNetServiceProvider, locationNetServiceProvider, accountNetServiceProvider);
  }
}

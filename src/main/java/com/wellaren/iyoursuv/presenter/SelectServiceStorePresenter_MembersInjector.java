/*
 * Injects a SelectServiceStorePresenter with its mall address, API source and cart services. The
 * three providers are kept from construction. injectMembers asks each for one value every time it
 * runs and assigns them in that order, and the presenter cannot use these services until this has
 * happened.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.MallAddressNetService;
import com.wellaren.iyoursuv.network.service.MallCartNetService;
import com.wellaren.iyoursuv.network.service.MallNetApiSourceService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectServiceStorePresenter_MembersInjector implements MembersInjector<SelectServiceStorePresenter> {
  public final Provider<MallAddressNetService> mallAddressNetServiceProvider;
  public final Provider<MallNetApiSourceService> mallNetApiSourceServiceProvider;
  public final Provider<MallCartNetService> mallCartNetServiceProvider;

  public SelectServiceStorePresenter_MembersInjector(
      Provider<MallAddressNetService> mallAddressNetServiceProvider,
      Provider<MallNetApiSourceService> mallNetApiSourceServiceProvider,
      Provider<MallCartNetService> mallCartNetServiceProvider) {
    this.mallAddressNetServiceProvider = mallAddressNetServiceProvider;
    this.mallNetApiSourceServiceProvider = mallNetApiSourceServiceProvider;
    this.mallCartNetServiceProvider = mallCartNetServiceProvider;
  }

  @Override
  public void injectMembers(SelectServiceStorePresenter instance) {
    // A null presenter is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mallAddressNetService = mallAddressNetServiceProvider.get();
    instance.mallNetApiSourceService = mallNetApiSourceServiceProvider.get();
    instance.mallCartNetService = mallCartNetServiceProvider.get();
  }

  /**
   * Static shortcut that wraps the three providers in a new injector; no provider is called here.
   */
  public static MembersInjector<SelectServiceStorePresenter> create(Provider<MallAddressNetService> mallAddressNetServiceProvider, Provider<MallNetApiSourceService> mallNetApiSourceServiceProvider, Provider<MallCartNetService> mallCartNetServiceProvider) {
    return new SelectServiceStorePresenter_MembersInjector(mallAddressNetServiceProvider, mallNetApiSourceServiceProvider, mallCartNetServiceProvider);
  }
}

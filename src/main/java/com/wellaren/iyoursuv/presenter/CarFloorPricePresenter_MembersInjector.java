/*
 * Assigns the NetService field of a CarFloorPricePresenter from a provider, either through the
 * MembersInjector interface or through the static helper.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFloorPricePresenter_MembersInjector
    implements MembersInjector<CarFloorPricePresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public CarFloorPricePresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<CarFloorPricePresenter> create(
      Provider<NetService> mNetServiceProvider) {
    return new CarFloorPricePresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(CarFloorPricePresenter instance) {
    // A null target is rejected with a message here. injectMNetService below has no such check, so
    // a null instance fails there on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether presenters share one service is up to
    // the provider.
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMNetService(
      CarFloorPricePresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }
}

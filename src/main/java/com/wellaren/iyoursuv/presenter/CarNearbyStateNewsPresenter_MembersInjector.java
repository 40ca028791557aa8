/*
 * Sets the mNetService field of a CarNearbyStateNewsPresenter from a NetService provider. The
 * presenter has no other injected member here, so injecting it means only this one field write,
 * done through either the interface method or the static helper.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarNearbyStateNewsPresenter_MembersInjector
    implements MembersInjector<CarNearbyStateNewsPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public CarNearbyStateNewsPresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {
    // Active only with assertions enabled; otherwise a null provider is stored and fails on the
    // first injection.
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<CarNearbyStateNewsPresenter> create(
      Provider<NetService> mNetServiceProvider) {
    return new CarNearbyStateNewsPresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(CarNearbyStateNewsPresenter instance) {
    // Unlike the static injectMNetService, this path rejects a null target with a descriptive
    // message before touching it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A separate provider call per injection; whether instances share a service depends on that
    // provider.
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMNetService(
      CarNearbyStateNewsPresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }
}

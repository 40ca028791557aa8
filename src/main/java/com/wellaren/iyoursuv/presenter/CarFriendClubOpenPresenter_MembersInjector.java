/*
 * Fills the NetService field of a CarFriendClubOpenPresenter from a provider, through
 * injectMembers or the static injectMNetService.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFriendClubOpenPresenter_MembersInjector
    implements MembersInjector<CarFriendClubOpenPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public CarFriendClubOpenPresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<CarFriendClubOpenPresenter> create(
      Provider<NetService> mNetServiceProvider) {
    return new CarFriendClubOpenPresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(CarFriendClubOpenPresenter instance) {
    // Only injectMembers checks for null before writing; the static helper relies on the field
    // write itself to throw on a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider lookup per injection; sharing of the service depends on the provider's
    // scope.
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMNetService(
      CarFriendClubOpenPresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }
}

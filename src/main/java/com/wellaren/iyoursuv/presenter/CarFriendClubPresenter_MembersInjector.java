/*
 * Injects the NetService field of a CarFriendClubPresenter from a provider, via the
 * MembersInjector interface or the static helper.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFriendClubPresenter_MembersInjector
    implements MembersInjector<CarFriendClubPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public CarFriendClubPresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<CarFriendClubPresenter> create(
      Provider<NetService> mNetServiceProvider) {
    return new CarFriendClubPresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(CarFriendClubPresenter instance) {
    // An explicit null check happens only here; injectMNetService throws only through the field
    // write on a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so the provider decides whether presenters share one
    // service.
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMNetService(
      CarFriendClubPresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }
}

/*
 * Supplies CommunityAllPresenter's package-private mNetService from a Provider, either through
 * injectMembers on an existing instance or through the static injectMNetService.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityAllPresenter_MembersInjector
    implements MembersInjector<CommunityAllPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public CommunityAllPresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<CommunityAllPresenter> create(
      Provider<NetService> mNetServiceProvider) {
    return new CommunityAllPresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(CommunityAllPresenter instance) {
    if (instance == null) {
      // A null instance is rejected with an explicit message. The static injectMNetService has no
      // such check and would fail on a null instance when assigning the field.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection. Whether every presenter shares one NetService
    // depends on how that provider is bound.
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMNetService(
      CommunityAllPresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }
}

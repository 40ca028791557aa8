package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityCarPrePresenter_MembersInjector
    implements MembersInjector<CommunityCarPrePresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public CommunityCarPrePresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<CommunityCarPrePresenter> create(
      Provider<NetService> mNetServiceProvider) {
    return new CommunityCarPrePresenter_MembersInjector(mNetServiceProvider);
  }

  /**
   * The superclass field is set first and then this class's own field, each with a separate
   * provider.get call, so the two may hold different NetService instances.
   */
  @Override
  public void injectMembers(CommunityCarPrePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((CarBrandSelPresenter) instance).mNetService = mNetServiceProvider.get();
    instance.mNetService = mNetServiceProvider.get();
  }

  /**
   * Sets only this class's own field, not the one declared in CarBrandSelPresenter.
   */
  public static void injectMNetService(
      CommunityCarPrePresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }
}

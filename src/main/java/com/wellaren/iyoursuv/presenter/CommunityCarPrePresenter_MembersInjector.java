/*
 * Sets the @Inject NetService field of an already constructed CommunityCarPrePresenter from a
 * Provider. The matching factory calls injectMembers right after the constructor. The field is
 * written directly, so this class has to sit in the presenter's package.
 */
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
   * The presenter's only injected field is its own NetService.
   */
  @Override
  public void injectMembers(CommunityCarPrePresenter instance) {
    // A null target fails fast with a descriptive message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether presenters share one NetService
    // depends on how that provider is bound.
    instance.mNetService = mNetServiceProvider.get();
  }

  /**
   * Static form of injectMembers without the null check.
   */
  public static void injectMNetService(
      CommunityCarPrePresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }
}

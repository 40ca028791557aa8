/*
 * Sets the mNetService field of a constructed DisUserHeatRankPresenter from a Provider of
 * NetService, either through injectMembers with its null check or through the static
 * injectMNetService helper. The field is written directly, so it has to be visible from this
 * package.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisUserHeatRankPresenter_MembersInjector
    implements MembersInjector<DisUserHeatRankPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public DisUserHeatRankPresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<DisUserHeatRankPresenter> create(
      Provider<NetService> mNetServiceProvider) {
    return new DisUserHeatRankPresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(DisUserHeatRankPresenter instance) {
    if (instance == null) {
      // A null target fails fast with a descriptive message rather than at the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether instances share one NetService
    // depends on how it is bound.
    instance.mNetService = mNetServiceProvider.get();
  }

  /**
   * Does the same assignment without the null check; a null instance throws at the field write.
   */
  public static void injectMNetService(
      DisUserHeatRankPresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }
}

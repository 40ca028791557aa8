/*
 * Sets the single NetService field of DiscussAddPrefectureSlidePresenter from a provider.
 * injectMembers rejects a null instance and then assigns mNetService. The static injectMNetService
 * makes the same assignment without the null check, so a null instance there fails on the field
 * write instead.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscussAddPrefectureSlidePresenter_MembersInjector implements MembersInjector<DiscussAddPrefectureSlidePresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public DiscussAddPrefectureSlidePresenter_MembersInjector(
      Provider<NetService> mNetServiceProvider) {
    // Active only when Java assertions are enabled.
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<DiscussAddPrefectureSlidePresenter> create(
      Provider<NetService> mNetServiceProvider) {
    return new DiscussAddPrefectureSlidePresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(DiscussAddPrefectureSlidePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so two presenters get whatever instances the
    // provider returns on those two calls.
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMNetService(
      DiscussAddPrefectureSlidePresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }
}

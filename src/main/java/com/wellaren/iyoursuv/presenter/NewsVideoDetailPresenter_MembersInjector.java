/*
 * Populates NewsVideoDetailPresenter's package-private mNetService from a NetService provider.
 * injectMembers throws NullPointerException for a null presenter; injectMNetService is a static
 * variant that takes both the presenter and the provider and skips the null check.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsVideoDetailPresenter_MembersInjector
    implements MembersInjector<NewsVideoDetailPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public NewsVideoDetailPresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<NewsVideoDetailPresenter> create(
      Provider<NetService> mNetServiceProvider) {
    return new NewsVideoDetailPresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(NewsVideoDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried once per presenter; its scope determines whether presenters share a
    // NetService.
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMNetService(
      NewsVideoDetailPresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }
}

/*
 * Sets the NetService field of a DiscussPrefectureDetailPresenter from a provider held since
 * construction, which the factory uses to complete each presenter. injectMembers throws on a null
 * target, and the static injectMNetService assigns the same field from a provider passed in per
 * call.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscussPrefectureDetailPresenter_MembersInjector
    implements MembersInjector<DiscussPrefectureDetailPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public DiscussPrefectureDetailPresenter_MembersInjector(
      Provider<NetService> mNetServiceProvider) {
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<DiscussPrefectureDetailPresenter> create(
      Provider<NetService> mNetServiceProvider) {
    return new DiscussPrefectureDetailPresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(DiscussPrefectureDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so presenters share a NetService only if the
    // provider is scoped.
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMNetService(
      DiscussPrefectureDetailPresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }
}

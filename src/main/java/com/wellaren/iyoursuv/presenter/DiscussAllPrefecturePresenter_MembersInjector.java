/*
 * Assigns the mNetService field of a DiscussAllPrefecturePresenter from a NetService provider,
 * which the factory does immediately after construction. injectMembers throws a
 * NullPointerException for a null instance; the static injectMNetService performs the same
 * assignment without that check.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscussAllPrefecturePresenter_MembersInjector
    implements MembersInjector<DiscussAllPrefecturePresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public DiscussAllPrefecturePresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<DiscussAllPrefecturePresenter> create(
      Provider<NetService> mNetServiceProvider) {
    return new DiscussAllPrefecturePresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(DiscussAllPrefecturePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, so this class must stay in the presenter's package; the
    // provider is asked once per injection.
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMNetService(DiscussAllPrefecturePresenter instance,
      Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }
}

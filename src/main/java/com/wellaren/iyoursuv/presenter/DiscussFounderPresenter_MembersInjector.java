/*
 * Sets the NetService field of a DiscussFounderPresenter from a provider held since construction.
 * The factory relies on this step to finish each presenter it builds. injectMembers rejects a null
 * target, while the static injectMNetService sets the field from a provider supplied with each
 * call.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscussFounderPresenter_MembersInjector
    implements MembersInjector<DiscussFounderPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public DiscussFounderPresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<DiscussFounderPresenter> create(
      Provider<NetService> mNetServiceProvider) {
    return new DiscussFounderPresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(DiscussFounderPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() afresh, so instance sharing follows the provider's scope.
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMNetService(
      DiscussFounderPresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }
}

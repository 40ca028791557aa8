/*
 * Sets the mNetService field of a DiscussAddRichPresenter from a NetService provider, and the
 * factory runs it right after construction. injectMembers rejects a null instance with a
 * NullPointerException, while the static injectMNetService sets the same field without that check.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscussAddRichPresenter_MembersInjector
    implements MembersInjector<DiscussAddRichPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public DiscussAddRichPresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<DiscussAddRichPresenter> create(
      Provider<NetService> mNetServiceProvider) {
    return new DiscussAddRichPresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(DiscussAddRichPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether presenters share one NetService depends
    // on that provider.
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMNetService(DiscussAddRichPresenter instance,
      Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }
}

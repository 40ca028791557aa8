/*
 * Sets the single injected NetService field of an EmptyPresenter from a provider; injectMembers
 * rejects a null instance with a NullPointerException, and the static injectMNetService does the
 * same assignment for a given instance without that check. The provider is queried on every
 * injection, so each call receives whatever instance the provider hands out at that moment.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyPresenter_MembersInjector implements MembersInjector<EmptyPresenter> {
  private final Provider<NetService> mNetServiceProvider;

  public EmptyPresenter_MembersInjector(Provider<NetService> mNetServiceProvider) {
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  public static MembersInjector<EmptyPresenter> create(Provider<NetService> mNetServiceProvider) {
    return new EmptyPresenter_MembersInjector(mNetServiceProvider);
  }

  @Override
  public void injectMembers(EmptyPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNetService = mNetServiceProvider.get();
  }

  public static void injectMNetService(
      EmptyPresenter instance, Provider<NetService> mNetServiceProvider) {
    instance.mNetService = mNetServiceProvider.get();
  }
}

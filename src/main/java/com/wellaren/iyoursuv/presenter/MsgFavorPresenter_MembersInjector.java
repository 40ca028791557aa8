/*
 * Injects MsgFavorPresenter fields. After rejecting a null instance, injectMembers sets
 * pushNetService, which is not declared in MsgFavorPresenter itself, and pushNetService4, which
 * fetchList uses.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PushNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgFavorPresenter_MembersInjector
    implements MembersInjector<MsgFavorPresenter> {
  public final Provider<PushNetService> pushNetServiceProvider;

  public MsgFavorPresenter_MembersInjector(
      Provider<PushNetService> pushNetServiceProvider) {
    this.pushNetServiceProvider = pushNetServiceProvider;
  }

  public static MembersInjector<MsgFavorPresenter> create(
      Provider<PushNetService> pushNetServiceProvider) {
    return new MsgFavorPresenter_MembersInjector(pushNetServiceProvider);
  }

  @Override
  public void injectMembers(MsgFavorPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pushNetService = pushNetServiceProvider.get();
    // A second provider call; both fields share one object only if the provider returns a shared
    // instance.
    instance.pushNetService4 = pushNetServiceProvider.get();
  }
}

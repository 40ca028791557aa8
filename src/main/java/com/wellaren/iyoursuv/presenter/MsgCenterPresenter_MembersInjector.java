/*
 * Field injection for MsgCenterPresenter. injectMembers throws NullPointerException for a null
 * instance, and otherwise sets pushNetService from the provider, which fetchUnreadCount needs
 * before it can send a request.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PushNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgCenterPresenter_MembersInjector
    implements MembersInjector<MsgCenterPresenter> {
  public final Provider<PushNetService> pushNetServiceProvider;

  public MsgCenterPresenter_MembersInjector(
      Provider<PushNetService> pushNetServiceProvider) {
    this.pushNetServiceProvider = pushNetServiceProvider;
  }

  public static MembersInjector<MsgCenterPresenter> create(
      Provider<PushNetService> pushNetServiceProvider) {
    return new MsgCenterPresenter_MembersInjector(pushNetServiceProvider);
  }

  @Override
  public void injectMembers(MsgCenterPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs after the constructor, so the constructor itself must not use pushNetService.
    instance.pushNetService = pushNetServiceProvider.get();
  }
}

/*
 * Performs field injection for MsgAssistantPresenter. injectMembers refuses a null instance with a
 * NullPointerException, then writes pushNetService and pushNetService3 from the one PushNetService
 * provider.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.PushNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgAssistantPresenter_MembersInjector
    implements MembersInjector<MsgAssistantPresenter> {
  public final Provider<PushNetService> pushNetServiceProvider;

  public MsgAssistantPresenter_MembersInjector(
      Provider<PushNetService> pushNetServiceProvider) {
    this.pushNetServiceProvider = pushNetServiceProvider;
  }

  public static MembersInjector<MsgAssistantPresenter> create(
      Provider<PushNetService> pushNetServiceProvider) {
    return new MsgAssistantPresenter_MembersInjector(pushNetServiceProvider);
  }

  @Override
  public void injectMembers(MsgAssistantPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pushNetService = pushNetServiceProvider.get();
    // The provider is queried once per field, so the two fields refer to one object only when the
    // provider hands out a shared instance.
    instance.pushNetService3 = pushNetServiceProvider.get();
  }
}

/*
 * Dagger factory for MsgFavorPresenter. get() constructs the presenter, which passes its Context
 * to UnreadPresenter, then lets membersInjector set its PushNetService fields before returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MsgFavorPresenter_Factory implements Factory<MsgFavorPresenter> {
  public final MembersInjector<MsgFavorPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public MsgFavorPresenter_Factory(
      MembersInjector<MsgFavorPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MsgFavorPresenter get() {
    // Nothing is cached, so every call yields a separate presenter with its own cursor and request
    // object.
    return MembersInjectors.injectMembers(
        membersInjector, new MsgFavorPresenter(contextProvider.get()));
  }

  public static Factory<MsgFavorPresenter> create(
      MembersInjector<MsgFavorPresenter> membersInjector, Provider<Context> contextProvider) {
    return new MsgFavorPresenter_Factory(membersInjector, contextProvider);
  }
}

/*
 * Supplies MsgCenterPresenter instances. get() constructs one with the Context from
 * contextProvider, then passes it through membersInjector so pushNetService is filled in before
 * the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MsgCenterPresenter_Factory
    implements Factory<MsgCenterPresenter> {
  public final MembersInjector<MsgCenterPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public MsgCenterPresenter_Factory(
      MembersInjector<MsgCenterPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MsgCenterPresenter get() {
    // A new presenter is built on every call and never cached.
    return MembersInjectors.injectMembers(
        membersInjector, new MsgCenterPresenter(contextProvider.get()));
  }

  /**
   * Only wraps the two arguments in a new factory; neither is checked for null here.
   */
  public static Factory<MsgCenterPresenter> create(
      MembersInjector<MsgCenterPresenter> membersInjector, Provider<Context> contextProvider) {
    return new MsgCenterPresenter_Factory(membersInjector, contextProvider);
  }
}

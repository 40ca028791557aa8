/*
 * Supplies MsgAssistantPresenter instances to Dagger. get() builds a presenter from the Context in
 * contextProvider, then runs membersInjector on it, so field injection happens after the
 * constructor has run.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MsgAssistantPresenter_Factory
    implements Factory<MsgAssistantPresenter> {
  public final MembersInjector<MsgAssistantPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public MsgAssistantPresenter_Factory(
      MembersInjector<MsgAssistantPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MsgAssistantPresenter get() {
    // Each call makes a new presenter and asks contextProvider again. injectMembers returns the
    // same instance it filled.
    return MembersInjectors.injectMembers(
        membersInjector, new MsgAssistantPresenter(contextProvider.get()));
  }

  public static Factory<MsgAssistantPresenter> create(
      MembersInjector<MsgAssistantPresenter> membersInjector, Provider<Context> contextProvider) {
    return new MsgAssistantPresenter_Factory(membersInjector, contextProvider);
  }
}

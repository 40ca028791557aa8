/*
 * Creates PasswordLostPresenter instances for Dagger. It calls the constructor with a Context from
 * the provider, which also builds the countdown timer, and then runs the members injector so
 * injected fields are set before the presenter is returned. create() is a static wrapper over the
 * constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PasswordLostPresenter_Factory implements Factory<PasswordLostPresenter> {
  public final MembersInjector<PasswordLostPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public PasswordLostPresenter_Factory(
      MembersInjector<PasswordLostPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public PasswordLostPresenter get() {
    // Each get() makes a new presenter with its own timer; nothing is cached here.
    return MembersInjectors.injectMembers(
        membersInjector, new PasswordLostPresenter(contextProvider.get()));
  }

  public static Factory<PasswordLostPresenter> create(
      MembersInjector<PasswordLostPresenter> membersInjector, Provider<Context> contextProvider) {
    return new PasswordLostPresenter_Factory(membersInjector, contextProvider);
  }
}

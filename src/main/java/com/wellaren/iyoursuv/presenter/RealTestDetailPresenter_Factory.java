/*
 * Makes RealTestDetailPresenter instances: get() calls the constructor with a Context from
 * contextProvider, then passes the object through membersInjector so its injected fields are
 * filled before it is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RealTestDetailPresenter_Factory implements Factory<RealTestDetailPresenter> {
  public final MembersInjector<RealTestDetailPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public RealTestDetailPresenter_Factory(
      MembersInjector<RealTestDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public RealTestDetailPresenter get() {
    // The order matters because injection needs the constructed object; each call brings a new
    // presenter and a new Context lookup.
    return MembersInjectors.injectMembers(
        membersInjector, new RealTestDetailPresenter(contextProvider.get()));
  }

  public static Factory<RealTestDetailPresenter> create(
      MembersInjector<RealTestDetailPresenter> membersInjector, Provider<Context> contextProvider) {
    return new RealTestDetailPresenter_Factory(membersInjector, contextProvider);
  }
}

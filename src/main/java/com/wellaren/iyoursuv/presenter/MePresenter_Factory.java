/*
 * Builds MePresenter instances: get constructs one with the Context from contextProvider, then
 * passes it through membersInjector so its service fields are set before it is returned. create is
 * a static shortcut to the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MePresenter_Factory implements Factory<MePresenter> {
  public final MembersInjector<MePresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public MePresenter_Factory(
      MembersInjector<MePresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MePresenter get() {
    // Each call to get builds a new presenter; nothing is cached in this class.
    return MembersInjectors.injectMembers(
        membersInjector, new MePresenter(contextProvider.get()));
  }

  public static Factory<MePresenter> create(
      MembersInjector<MePresenter> membersInjector, Provider<Context> contextProvider) {
    return new MePresenter_Factory(membersInjector, contextProvider);
  }
}

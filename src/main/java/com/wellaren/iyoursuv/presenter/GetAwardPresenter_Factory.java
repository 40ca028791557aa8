/*
 * Creates GetAwardPresenter instances. get() constructs one with the Context from contextProvider,
 * which also prepares its request object. It then runs membersInjector so expNetService is
 * assigned before the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetAwardPresenter_Factory implements Factory<GetAwardPresenter> {
  public final MembersInjector<GetAwardPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public GetAwardPresenter_Factory(
      MembersInjector<GetAwardPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetAwardPresenter get() {
    // Each call yields a new presenter with page at 1 and a new request object.
    return MembersInjectors.injectMembers(
        membersInjector, new GetAwardPresenter(contextProvider.get()));
  }

  public static Factory<GetAwardPresenter> create(
      MembersInjector<GetAwardPresenter> membersInjector, Provider<Context> contextProvider) {
    return new GetAwardPresenter_Factory(membersInjector, contextProvider);
  }
}

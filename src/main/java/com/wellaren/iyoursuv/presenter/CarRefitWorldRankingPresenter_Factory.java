/*
 * Produces CarRefitWorldRankingPresenter instances for Dagger. get() builds a presenter from the
 * Context provider, and the members injector then assigns its network service. A new presenter is
 * constructed on every get() call, so callers that need one shared instance must keep it
 * themselves.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarRefitWorldRankingPresenter_Factory
    implements Factory<CarRefitWorldRankingPresenter> {
  public final MembersInjector<CarRefitWorldRankingPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarRefitWorldRankingPresenter_Factory(
      MembersInjector<CarRefitWorldRankingPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarRefitWorldRankingPresenter get() {
    // The injector runs on the finished instance, so the returned presenter already holds
    // carRefitNetService.
    return MembersInjectors.injectMembers(
        membersInjector, new CarRefitWorldRankingPresenter(contextProvider.get()));
  }

  public static Factory<CarRefitWorldRankingPresenter> create(
      MembersInjector<CarRefitWorldRankingPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarRefitWorldRankingPresenter_Factory(membersInjector, contextProvider);
  }
}

/*
 * Produces a new CarRefitRankingPresenter on every get call: it builds one from the provided
 * Context and lets the members injector set its network service before returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarRefitRankingPresenter_Factory implements Factory<CarRefitRankingPresenter> {
  public final MembersInjector<CarRefitRankingPresenter> membersInjector;
  public final Provider<Context> contextProvider;
  
  public CarRefitRankingPresenter_Factory(
      MembersInjector<CarRefitRankingPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarRefitRankingPresenter get() {
    // MembersInjectors.injectMembers returns the instance it injected, so callers receive the
    // freshly built presenter.
    return MembersInjectors.injectMembers(membersInjector, new CarRefitRankingPresenter(contextProvider.get()));
  }

  /**
   * Static entry point that only stores the two providers; no presenter exists until get is
   * called.
   */
  public static Factory<CarRefitRankingPresenter> create(
      MembersInjector<CarRefitRankingPresenter> membersInjector, Provider<Context> contextProvider) {
    return new CarRefitRankingPresenter_Factory(membersInjector, contextProvider);
  }
}

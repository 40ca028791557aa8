/*
 * Produces CarScoreRankSearchPresenter instances. get() constructs one from the Context provider,
 * runs the stored members injector on it and returns it, so the presenter's injected services are
 * assigned before any loader can use them.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarScoreRankSearchPresenter_Factory
    implements Factory<CarScoreRankSearchPresenter> {
  public final MembersInjector<CarScoreRankSearchPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarScoreRankSearchPresenter_Factory(
      MembersInjector<CarScoreRankSearchPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarScoreRankSearchPresenter get() {
    // Every call returns a fresh presenter whose keyword, page, history and hot word fields start
    // from their defaults.
    return MembersInjectors.injectMembers(
        membersInjector, new CarScoreRankSearchPresenter(contextProvider.get()));
  }

  public static Factory<CarScoreRankSearchPresenter> create(
      MembersInjector<CarScoreRankSearchPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarScoreRankSearchPresenter_Factory(membersInjector, contextProvider);
  }
}

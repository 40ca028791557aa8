/*
 * Supplies CarSeriesRealTestPresenter instances. get() constructs one with the Context from
 * contextProvider and hands it to membersInjector before returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarSeriesRealTestPresenter_Factory
    implements Factory<CarSeriesRealTestPresenter> {
  /**
   * Run on every new instance. CarSeriesRealTestPresenter_MembersInjector sets carNetService.
   */
  public final MembersInjector<CarSeriesRealTestPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarSeriesRealTestPresenter_Factory(
      MembersInjector<CarSeriesRealTestPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarSeriesRealTestPresenter get() {
    // Each call yields a fresh presenter. The returned value is the instance after field
    // injection.
    return MembersInjectors.injectMembers(
        membersInjector, new CarSeriesRealTestPresenter(contextProvider.get()));
  }

  /**
   * Static wrapper over the constructor for callers that already hold both dependencies.
   */
  public static Factory<CarSeriesRealTestPresenter> create(
      MembersInjector<CarSeriesRealTestPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarSeriesRealTestPresenter_Factory(membersInjector, contextProvider);
  }
}

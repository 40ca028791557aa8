/*
 * Creates CarNewRealTestRankPresenter objects: get() constructs one with the Context from
 * contextProvider and runs membersInjector on it, so both service fields are set before the
 * presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarNewRealTestRankPresenter_Factory
    implements Factory<CarNewRealTestRankPresenter> {
  public final MembersInjector<CarNewRealTestRankPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarNewRealTestRankPresenter_Factory(
      MembersInjector<CarNewRealTestRankPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarNewRealTestRankPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CarNewRealTestRankPresenter(contextProvider.get()));
  }

  /**
   * Static way to build the factory, the same as calling the constructor.
   */
  public static Factory<CarNewRealTestRankPresenter> create(
      MembersInjector<CarNewRealTestRankPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarNewRealTestRankPresenter_Factory(membersInjector, contextProvider);
  }
}

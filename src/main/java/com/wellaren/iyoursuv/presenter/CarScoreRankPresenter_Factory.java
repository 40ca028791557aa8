/*
 * Supplies CarScoreRankPresenter instances. get() builds one from a provided Context and runs the
 * stored members injector on it, so its @Inject fields are filled before the presenter is
 * returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarScoreRankPresenter_Factory implements Factory<CarScoreRankPresenter> {
  public final MembersInjector<CarScoreRankPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarScoreRankPresenter_Factory(
      MembersInjector<CarScoreRankPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarScoreRankPresenter get() {
    // Each get() call makes a new presenter with its own page, total and request state. Nothing is
    // cached here.
    return MembersInjectors.injectMembers(
        membersInjector, new CarScoreRankPresenter(contextProvider.get()));
  }

  public static Factory<CarScoreRankPresenter> create(
      MembersInjector<CarScoreRankPresenter> membersInjector, Provider<Context> contextProvider) {
    return new CarScoreRankPresenter_Factory(membersInjector, contextProvider);
  }
}

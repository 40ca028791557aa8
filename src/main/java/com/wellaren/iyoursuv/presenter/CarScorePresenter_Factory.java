/*
 * Builds CarScorePresenter instances for Dagger. get() constructs the presenter with a Context
 * from the stored provider, then hands it to the stored members injector so its injected fields
 * are filled before it is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarScorePresenter_Factory implements Factory<CarScorePresenter> {
  public final MembersInjector<CarScorePresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarScorePresenter_Factory(
      MembersInjector<CarScorePresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarScorePresenter get() {
    // Construction must come first because injection writes into an object that already exists.
    // MembersInjectors.injectMembers hands back that same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new CarScorePresenter(contextProvider.get()));
  }

  public static Factory<CarScorePresenter> create(
      MembersInjector<CarScorePresenter> membersInjector, Provider<Context> contextProvider) {
    return new CarScorePresenter_Factory(membersInjector, contextProvider);
  }
}

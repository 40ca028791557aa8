/*
 * Builds FamousCarAchievementPresenter for the injection graph. get constructs one with a Context
 * from contextProvider, then runs the members injector to fill netService, so each call returns a
 * new, injected instance. create is the static entry point that wires the two providers in.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FamousCarAchievementPresenter_Factory
    implements Factory<FamousCarAchievementPresenter> {
  public final MembersInjector<FamousCarAchievementPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public FamousCarAchievementPresenter_Factory(
      MembersInjector<FamousCarAchievementPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public FamousCarAchievementPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new FamousCarAchievementPresenter(contextProvider.get()));
  }

  public static Factory<FamousCarAchievementPresenter> create(
      MembersInjector<FamousCarAchievementPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new FamousCarAchievementPresenter_Factory(membersInjector, contextProvider);
  }
}

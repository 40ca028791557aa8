/*
 * Builds AchievementModel instances. get() creates a new model on each call from the context and
 * background executor supplied by the two providers. It then runs the members injector, which
 * fills mExpNetService, and returns the model. The static create method only wraps the
 * constructor. No instance is cached, so two get() calls give two separate models with their own
 * fields.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.wellaren.library.executor.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AchievementModel_Factory implements Factory<AchievementModel> {
  public final MembersInjector<AchievementModel> achievementModelMembersInjector;

  public final Provider<Context> contextProvider;

  public final Provider<BackgroundExecutor> executorProvider;

  public AchievementModel_Factory(
      MembersInjector<AchievementModel> achievementModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<BackgroundExecutor> executorProvider) {
    this.achievementModelMembersInjector = achievementModelMembersInjector;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public AchievementModel get() {
    return MembersInjectors.injectMembers(
        achievementModelMembersInjector,
        new AchievementModel(contextProvider.get(), executorProvider.get()));
  }

  public static Factory<AchievementModel> create(
      MembersInjector<AchievementModel> achievementModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<BackgroundExecutor> executorProvider) {
    return new AchievementModel_Factory(achievementModelMembersInjector, contextProvider, executorProvider);
  }
}

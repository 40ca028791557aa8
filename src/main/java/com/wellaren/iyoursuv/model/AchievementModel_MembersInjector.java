/*
 * Assigns AchievementModel's mExpNetService from the provider. injectMembers throws
 * NullPointerException when given a null instance. The static injectMExpNetService sets the same
 * field but skips the null check. Both pull a fresh value from the provider on every call.
 */
package com.wellaren.iyoursuv.model;

import com.wellaren.iyoursuv.network.service.ExpNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchievementModel_MembersInjector implements MembersInjector<AchievementModel> {
  public final Provider<ExpNetService> mExpNetServiceProvider;

  public AchievementModel_MembersInjector(Provider<ExpNetService> mExpNetServiceProvider) {
    this.mExpNetServiceProvider = mExpNetServiceProvider;
  }

  @Override
  public void injectMembers(AchievementModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mExpNetService = mExpNetServiceProvider.get();
  }

  public static MembersInjector<AchievementModel> create(
      Provider<ExpNetService> mExpNetServiceProvider) {
    return new AchievementModel_MembersInjector(mExpNetServiceProvider);
  }

  public static void injectMExpNetService(
      AchievementModel instance, Provider<ExpNetService> mExpNetServiceProvider) {
    instance.mExpNetService = mExpNetServiceProvider.get();
  }
}

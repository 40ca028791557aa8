/*
 * Fills the achievementModel and platformNetService fields of an existing MeDraftsPresenter from
 * two Dagger providers. It is the kind of injector MeDraftsPresenter_Factory applies right after
 * it constructs a presenter.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.network.service.PlatformNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeDraftsPresenter_MembersInjector implements MembersInjector<MeDraftsPresenter> {
  public final Provider<AchievementModel> achievementModelProvider;

  public final Provider<PlatformNetService> platformNetServiceProvider;

  public MeDraftsPresenter_MembersInjector(
      Provider<AchievementModel> achievementModelProvider,
      Provider<PlatformNetService> platformNetServiceProvider) {
    this.achievementModelProvider = achievementModelProvider;
    this.platformNetServiceProvider = platformNetServiceProvider;
  }

  public static MembersInjector<MeDraftsPresenter> create(
      Provider<AchievementModel> achievementModelProvider,
      Provider<PlatformNetService> platformNetServiceProvider) {
    return new MeDraftsPresenter_MembersInjector(
        achievementModelProvider, platformNetServiceProvider);
  }

  @Override
  public void injectMembers(MeDraftsPresenter instance) {
    // A null presenter fails fast with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two assignments are independent of each other, and each provider is queried once per
    // call, so the provider's scope decides whether instances are shared.
    instance.achievementModel = achievementModelProvider.get();
    instance.platformNetService = platformNetServiceProvider.get();
  }

}

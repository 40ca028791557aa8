/*
 * Dagger factory for MeAchievementTitleManagePresenter. get() constructs a new presenter with the
 * Context from contextProvider and then passes it through the members injector, which sets its
 * NetService and AchievementModel fields, so each call returns a fresh, injected instance.
 * create() is a static shorthand for the constructor. Null arguments are caught by the asserts
 * only when Java assertions are enabled.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeAchievementTitleManagePresenter_Factory
    implements Factory<MeAchievementTitleManagePresenter> {
  private final MembersInjector<MeAchievementTitleManagePresenter>
      meAchievementTitleManagePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public MeAchievementTitleManagePresenter_Factory(
      MembersInjector<MeAchievementTitleManagePresenter>
          meAchievementTitleManagePresenterMembersInjector,
      Provider<Context> contextProvider) {
    assert meAchievementTitleManagePresenterMembersInjector != null;
    this.meAchievementTitleManagePresenterMembersInjector =
        meAchievementTitleManagePresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeAchievementTitleManagePresenter get() {
    return MembersInjectors.injectMembers(
        meAchievementTitleManagePresenterMembersInjector,
        new MeAchievementTitleManagePresenter(contextProvider.get()));
  }

  public static Factory<MeAchievementTitleManagePresenter> create(
      MembersInjector<MeAchievementTitleManagePresenter>
          meAchievementTitleManagePresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new MeAchievementTitleManagePresenter_Factory(
        meAchievementTitleManagePresenterMembersInjector, contextProvider);
  }
}

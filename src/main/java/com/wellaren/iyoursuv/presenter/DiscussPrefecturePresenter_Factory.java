/*
 * Dagger Factory that builds DiscussPrefecturePresenter. get() constructs a presenter from the
 * Context supplied by contextProvider, then passes it through the members injector so that
 * mNetService and mAchievementModel are set before the instance is returned. Every get() call
 * creates a new presenter; any scoping lies outside this class.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DiscussPrefecturePresenter_Factory implements Factory<DiscussPrefecturePresenter> {
  private final MembersInjector<DiscussPrefecturePresenter> discussPrefecturePresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public DiscussPrefecturePresenter_Factory(
      MembersInjector<DiscussPrefecturePresenter> discussPrefecturePresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // without complaint.
    assert discussPrefecturePresenterMembersInjector != null;
    this.discussPrefecturePresenterMembersInjector = discussPrefecturePresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscussPrefecturePresenter get() {
    return MembersInjectors.injectMembers(
        discussPrefecturePresenterMembersInjector, new DiscussPrefecturePresenter(contextProvider
        .get()));
  }

  public static Factory<DiscussPrefecturePresenter> create(
      MembersInjector<DiscussPrefecturePresenter> discussPrefecturePresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new DiscussPrefecturePresenter_Factory(discussPrefecturePresenterMembersInjector, contextProvider);
  }
}

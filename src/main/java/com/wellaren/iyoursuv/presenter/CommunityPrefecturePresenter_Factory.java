/*
 * Supplies CommunityPrefecturePresenter objects: because the presenter's constructor has package
 * access, this factory in the same package calls it with the Context from contextProvider. It then
 * hands the object to the members injector to fill its injected fields before returning it. Every
 * get() builds a new presenter, and create() simply wraps the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommunityPrefecturePresenter_Factory implements Factory<CommunityPrefecturePresenter> {
  private final MembersInjector<CommunityPrefecturePresenter>
      communityPrefecturePresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public CommunityPrefecturePresenter_Factory(
      MembersInjector<CommunityPrefecturePresenter> communityPrefecturePresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.communityPrefecturePresenterMembersInjector = communityPrefecturePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommunityPrefecturePresenter get() {
    // Returns the same instance the injector received, once its fields are filled.
    return MembersInjectors.injectMembers(
        communityPrefecturePresenterMembersInjector,
        new CommunityPrefecturePresenter(contextProvider.get()));
  }

  public static Factory<CommunityPrefecturePresenter> create(
      MembersInjector<CommunityPrefecturePresenter> communityPrefecturePresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new CommunityPrefecturePresenter_Factory(
        communityPrefecturePresenterMembersInjector, contextProvider);
  }
}

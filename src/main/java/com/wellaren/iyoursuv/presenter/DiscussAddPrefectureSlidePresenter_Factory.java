/*
 * Builds DiscussAddPrefectureSlidePresenter objects: get() calls the constructor with the Context
 * from contextProvider, then runs the supplied members injector on the new object before returning
 * it. Every get() produces a new presenter. The static create() lets callers obtain this as a
 * Factory without naming the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscussAddPrefectureSlidePresenter_Factory
    implements Factory<DiscussAddPrefectureSlidePresenter> {
  private final MembersInjector<DiscussAddPrefectureSlidePresenter>
      discussAddPrefectureSlidePresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public DiscussAddPrefectureSlidePresenter_Factory(
      MembersInjector<DiscussAddPrefectureSlidePresenter>
          discussAddPrefectureSlidePresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.discussAddPrefectureSlidePresenterMembersInjector =
        discussAddPrefectureSlidePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscussAddPrefectureSlidePresenter get() {
    // Any fields the injector sets are filled only after the constructor has run.
    return MembersInjectors.injectMembers(
        discussAddPrefectureSlidePresenterMembersInjector,
        new DiscussAddPrefectureSlidePresenter(contextProvider.get()));
  }

  public static Factory<DiscussAddPrefectureSlidePresenter> create(
      MembersInjector<DiscussAddPrefectureSlidePresenter>
          discussAddPrefectureSlidePresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new DiscussAddPrefectureSlidePresenter_Factory(
        discussAddPrefectureSlidePresenterMembersInjector, contextProvider);
  }
}

/*
 * Builds DiscussAddNoticePresenter instances for Dagger. get() constructs the presenter with a
 * Context from contextProvider and then runs the members injector on it. The returned instance
 * therefore already has mNetService and mToolsModel set; calling the constructor alone would leave
 * both fields null.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscussAddNoticePresenter_Factory implements Factory<DiscussAddNoticePresenter> {
  private final MembersInjector<DiscussAddNoticePresenter> discussAddNoticePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public DiscussAddNoticePresenter_Factory(
      MembersInjector<DiscussAddNoticePresenter> discussAddNoticePresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // as is and fails later in get().
    assert discussAddNoticePresenterMembersInjector != null;
    this.discussAddNoticePresenterMembersInjector = discussAddNoticePresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscussAddNoticePresenter get() {
    // Each call builds a new presenter and fetches a fresh Context, so nothing is cached between
    // calls.
    return MembersInjectors.injectMembers(
        discussAddNoticePresenterMembersInjector,
        new DiscussAddNoticePresenter(contextProvider.get()));
  }

  public static Factory<DiscussAddNoticePresenter> create(
      MembersInjector<DiscussAddNoticePresenter> discussAddNoticePresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new DiscussAddNoticePresenter_Factory(
        discussAddNoticePresenterMembersInjector, contextProvider);
  }
}

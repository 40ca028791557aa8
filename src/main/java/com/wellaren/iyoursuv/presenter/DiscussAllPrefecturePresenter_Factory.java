/*
 * Builds DiscussAllPrefecturePresenter instances for Dagger: get() calls the package-private
 * constructor with a Context from the provider, then runs the members injector so mNetService is
 * set before the presenter is returned. The static create() bundles the members injector and the
 * Context provider into a new factory.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscussAllPrefecturePresenter_Factory implements Factory<DiscussAllPrefecturePresenter> {
  private final MembersInjector<DiscussAllPrefecturePresenter> discussAllPrefecturePresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public DiscussAllPrefecturePresenter_Factory(
      MembersInjector<DiscussAllPrefecturePresenter> discussAllPrefecturePresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts take effect only with JVM assertions enabled; without them a null dependency
    // is kept and surfaces as an exception in get().
    assert discussAllPrefecturePresenterMembersInjector != null;
    this.discussAllPrefecturePresenterMembersInjector = discussAllPrefecturePresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscussAllPrefecturePresenter get() {
    // The factory sits in the presenter's package, which lets it reach the package-private
    // constructor; each call yields a new presenter.
    return MembersInjectors.injectMembers(
        discussAllPrefecturePresenterMembersInjector, new DiscussAllPrefecturePresenter(contextProvider.get()));
  }

  public static Factory<DiscussAllPrefecturePresenter> create(
      MembersInjector<DiscussAllPrefecturePresenter> discussAllPrefecturePresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new DiscussAllPrefecturePresenter_Factory(discussAllPrefecturePresenterMembersInjector, contextProvider);
  }
}

/*
 * Builds DiscussAddPresenter for Dagger. get() calls the constructor with a Context from
 * contextProvider and then passes the new instance through the members injector, so the returned
 * presenter already has mNetService and mToolsModel set. The static create only wraps its two
 * arguments; no presenter exists until get() is called.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscussAddPresenter_Factory implements Factory<DiscussAddPresenter> {
  private final MembersInjector<DiscussAddPresenter> discussAddPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public DiscussAddPresenter_Factory(
      MembersInjector<DiscussAddPresenter> discussAddPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // Checked only when Java assertions are enabled; otherwise a null is kept and fails on first
    // use.
    assert discussAddPresenterMembersInjector != null;
    this.discussAddPresenterMembersInjector = discussAddPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscussAddPresenter get() {
    // Construction comes before injection, and each call returns a new presenter rather than a
    // shared one.
    return MembersInjectors.injectMembers(
        discussAddPresenterMembersInjector, new DiscussAddPresenter(contextProvider.get()));
  }

  public static Factory<DiscussAddPresenter> create(
      MembersInjector<DiscussAddPresenter> discussAddPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new DiscussAddPresenter_Factory(discussAddPresenterMembersInjector, contextProvider);
  }
}

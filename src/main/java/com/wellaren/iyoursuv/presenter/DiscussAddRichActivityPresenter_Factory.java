/*
 * Builds DiscussAddRichActivityPresenter for Dagger. get() constructs the presenter with a Context
 * taken from the provider, then runs the members injector on it, so mNetService and mToolsModel
 * are set before the instance is returned. The static create method wires both dependencies in.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscussAddRichActivityPresenter_Factory implements Factory<DiscussAddRichActivityPresenter> {
  private final MembersInjector<DiscussAddRichActivityPresenter> discussAddRichActivityPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public DiscussAddRichActivityPresenter_Factory(
      MembersInjector<DiscussAddRichActivityPresenter> discussAddRichActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument surfaces only
    // later, inside get().
    assert discussAddRichActivityPresenterMembersInjector != null;
    this.discussAddRichActivityPresenterMembersInjector =
        discussAddRichActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscussAddRichActivityPresenter get() {
    // Each call creates a new presenter, and injection finishes before it is returned, so callers
    // never see unset service fields.
    return MembersInjectors.injectMembers(
        discussAddRichActivityPresenterMembersInjector,
        new DiscussAddRichActivityPresenter(contextProvider.get()));
  }

  public static Factory<DiscussAddRichActivityPresenter> create(
      MembersInjector<DiscussAddRichActivityPresenter> discussAddRichActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new DiscussAddRichActivityPresenter_Factory(
        discussAddRichActivityPresenterMembersInjector, contextProvider);
  }
}

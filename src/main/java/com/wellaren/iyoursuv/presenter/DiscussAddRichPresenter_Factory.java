/*
 * Builds DiscussAddRichPresenter instances for Dagger: get() constructs the presenter with a
 * Context taken from the provider, then passes it through the members injector so its injected
 * fields are set before the caller receives it. The static create() wires the members injector and
 * the Context provider into a new factory.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscussAddRichPresenter_Factory implements Factory<DiscussAddRichPresenter> {
  private final MembersInjector<DiscussAddRichPresenter> discussAddRichPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public DiscussAddRichPresenter_Factory(
      MembersInjector<DiscussAddRichPresenter> discussAddRichPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // Both asserts run only when the JVM has assertions enabled; otherwise a null dependency is
    // stored here and only fails later inside get().
    assert discussAddRichPresenterMembersInjector != null;
    this.discussAddRichPresenterMembersInjector = discussAddRichPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscussAddRichPresenter get() {
    // Each get() call makes a new presenter and calls contextProvider.get() again; nothing is
    // cached by this factory.
    return MembersInjectors.injectMembers(
        discussAddRichPresenterMembersInjector, new DiscussAddRichPresenter(contextProvider.get()));
  }

  public static Factory<DiscussAddRichPresenter> create(
      MembersInjector<DiscussAddRichPresenter> discussAddRichPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new DiscussAddRichPresenter_Factory(discussAddRichPresenterMembersInjector, contextProvider);
  }
}

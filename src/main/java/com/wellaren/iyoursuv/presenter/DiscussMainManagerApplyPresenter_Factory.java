/*
 * Supplies DiscussMainManagerApplyPresenter instances. Each get() builds a new presenter from the
 * provided Context, then runs the members injector on it so its NetService is set before the
 * caller receives it. Sitting in the same package lets the factory call the presenter's
 * package-private constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscussMainManagerApplyPresenter_Factory implements
    Factory<DiscussMainManagerApplyPresenter> {
  private final MembersInjector<DiscussMainManagerApplyPresenter>
      discussMainManagerApplyPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public DiscussMainManagerApplyPresenter_Factory(
      MembersInjector<DiscussMainManagerApplyPresenter>
          discussMainManagerApplyPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // Checked only with assertions enabled; otherwise a null argument is stored and fails on first
    // use.
    assert discussMainManagerApplyPresenterMembersInjector != null;
    this.discussMainManagerApplyPresenterMembersInjector =
        discussMainManagerApplyPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscussMainManagerApplyPresenter get() {
    // The returned object is the same instance the injector has just filled; a new one is made on
    // every call.
    return MembersInjectors.injectMembers(
        discussMainManagerApplyPresenterMembersInjector,
        new DiscussMainManagerApplyPresenter(contextProvider.get()));
  }

  public static Factory<DiscussMainManagerApplyPresenter> create(
      MembersInjector<DiscussMainManagerApplyPresenter>
          discussMainManagerApplyPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new DiscussMainManagerApplyPresenter_Factory(
        discussMainManagerApplyPresenterMembersInjector, contextProvider);
  }
}

/*
 * Builds AdviserAddPresenter instances on demand. Each get() constructs a new presenter from the
 * Context supplied by contextProvider, then passes it through the members injector so its service
 * fields are filled before the caller receives it. The static create method only wraps the two
 * providers, and nothing is cached, so every get() yields a separate presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdviserAddPresenter_Factory implements Factory<AdviserAddPresenter> {
  public final MembersInjector<AdviserAddPresenter> adviserAddPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public AdviserAddPresenter_Factory(
      MembersInjector<AdviserAddPresenter> adviserAddPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.adviserAddPresenterMembersInjector = adviserAddPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdviserAddPresenter get() {
    // Construction runs before injection, so inside the AdviserAddPresenter constructor the
    // injected service fields are still unset.
    return MembersInjectors.injectMembers(
        adviserAddPresenterMembersInjector, new AdviserAddPresenter(contextProvider.get()));
  }

  public static Factory<AdviserAddPresenter> create(
      MembersInjector<AdviserAddPresenter> adviserAddPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new AdviserAddPresenter_Factory(adviserAddPresenterMembersInjector, contextProvider);
  }
}

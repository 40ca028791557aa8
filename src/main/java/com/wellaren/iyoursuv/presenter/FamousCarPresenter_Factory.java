/*
 * Builds FamousCarPresenter instances for Dagger. get() takes a Context from contextProvider and
 * passes it to the presenter's constructor. It then runs the presenter through the members
 * injector, so the object it returns already has its injected fields filled.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FamousCarPresenter_Factory implements Factory<FamousCarPresenter> {
  public final MembersInjector<FamousCarPresenter> famousCarPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public FamousCarPresenter_Factory(
      MembersInjector<FamousCarPresenter> famousCarPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.famousCarPresenterMembersInjector = famousCarPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public FamousCarPresenter get() {
    // Injection happens after construction, so the constructor runs before carRefitNetService is
    // assigned. Each call to get() makes a new presenter.
    return MembersInjectors.injectMembers(
        famousCarPresenterMembersInjector,
        new FamousCarPresenter(contextProvider.get()));
  }

  /**
   * Static shortcut that only wraps the constructor.
   */
  public static Factory<FamousCarPresenter> create(
      MembersInjector<FamousCarPresenter> famousCarPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return
        new FamousCarPresenter_Factory(famousCarPresenterMembersInjector, contextProvider);
  }
}

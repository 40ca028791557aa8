/*
 * Builds an AccLogoutPresenter in two steps: the constructor receives the Context from
 * contextProvider, and membersInjector then fills the @Inject fields. Nothing is cached here, so
 * each call to get produces a fresh presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccLogoutPresenter_Factory implements Factory<AccLogoutPresenter> {
  public final MembersInjector<AccLogoutPresenter> membersInjector;
  public final Provider<Context> contextProvider;

  public AccLogoutPresenter_Factory(
      MembersInjector<AccLogoutPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccLogoutPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new AccLogoutPresenter(contextProvider.get()));
  }

  /**
   * This static entry point only wraps the two providers. Neither provider is asked for a value
   * until get is called.
   */
  public static Factory<AccLogoutPresenter> create(
      MembersInjector<AccLogoutPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new AccLogoutPresenter_Factory(membersInjector, contextProvider);
  }
}

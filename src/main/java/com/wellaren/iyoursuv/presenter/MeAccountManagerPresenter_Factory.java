/*
 * Builds a MeAccountManagerPresenter from a provided Context, then runs the members injector to
 * fill its account service before handing it out.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeAccountManagerPresenter_Factory
    implements Factory<MeAccountManagerPresenter> {
  /**
   * Sets the account service on each new presenter.
   */
  public final MembersInjector<MeAccountManagerPresenter>
      meAccountManagerPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public MeAccountManagerPresenter_Factory(
      MembersInjector<MeAccountManagerPresenter>
          meAccountManagerPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.meAccountManagerPresenterMembersInjector = meAccountManagerPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeAccountManagerPresenter get() {
    // A new presenter per call; the constructor keeps the context, and the account service is set
    // only after the constructor returns, so the constructor must not use it.
    return MembersInjectors.injectMembers(
        meAccountManagerPresenterMembersInjector,
        new MeAccountManagerPresenter(contextProvider.get()));
  }

  /**
   * Static entry point that wraps both arguments in a new factory.
   */
  public static Factory<MeAccountManagerPresenter> create(
      MembersInjector<MeAccountManagerPresenter>
          meAccountManagerPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new MeAccountManagerPresenter_Factory(
        meAccountManagerPresenterMembersInjector, contextProvider);
  }
}

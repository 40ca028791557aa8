/*
 * Builds a MainPresenter from a provided Context, then runs the members injector over it so the
 * object comes back with all its service and model fields set.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Fills the fields that the constructor does not take.
   */
  public final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainPresenter get() {
    // A new presenter per call; the constructor sees only the context, and the injected fields are
    // still null until injectMembers returns.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector, new MainPresenter(contextProvider.get()));
  }

  /**
   * Static entry point that wraps both arguments in a new factory.
   */
  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new MainPresenter_Factory(mainPresenterMembersInjector, contextProvider);
  }
}

/*
 * Builds a ManageAddressPresenter from a provided Context, then runs the members injector to fill
 * its service field before handing it out.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ManageAddressPresenter_Factory implements Factory<ManageAddressPresenter> {
  /**
   * Sets the address service on each new presenter.
   */
  public final MembersInjector<ManageAddressPresenter>
      manageAddressPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public ManageAddressPresenter_Factory(
      MembersInjector<ManageAddressPresenter>
          manageAddressPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.manageAddressPresenterMembersInjector = manageAddressPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ManageAddressPresenter get() {
    // Creates a new presenter per call; the context goes to a constructor that does not keep it,
    // and the service is injected afterwards.
    return MembersInjectors.injectMembers(
        manageAddressPresenterMembersInjector,
        new ManageAddressPresenter(contextProvider.get()));
  }

  /**
   * Static entry point that wraps both arguments in a new factory.
   */
  public static Factory<ManageAddressPresenter> create(
      MembersInjector<ManageAddressPresenter>
          manageAddressPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new ManageAddressPresenter_Factory(
        manageAddressPresenterMembersInjector, contextProvider);
  }
}

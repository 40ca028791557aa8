/*
 * Creates ChooseAddressPresenter instances: get() calls the constructor with the Context taken
 * from contextProvider, then runs the members injector on the new object and returns it. Each
 * get() yields a separate presenter. The static create() only wraps the constructor, so a
 * component can hold this as a Factory.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseAddressPresenter_Factory implements Factory<ChooseAddressPresenter> {
  private final MembersInjector<ChooseAddressPresenter> chooseAddressPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public ChooseAddressPresenter_Factory(
      MembersInjector<ChooseAddressPresenter> chooseAddressPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.chooseAddressPresenterMembersInjector = chooseAddressPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChooseAddressPresenter get() {
    // The presenter's network service field stays null until this injection step completes.
    return MembersInjectors.injectMembers(
        chooseAddressPresenterMembersInjector, new ChooseAddressPresenter(contextProvider.get()));
  }

  public static Factory<ChooseAddressPresenter> create(
      MembersInjector<ChooseAddressPresenter> chooseAddressPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new ChooseAddressPresenter_Factory(chooseAddressPresenterMembersInjector, contextProvider);
  }
}

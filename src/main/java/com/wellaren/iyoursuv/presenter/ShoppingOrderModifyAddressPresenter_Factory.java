/*
 * Builds ShoppingOrderModifyAddressPresenter instances for Dagger. get() constructs the presenter
 * with a Context taken from contextProvider, then hands it to the stored members injector to fill
 * its service fields.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShoppingOrderModifyAddressPresenter_Factory implements Factory<ShoppingOrderModifyAddressPresenter> {
  public final MembersInjector<ShoppingOrderModifyAddressPresenter> membersInjector;
  public final Provider<Context> contextProvider;

  public ShoppingOrderModifyAddressPresenter_Factory(MembersInjector<ShoppingOrderModifyAddressPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShoppingOrderModifyAddressPresenter get() {
    // Construction happens before injection, so the injected service fields are still null while
    // the constructor runs. MembersInjectors.injectMembers returns the same instance once it is
    // filled.
    return MembersInjectors.injectMembers(
        membersInjector, new ShoppingOrderModifyAddressPresenter(contextProvider.get()));
  }

  public static Factory<ShoppingOrderModifyAddressPresenter> create(MembersInjector<ShoppingOrderModifyAddressPresenter> membersInjector, Provider<Context> contextProvider) {
    return new ShoppingOrderModifyAddressPresenter_Factory(membersInjector, contextProvider);
  }
}

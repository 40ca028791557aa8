/*
 * Builds ShoppingOrderRefundEditPresenter instances for Dagger. get() constructs the presenter
 * with a Context from contextProvider, then runs the stored members injector so mallNetService is
 * set before the presenter is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShoppingOrderRefundEditPresenter_Factory implements Factory<ShoppingOrderRefundEditPresenter> {
  public final MembersInjector<ShoppingOrderRefundEditPresenter> membersInjector;
  public final Provider<Context> contextProvider;

  public ShoppingOrderRefundEditPresenter_Factory(MembersInjector<ShoppingOrderRefundEditPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShoppingOrderRefundEditPresenter get() {
    // The constructor only stores the Context. Injection afterwards fills mallNetService, and
    // injectMembers returns the same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new ShoppingOrderRefundEditPresenter(contextProvider.get()));
  }

  public static Factory<ShoppingOrderRefundEditPresenter> create(MembersInjector<ShoppingOrderRefundEditPresenter> membersInjector, Provider<Context> contextProvider) {
    return new ShoppingOrderRefundEditPresenter_Factory(membersInjector, contextProvider);
  }
}

/*
 * Dagger factory that builds ShoppingOrderRefundMoneyDetailPresenter. get() constructs a new
 * presenter from the provided Context and then runs the members injector on it, so mallNetService
 * is set before the instance is returned. Each call returns a separate instance. create() is the
 * static entry point that pairs the injector with the Context provider.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShoppingOrderRefundMoneyDetailPresenter_Factory implements Factory<ShoppingOrderRefundMoneyDetailPresenter> {
  public final MembersInjector<ShoppingOrderRefundMoneyDetailPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public ShoppingOrderRefundMoneyDetailPresenter_Factory(
      MembersInjector<ShoppingOrderRefundMoneyDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShoppingOrderRefundMoneyDetailPresenter get() {
    // The constructor takes only the Context, so the service field must be filled afterwards.
    // injectMembers does that and returns the same instance it was given.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ShoppingOrderRefundMoneyDetailPresenter(contextProvider.get()));
  }

  public static Factory<ShoppingOrderRefundMoneyDetailPresenter> create(
      MembersInjector<ShoppingOrderRefundMoneyDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new ShoppingOrderRefundMoneyDetailPresenter_Factory(membersInjector, contextProvider);
  }
}

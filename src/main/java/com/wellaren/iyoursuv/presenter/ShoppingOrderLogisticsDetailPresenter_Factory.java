/*
 * Builds ShoppingOrderLogisticsDetailPresenter objects on demand. get() constructs a presenter
 * from the Context its provider returns and then runs the stored members injector on it, so the
 * caller receives a presenter whose injected fields are already set. Each call gives a new
 * presenter, and the static create() method forwards its arguments to the constructor unchanged.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShoppingOrderLogisticsDetailPresenter_Factory
    implements Factory<ShoppingOrderLogisticsDetailPresenter> {
  public final MembersInjector<ShoppingOrderLogisticsDetailPresenter>
      shoppingOrderLogisticsDetailPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public ShoppingOrderLogisticsDetailPresenter_Factory(
      MembersInjector<ShoppingOrderLogisticsDetailPresenter>
          shoppingOrderLogisticsDetailPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.shoppingOrderLogisticsDetailPresenterMembersInjector =
        shoppingOrderLogisticsDetailPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShoppingOrderLogisticsDetailPresenter get() {
    // The Context provider is queried once per get() call, before injection.
    return MembersInjectors.injectMembers(
        shoppingOrderLogisticsDetailPresenterMembersInjector,
        new ShoppingOrderLogisticsDetailPresenter(contextProvider.get()));
  }

  public static Factory<ShoppingOrderLogisticsDetailPresenter> create(
      MembersInjector<ShoppingOrderLogisticsDetailPresenter>
          shoppingOrderLogisticsDetailPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new ShoppingOrderLogisticsDetailPresenter_Factory(
        shoppingOrderLogisticsDetailPresenterMembersInjector, contextProvider);
  }
}

/*
 * Supplies ShoppingMineCouponPresenter objects. Each get() call constructs a new presenter from
 * the Context its provider returns, then passes it through the stored members injector before
 * handing it out. create() is a static form of the constructor taking the same injector and
 * Context provider.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShoppingMineCouponPresenter_Factory implements Factory<ShoppingMineCouponPresenter> {
  public final MembersInjector<ShoppingMineCouponPresenter> shoppingMineCouponPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public ShoppingMineCouponPresenter_Factory(
      MembersInjector<ShoppingMineCouponPresenter> shoppingMineCouponPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.shoppingMineCouponPresenterMembersInjector = shoppingMineCouponPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShoppingMineCouponPresenter get() {
    // The object returned is the one just constructed, after injection has filled its fields.
    return MembersInjectors.injectMembers(
        shoppingMineCouponPresenterMembersInjector,
        new ShoppingMineCouponPresenter(contextProvider.get()));
  }

  public static Factory<ShoppingMineCouponPresenter> create(
      MembersInjector<ShoppingMineCouponPresenter> shoppingMineCouponPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new ShoppingMineCouponPresenter_Factory(
        shoppingMineCouponPresenterMembersInjector, contextProvider);
  }
}

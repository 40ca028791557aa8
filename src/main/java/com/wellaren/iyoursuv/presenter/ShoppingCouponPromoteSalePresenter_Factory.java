/*
 * Creates ShoppingCouponPromoteSalePresenter objects. get() reads a Context from its provider,
 * constructs the presenter with it, and runs the stored members injector on the new object before
 * returning it. A new presenter comes out of each get() call, and the static create() method only
 * forwards its two arguments to the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShoppingCouponPromoteSalePresenter_Factory implements Factory<ShoppingCouponPromoteSalePresenter> {
  public final MembersInjector<ShoppingCouponPromoteSalePresenter> shoppingCouponPromoteSalePresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public ShoppingCouponPromoteSalePresenter_Factory(
      MembersInjector<ShoppingCouponPromoteSalePresenter>
          shoppingCouponPromoteSalePresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.shoppingCouponPromoteSalePresenterMembersInjector =
        shoppingCouponPromoteSalePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShoppingCouponPromoteSalePresenter get() {
    // Construction happens first, so the presenter's constructor cannot rely on fields that the
    // injector sets afterwards.
    return MembersInjectors.injectMembers(
        shoppingCouponPromoteSalePresenterMembersInjector,
        new ShoppingCouponPromoteSalePresenter(contextProvider.get()));
  }

  public static Factory<ShoppingCouponPromoteSalePresenter> create(
      MembersInjector<ShoppingCouponPromoteSalePresenter>
          shoppingCouponPromoteSalePresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new ShoppingCouponPromoteSalePresenter_Factory(
        shoppingCouponPromoteSalePresenterMembersInjector, contextProvider);
  }
}

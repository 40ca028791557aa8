/*
 * Sets the mMallNetService field of an existing ShoppingCouponPromoteSalePresenter from a
 * provider; that is the one field this injector touches.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.MallNetApiSourceService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCouponPromoteSalePresenter_MembersInjector
    implements MembersInjector<ShoppingCouponPromoteSalePresenter> {
  public final Provider<MallNetApiSourceService> mallNetApiSourceServiceProvider;

  public ShoppingCouponPromoteSalePresenter_MembersInjector(
      Provider<MallNetApiSourceService> mallNetApiSourceServiceProvider) {
    this.mallNetApiSourceServiceProvider = mallNetApiSourceServiceProvider;
  }

  @Override
  public void injectMembers(ShoppingCouponPromoteSalePresenter instance) {
    // A null presenter throws NullPointerException, and no provider call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is named mMallNetService but receives a MallNetApiSourceService. The provider is
    // asked afresh for each presenter injected.
    instance.mMallNetService = mallNetApiSourceServiceProvider.get();
  }

  public static MembersInjector<ShoppingCouponPromoteSalePresenter> create(
      Provider<MallNetApiSourceService> mallNetApiSourceServiceProvider) {
    return new ShoppingCouponPromoteSalePresenter_MembersInjector(
        mallNetApiSourceServiceProvider);
  }
}

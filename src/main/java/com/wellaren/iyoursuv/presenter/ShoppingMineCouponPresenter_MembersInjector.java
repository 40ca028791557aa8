/*
 * Fills the mMallNetService field of an existing ShoppingMineCouponPresenter with a
 * MallNetApiSourceService taken from a provider.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.MallNetApiSourceService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingMineCouponPresenter_MembersInjector
    implements MembersInjector<ShoppingMineCouponPresenter> {
  public final Provider<MallNetApiSourceService> mallNetApiSourceServiceProvider;

  public ShoppingMineCouponPresenter_MembersInjector(
      Provider<MallNetApiSourceService> mallNetApiSourceServiceProvider) {
    this.mallNetApiSourceServiceProvider = mallNetApiSourceServiceProvider;
  }

  @Override
  public void injectMembers(ShoppingMineCouponPresenter instance) {
    // Rejects a null presenter with NullPointerException before touching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider lookup per injection. The field stays null on any presenter never passed
    // through here.
    instance.mMallNetService = mallNetApiSourceServiceProvider.get();
  }

  public static MembersInjector<ShoppingMineCouponPresenter> create(
      Provider<MallNetApiSourceService> mallNetApiSourceServiceProvider) {
    return new ShoppingMineCouponPresenter_MembersInjector(mallNetApiSourceServiceProvider);
  }
}

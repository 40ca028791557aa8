/*
 * Fills the one injected field of ShoppingOrderRefundMoneyDetailPresenter after construction.
 * injectMembers takes a MallNetService from its provider and assigns it to the presenter's public
 * mallNetService field. A null instance is rejected before the provider is queried.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.MallNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingOrderRefundMoneyDetailPresenter_MembersInjector implements MembersInjector<ShoppingOrderRefundMoneyDetailPresenter> {
  public final Provider<MallNetService> mallNetServiceProvider;

  public ShoppingOrderRefundMoneyDetailPresenter_MembersInjector(
      Provider<MallNetService> mallNetServiceProvider) {
    this.mallNetServiceProvider = mallNetServiceProvider;
  }

  public static MembersInjector<ShoppingOrderRefundMoneyDetailPresenter> create(
      Provider<MallNetService> mallNetServiceProvider) {
    return new ShoppingOrderRefundMoneyDetailPresenter_MembersInjector(mallNetServiceProvider);
  }

  @Override
  public void injectMembers(ShoppingOrderRefundMoneyDetailPresenter instance) {
    // A null target fails fast with a NullPointerException instead of being skipped silently.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection. Whether presenters share one service depends on
    // how the provider is bound.
    instance.mallNetService = mallNetServiceProvider.get();
  }
}

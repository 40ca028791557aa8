/*
 * Assigns the single network service of ShoppingOrderRefundEditPresenter. injectMembers takes a
 * MallNetService from the provider stored at construction and writes it into the presenter's
 * public mallNetService field.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.MallNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingOrderRefundEditPresenter_MembersInjector implements MembersInjector<ShoppingOrderRefundEditPresenter> {
  public final Provider<MallNetService> mallNetServiceProvider;

  public ShoppingOrderRefundEditPresenter_MembersInjector(Provider<MallNetService> mallNetServiceProvider) {
    this.mallNetServiceProvider = mallNetServiceProvider;
  }

  public static MembersInjector<ShoppingOrderRefundEditPresenter> create(Provider<MallNetService> mallNetServiceProvider) {
    return new ShoppingOrderRefundEditPresenter_MembersInjector(mallNetServiceProvider);
  }

  @Override
  public void injectMembers(ShoppingOrderRefundEditPresenter instance) {
    // Null targets fail with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection.
    instance.mallNetService = mallNetServiceProvider.get();
  }

}

/*
 * Assigns mallNetService on an existing ShoppingOrderLogisticsDetailPresenter from a provider.
 * Until this runs, loadOrderPackages has no service to call.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.MallNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingOrderLogisticsDetailPresenter_MembersInjector
    implements MembersInjector<ShoppingOrderLogisticsDetailPresenter> {
  public final Provider<MallNetService> mallNetServiceProvider;

  public ShoppingOrderLogisticsDetailPresenter_MembersInjector(
      Provider<MallNetService> mallNetServiceProvider) {
    this.mallNetServiceProvider = mallNetServiceProvider;
  }

  @Override
  public void injectMembers(ShoppingOrderLogisticsDetailPresenter instance) {
    // A null presenter throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection.
    instance.mallNetService = mallNetServiceProvider.get();
  }

  public static MembersInjector<ShoppingOrderLogisticsDetailPresenter> create(
      Provider<MallNetService> mallNetServiceProvider) {
    return new ShoppingOrderLogisticsDetailPresenter_MembersInjector(mallNetServiceProvider);
  }
}

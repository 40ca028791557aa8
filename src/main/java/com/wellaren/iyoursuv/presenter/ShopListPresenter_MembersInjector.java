/*
 * Dagger members injector that sets mallNetService on a constructed ShopListPresenter from its
 * provider. It throws NullPointerException for a null target.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.MallNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopListPresenter_MembersInjector
    implements MembersInjector<ShopListPresenter> {
  public final Provider<MallNetService> mallNetServiceProvider;

  public ShopListPresenter_MembersInjector(
      Provider<MallNetService> mallNetServiceProvider) {
    this.mallNetServiceProvider = mallNetServiceProvider;
  }

  @Override
  public void injectMembers(ShopListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mallNetService = mallNetServiceProvider.get();
  }

  public static MembersInjector<ShopListPresenter> create(
      Provider<MallNetService> mallNetServiceProvider) {
    return new ShopListPresenter_MembersInjector(mallNetServiceProvider);
  }
}

/*
 * Fills the mallNetService field of an already built ShopSpecialListPresenter from a provider.
 * Until injectMembers runs, that field stays null.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.MallNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopSpecialListPresenter_MembersInjector implements MembersInjector<ShopSpecialListPresenter> {
  public final Provider<MallNetService> mallNetServiceProvider;

  public ShopSpecialListPresenter_MembersInjector(Provider<MallNetService> mallNetServiceProvider) {
    this.mallNetServiceProvider = mallNetServiceProvider;
  }

  @Override
  public void injectMembers(ShopSpecialListPresenter instance) {
    // A null target fails at once with NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so whether presenters share one service depends
    // on how it is bound.
    instance.mallNetService = mallNetServiceProvider.get();
  }

  public static MembersInjector<ShopSpecialListPresenter> create(Provider<MallNetService> mallNetServiceProvider) {
    return new ShopSpecialListPresenter_MembersInjector(mallNetServiceProvider);
  }
}

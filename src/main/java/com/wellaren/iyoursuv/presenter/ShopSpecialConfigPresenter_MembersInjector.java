/*
 * Dagger members injector that sets a ShopSpecialConfigPresenter's mMallNetService field from
 * mallNetServiceProvider. It throws NullPointerException for a null target, and create only wraps
 * the provider.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.MallNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopSpecialConfigPresenter_MembersInjector
    implements MembersInjector<ShopSpecialConfigPresenter> {
  public final Provider<MallNetService> mallNetServiceProvider;

  public ShopSpecialConfigPresenter_MembersInjector(
      Provider<MallNetService> mallNetServiceProvider) {
    this.mallNetServiceProvider = mallNetServiceProvider;
  }

  @Override
  public void injectMembers(ShopSpecialConfigPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMallNetService = mallNetServiceProvider.get();
  }

  public static MembersInjector<ShopSpecialConfigPresenter> create(
      Provider<MallNetService> mallNetServiceProvider) {
    return new ShopSpecialConfigPresenter_MembersInjector(mallNetServiceProvider);
  }
}

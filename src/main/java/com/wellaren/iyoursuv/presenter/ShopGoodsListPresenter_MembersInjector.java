/*
 * Dagger members injector that sets commonNetService, mallNetService and searchModel on an already
 * constructed ShopGoodsListPresenter. The factory runs it after the constructor, so the
 * presenter's constructor cannot use these fields.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.SearchModel;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.MallNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopGoodsListPresenter_MembersInjector
    implements MembersInjector<ShopGoodsListPresenter> {
  public final Provider<CommonNetService> commonNetServiceProvider;
  public final Provider<MallNetService> mallNetServiceProvider;
  public final Provider<SearchModel> searchModelProvider;

  public ShopGoodsListPresenter_MembersInjector(
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<MallNetService> mallNetServiceProvider,
      Provider<SearchModel> searchModelProvider) {
    this.commonNetServiceProvider = commonNetServiceProvider;
    this.mallNetServiceProvider = mallNetServiceProvider;
    this.searchModelProvider = searchModelProvider;
  }

  @Override
  public void injectMembers(ShopGoodsListPresenter instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per injection. Whether the presenter gets a shared or a fresh
    // service depends on how that provider is bound.
    instance.commonNetService = commonNetServiceProvider.get();
    instance.mallNetService = mallNetServiceProvider.get();
    instance.searchModel = searchModelProvider.get();
  }

  public static MembersInjector<ShopGoodsListPresenter> create(
      Provider<CommonNetService> commonNetServiceProvider,
      Provider<MallNetService> mallNetServiceProvider,
      Provider<SearchModel> searchModelProvider) {
    return new ShopGoodsListPresenter_MembersInjector(
        commonNetServiceProvider, mallNetServiceProvider, searchModelProvider);
  }
}

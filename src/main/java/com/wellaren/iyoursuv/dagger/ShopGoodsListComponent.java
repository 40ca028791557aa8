/*
 * Dagger component that injects ShopGoodsListActivity and provides ShopGoodsListPresenter,
 * combining ActivityModule with the provisions ApplicationComponent exposes.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ShopGoodsListPresenter;
import com.wellaren.iyoursuv.ui.activity.ShopGoodsListActivity;

import dagger.Component;

@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface ShopGoodsListComponent extends ActivityComponent {

    void inject(ShopGoodsListActivity shopGoodsListActivity);

    ShopGoodsListPresenter getShopGoodsListPresenter();
}

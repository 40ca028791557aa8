/*
 * Dagger component for the goods detail screen that injects the activity and supplies its
 * presenter, built on ApplicationComponent and ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MeShopGoodsDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.MeShopGoodsDetailActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MeShopGoodsDetailComponent extends ActivityComponent {

    void inject(MeShopGoodsDetailActivity meShopGoodsDetailActivity);

    MeShopGoodsDetailPresenter meShopGoodsDetailPresenter();
}

/*
 * Dagger component for goods detail: it provides a GoodsDetailPresenter and injects
 * GoodsDetailActivity from ApplicationComponent plus ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.GoodsDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.GoodsDetailActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface GoodsDetailComponent extends ActivityComponent {
    GoodsDetailPresenter getGoodsDetailPresenter();
    void inject(GoodsDetailActivity goodsDetailActivity);
}

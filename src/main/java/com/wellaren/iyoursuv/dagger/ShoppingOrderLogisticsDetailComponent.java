/*
 * Dagger component for ShoppingOrderLogisticsDetailActivity; its generated builder must be given
 * an ApplicationComponent instance before building, after which it injects the activity and
 * returns ShoppingOrderLogisticsDetailPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ShoppingOrderLogisticsDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderLogisticsDetailActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ShoppingOrderLogisticsDetailComponent extends ActivityComponent {

    ShoppingOrderLogisticsDetailPresenter getShoppingOrderLogisticsDetailPresenter();

    void inject(ShoppingOrderLogisticsDetailActivity activity);
}

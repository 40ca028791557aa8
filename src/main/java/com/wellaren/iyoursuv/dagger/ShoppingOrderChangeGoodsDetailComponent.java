/*
 * Dagger component that injects ShoppingOrderChangeGoodsDetailActivity from ApplicationComponent
 * and ActivityModule bindings; the presenter it returns is
 * ShoppingOrderRefundMoneyDetailPresenter, the same type two other components here return.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ShoppingOrderRefundMoneyDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderChangeGoodsDetailActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ShoppingOrderChangeGoodsDetailComponent extends ActivityComponent {

    ShoppingOrderRefundMoneyDetailPresenter getShoppingOrderRefundMoneyDetailPresenter();

    void inject(ShoppingOrderChangeGoodsDetailActivity activity);
}

/*
 * Dagger component that injects ShoppingOrderRefundGoodsAndMoneyActivity and returns
 * ShoppingOrderRefundMoneyDetailPresenter, which is the presenter type also returned by the
 * refund-money-detail and change-goods-detail components.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ShoppingOrderRefundMoneyDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderRefundGoodsAndMoneyActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ShoppingOrderRefundGoodsAndMoneyComponent extends ActivityComponent {

    ShoppingOrderRefundMoneyDetailPresenter getShoppingOrderRefundMoneyDetailPresenter();

    void inject(ShoppingOrderRefundGoodsAndMoneyActivity activity);
}

/*
 * Dagger component for ShoppingOrderRefundAndChangeGoodsActivity, resolving dependencies from
 * ApplicationComponent's exposed bindings and ActivityModule; it injects the activity and returns
 * ShoppingOrderRefundAndChangeGoodsPresenter through a provision method.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ShoppingOrderRefundAndChangeGoodsPresenter;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderRefundAndChangeGoodsActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ShoppingOrderRefundAndChangeGoodsComponent extends ActivityComponent {

    ShoppingOrderRefundAndChangeGoodsPresenter getShoppingOrderRefundAndChangeGoodsPresenter();

    void inject(ShoppingOrderRefundAndChangeGoodsActivity activity);
}

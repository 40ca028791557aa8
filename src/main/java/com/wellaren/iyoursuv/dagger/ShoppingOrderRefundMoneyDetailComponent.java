/*
 * Dagger component for ShoppingOrderRefundMoneyDetailActivity; it resolves bindings through
 * ApplicationComponent and ActivityModule, injects the activity, and returns
 * ShoppingOrderRefundMoneyDetailPresenter through a provision method.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ShoppingOrderRefundMoneyDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderRefundMoneyDetailActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ShoppingOrderRefundMoneyDetailComponent extends ActivityComponent{

    ShoppingOrderRefundMoneyDetailPresenter getShoppingOrderRefundMoneyDetailPresenter();

    void inject(ShoppingOrderRefundMoneyDetailActivity activity);
}

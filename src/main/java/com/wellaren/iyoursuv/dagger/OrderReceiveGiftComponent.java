/*
 * Dagger component that injects ShoppingOrderReceiveGiftActivity from the shoppingmall package and
 * provides OrderReceiveGiftPresenter, with bindings drawn from ActivityModule and
 * ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.OrderReceiveGiftPresenter;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderReceiveGiftActivity;

import dagger.Component;

@Component(dependencies = {ApplicationComponent.class}, modules = {ActivityModule.class})

public interface OrderReceiveGiftComponent extends ActivityComponent {
    void inject(ShoppingOrderReceiveGiftActivity shoppingOrderReceiveGiftActivity);

    OrderReceiveGiftPresenter getOrderReceiveGiftPresenter();
}

/*
 * Dagger component for ShoppingOrderRefundEditActivity that pairs ApplicationComponent with
 * ActivityModule, injects the activity's @Inject members and returns
 * ShoppingOrderRefundEditPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ShoppingOrderRefundEditPresenter;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderRefundEditActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ShoppingOrderRefundEditComponent extends ActivityComponent {

    ShoppingOrderRefundEditPresenter getShoppingOrderRefundEditPresenter();

    void inject(ShoppingOrderRefundEditActivity activity);
}

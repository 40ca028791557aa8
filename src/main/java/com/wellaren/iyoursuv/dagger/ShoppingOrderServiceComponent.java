/*
 * Dagger component for ShoppingOrderServiceActivity, built on ApplicationComponent and
 * ActivityModule, that injects the activity and returns ShoppingOrderServicePresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ShoppingOrderServicePresenter;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderServiceActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ShoppingOrderServiceComponent extends ActivityComponent {

    ShoppingOrderServicePresenter getShoppingOrderServicePresenter();

    void inject(ShoppingOrderServiceActivity activity);
}

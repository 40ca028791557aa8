/*
 * Dagger component for ShoppingCartActivity that draws on ApplicationComponent and ActivityModule,
 * injecting the activity and returning ShoppingCartPresenter through a provision method.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ShoppingCartPresenter;
import com.wellaren.iyoursuv.ui.activity.ShoppingCartActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ShoppingCartComponent extends ActivityComponent {

    ShoppingCartPresenter getShoppingCartPresenter();

    void inject(ShoppingCartActivity activity);
}

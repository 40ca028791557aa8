/*
 * Dagger component for ShoppingOrderModifyAddressActivity, combining ApplicationComponent with
 * ActivityModule; inject fills the activity's @Inject members, and the getter returns
 * ShoppingOrderModifyAddressPresenter from the same graph.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ShoppingOrderModifyAddressPresenter;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderModifyAddressActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ShoppingOrderModifyAddressComponent extends ActivityComponent{

    void inject(ShoppingOrderModifyAddressActivity activity);

    ShoppingOrderModifyAddressPresenter getShoppingOrderModifyAddressPresenter();
}

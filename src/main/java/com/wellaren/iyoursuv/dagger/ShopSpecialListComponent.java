/*
 * Dagger component for ShopSpecialListActivity, built from ApplicationComponent's exposed bindings
 * plus ActivityModule; it fills the activity's @Inject members and also returns
 * ShopSpecialListPresenter on request.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ShopSpecialListPresenter;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShopSpecialListActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ShopSpecialListComponent extends ActivityComponent {

    ShopSpecialListPresenter getShopSpecialListPresenter();

    void inject(ShopSpecialListActivity activity);
}

/*
 * Dagger component that injects ShopActivity and provides ShopPresenter, using ActivityModule and
 * ApplicationComponent bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ShopPresenter;
import com.wellaren.iyoursuv.ui.activity.ShopActivity;

import dagger.Component;

@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface ShopComponent extends ActivityComponent {

    void inject(ShopActivity shopActivity);

    ShopPresenter getShopPresenter();
}

/*
 * Module-less Dagger component that injects ShopListFragment and provides ShopListPresenter using
 * ApplicationComponent's exposed bindings and @Inject constructors.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ShopListPresenter;
import com.wellaren.iyoursuv.ui.fragment.ShopListFragment;

import dagger.Component;

@Component(dependencies = {ApplicationComponent.class})
public interface ShopListComponent {

    void inject(ShopListFragment shopListFragment);

    ShopListPresenter getShopListPresenter();
}

/*
 * Dagger component that wires the shop activity and hands out its presenter from activity-scoped
 * bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MeShopPresenter;
import com.wellaren.iyoursuv.ui.activity.MeShopActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface MeShopComponent extends ActivityComponent {

    void inject(MeShopActivity meShopActivity);

    MeShopPresenter meShopPresenter();
}

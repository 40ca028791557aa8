/*
 * Dagger component that injects the shop charge record activity and provides its presenter, using
 * ApplicationComponent and ActivityModule bindings under activity scope.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MeShopChargeRecordPresenter;
import com.wellaren.iyoursuv.ui.activity.MeShopChargeRecordActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MeShopChargeRecordComponent extends ActivityComponent {

    void inject(MeShopChargeRecordActivity meShopChargeRecordActivity);

    MeShopChargeRecordPresenter meShopChargeRecordPresenter();
}

/*
 * Component for LotteryEditAddressActivity, built on ApplicationComponent with ActivityModule; it
 * injects that activity and supplies a LotteryEditAddressPresenter for it.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.LotteryEditAddressPresenter;
import com.wellaren.iyoursuv.ui.activity.LotteryEditAddressActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface LotteryEditAddressComponent extends ActivityComponent {

    void inject(LotteryEditAddressActivity lotteryEditAddressActivity);

    LotteryEditAddressPresenter getPresenter();

}

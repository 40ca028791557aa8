/*
 * Component for LotteryEditInfoActivity, built on ApplicationComponent with ActivityModule; it
 * injects that activity and supplies a LotteryEditInfoPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.LotteryEditInfoPresenter;
import com.wellaren.iyoursuv.ui.activity.LotteryEditInfoActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface LotteryEditInfoComponent extends ActivityComponent {

    void inject(LotteryEditInfoActivity lotteryEditInfoActivity);

    LotteryEditInfoPresenter getPresenter();

}

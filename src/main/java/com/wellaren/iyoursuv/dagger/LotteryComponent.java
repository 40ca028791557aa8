/*
 * Component for LotteryActivity: depends on ApplicationComponent, installs ActivityModule, injects
 * the activity and returns a LotteryPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.LotteryPresenter;
import com.wellaren.iyoursuv.ui.activity.LotteryActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface LotteryComponent extends ActivityComponent{

    void inject(LotteryActivity lotteryActivity);

    LotteryPresenter getPresenter();

}

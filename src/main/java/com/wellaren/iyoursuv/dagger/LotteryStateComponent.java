/*
 * Component for LotteryStateActivity: depends on ApplicationComponent, installs ActivityModule,
 * injects the activity and returns a LotteryStatePresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.LotteryStatePresenter;
import com.wellaren.iyoursuv.ui.activity.LotteryStateActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface LotteryStateComponent extends ActivityComponent{

    void inject(LotteryStateActivity lotteryStateActivity);

    LotteryStatePresenter getPresenter();

}

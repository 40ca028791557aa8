/*
 * Component for LotteryRecordActivity, built on ApplicationComponent with ActivityModule; it
 * injects that activity and supplies a LotteryRecordPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.LotteryRecordPresenter;
import com.wellaren.iyoursuv.ui.activity.LotteryRecordActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface LotteryRecordComponent extends ActivityComponent {

    void inject(LotteryRecordActivity lotteryRecordActivity);

    LotteryRecordPresenter getPresenter();

}

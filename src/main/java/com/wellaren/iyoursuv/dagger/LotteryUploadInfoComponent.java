/*
 * Component for LotteryUploadInfoActivity, built on ApplicationComponent with ActivityModule; it
 * injects that activity and supplies a LotteryUploadInfoPresenter for it.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.LotteryUploadInfoPresenter;
import com.wellaren.iyoursuv.ui.activity.LotteryUploadInfoActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface LotteryUploadInfoComponent extends ActivityComponent{

    void inject(LotteryUploadInfoActivity lotteryUploadInfoActivity);

    LotteryUploadInfoPresenter getPresenter();

}

/*
 * Component for LotteryLuckyListActivity, built on ApplicationComponent with ActivityModule; it
 * injects the activity and supplies a LotteryLuckyListPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.LotteryLuckyListPresenter;
import com.wellaren.iyoursuv.ui.activity.LotteryLuckyListActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface LotteryLuckyListComponent extends ActivityComponent {
    void inject(LotteryLuckyListActivity activity);

    LotteryLuckyListPresenter getPresenter();
}

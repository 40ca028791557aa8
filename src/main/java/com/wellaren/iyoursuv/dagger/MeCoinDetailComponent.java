/*
 * Dagger component that injects the coin-detail activity and provides its presenter, building on
 * ApplicationComponent and ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MeCoinDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.MeCoinDetailActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MeCoinDetailComponent extends ActivityComponent {

    void inject(MeCoinDetailActivity meCoinDetailActivity);

    MeCoinDetailPresenter meCoinDetailPresenter();
}

/*
 * Activity-scoped graph for CarRefitWorldRankingActivity, resting on the application component and
 * ActivityModule, whose getPresenter returns the ranking screen's presenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarRefitWorldRankingPresenter;
import com.wellaren.iyoursuv.ui.activity.CarRefitWorldRankingActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface CarRefitWorldRankingComponent extends ActivityComponent {

    void inject(CarRefitWorldRankingActivity carRefitWorldRankingActivity);

    CarRefitWorldRankingPresenter getPresenter();
}

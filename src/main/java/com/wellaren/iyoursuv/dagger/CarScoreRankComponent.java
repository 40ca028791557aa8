/*
 * Dagger component for the car score ranking screen, supplying its presenter and injecting
 * CarScoreRankActivity from ApplicationComponent and ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarScoreRankPresenter;
import com.wellaren.iyoursuv.ui.activity.CarScoreRankActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface CarScoreRankComponent extends ActivityComponent {

    CarScoreRankPresenter getCarScoreRankPresenter();

    void injectCarScoreRankActivity(CarScoreRankActivity activity);
}

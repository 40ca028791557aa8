/*
 * Dagger component for the car score detail screen, combining ApplicationComponent and
 * ActivityModule bindings to inject CarScoreDetailActivity and supply its presenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarScoreDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.CarScoreDetailActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface CarScoreDetailComponent extends ActivityComponent {

    void injectCarScoreDetailActivity(CarScoreDetailActivity activity);

    CarScoreDetailPresenter getCarScoreDetailPresenter();
}

/*
 * Dagger component combining the application graph with the activity module. It provides
 * CarRealTestRankPresenter only.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarRealTestRankPresenter;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules = { ActivityModule.class }
)
public interface CarRealTestRankComponent extends ActivityComponent {

    CarRealTestRankPresenter getPresenter();
}

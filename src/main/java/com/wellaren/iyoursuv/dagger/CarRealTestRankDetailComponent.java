/*
 * Dagger component on the application graph plus the activity module. It has no inject method and
 * returns CarRealTestRankDetailPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarRealTestRankDetailPresenter;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules = { ActivityModule.class }
)
public interface CarRealTestRankDetailComponent extends ActivityComponent{

    CarRealTestRankDetailPresenter getPresenter();
}

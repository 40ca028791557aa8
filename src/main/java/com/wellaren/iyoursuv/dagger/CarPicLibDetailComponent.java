/*
 * Dagger component on the application graph and the activity module. It provides
 * CarPicLibDetailPresenter only and has no inject method.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarPicLibDetailPresenter;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules = { ActivityModule.class }
)
public interface CarPicLibDetailComponent extends ActivityComponent{

    CarPicLibDetailPresenter getPresenter();
}

/*
 * Dagger component combining the application graph with the activity module. It injects a
 * CarPicLibActivity and hands out CarPicLibPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarPicLibPresenter;
import com.wellaren.iyoursuv.ui.activity.CarPicLibActivity;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules = { ActivityModule.class }
)
public interface CarPicLibComponent extends ActivityComponent {

    void inject(CarPicLibActivity activity);

    CarPicLibPresenter getPresenter();
}

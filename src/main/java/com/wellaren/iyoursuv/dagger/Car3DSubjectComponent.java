/*
 * Dagger component that uses the application graph and the activity module. It injects
 * Car3DSubjectActivity and hands out Car3DSubjectPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.Car3DSubjectPresenter;
import com.wellaren.iyoursuv.ui.activity.Car3DSubjectActivity;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules = { ActivityModule.class }
)
public interface Car3DSubjectComponent extends ActivityComponent {

    void inject(Car3DSubjectActivity activity);


    Car3DSubjectPresenter getPresenter();
}

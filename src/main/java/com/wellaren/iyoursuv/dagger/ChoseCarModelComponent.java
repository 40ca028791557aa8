/*
 * Dagger component for the car model choice screen: it injects ChoseCarModelActivity and provides
 * its presenter from ApplicationComponent and ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ChoseCarModelPresenter;
import com.wellaren.iyoursuv.ui.activity.ChoseCarModelActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface ChoseCarModelComponent extends ActivityComponent {

    ChoseCarModelPresenter getChoseCarModelPresenter();

    void injectChoseCarModelActivity(ChoseCarModelActivity activity);
}

/*
 * Dagger component for the car series choice screen that injects ChoseCarSeriesActivity and
 * provides CarSeriesSelPresenter from ApplicationComponent and ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarSeriesSelPresenter;
import com.wellaren.iyoursuv.ui.activity.ChoseCarSeriesActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface ChoseCarSeriesComponent extends ActivityComponent {

    void injectChoseCarSeriesActivity(ChoseCarSeriesActivity activity);

    CarSeriesSelPresenter getCarSeriesSelPresenter();
}

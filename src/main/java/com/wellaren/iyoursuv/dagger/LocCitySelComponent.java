/*
 * Injects LocCitySelActivity and exposes a LocCitySelPresenter, resolved from ApplicationComponent
 * bindings plus ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.LocCitySelPresenter;
import com.wellaren.iyoursuv.ui.activity.LocCitySelActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface LocCitySelComponent extends ActivityComponent {
    void inject(LocCitySelActivity locCitySelActivity);
    LocCitySelPresenter getLocCitySelPresenter();
}

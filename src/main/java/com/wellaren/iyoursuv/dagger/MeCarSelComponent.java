/*
 * Dagger component that wires the car-selection activity and exposes its presenter, scoped to one
 * activity's lifetime.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MeCarSelPresenter;
import com.wellaren.iyoursuv.ui.activity.MeCarSelActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MeCarSelComponent extends ActivityComponent {

    void inject(MeCarSelActivity meCarSelActivity);

    MeCarSelPresenter meCarSelPresenter();
}

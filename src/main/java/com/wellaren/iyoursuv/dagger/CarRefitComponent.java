/*
 * Activity-scoped graph for CarRefitActivity, depending on the application component and
 * ActivityModule, with getPresenter handing out its presenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarRefitPresenter;
import com.wellaren.iyoursuv.ui.activity.CarRefitActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface CarRefitComponent extends ActivityComponent {

    void inject(CarRefitActivity carRefitActivity);

    CarRefitPresenter getPresenter();
}

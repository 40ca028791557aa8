/*
 * Dagger component for the car selection result screen, built on ApplicationComponent and
 * ActivityModule bindings. It injects both the activity and its models fragment and exposes a
 * presenter for each.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarSelResultModelsPresenter;
import com.wellaren.iyoursuv.presenter.CarSelResultPresenter;
import com.wellaren.iyoursuv.ui.activity.CarSelResultActivity;
import com.wellaren.iyoursuv.ui.fragment.CarSelResultModelsFragment;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface CarSelResultComponent extends ActivityComponent {

    void injectCarSelResultActivity(CarSelResultActivity activity);

    /**
     * The fragment is injected through this same component, so it draws on the same bindings as
     * the activity.
     */
    void injectCarSelResultModelsFragment(CarSelResultModelsFragment fragment2);

    CarSelResultPresenter getCarSelResultPresenter();

    CarSelResultModelsPresenter getCarSelResultModelsPresenter();
}

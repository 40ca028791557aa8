/*
 * Dagger component combining the application graph and the activity module. It injects a
 * CarCompareActivity and exposes CarComparePresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarComparePresenter;
import com.wellaren.iyoursuv.ui.activity.CarCompareActivity;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules  = {
                ActivityModule.class
        }
)
public interface CarCompareComponent extends ActivityComponent {

    void inject(CarCompareActivity activity);

    CarComparePresenter getPresenter();
}

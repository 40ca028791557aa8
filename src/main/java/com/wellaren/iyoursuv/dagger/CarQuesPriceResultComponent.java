/*
 * Dagger component joining the application graph and the activity module. Its single provision
 * method returns CarQuesPriceResultPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarQuesPriceResultPresenter;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules  = {
                ActivityModule.class
        }
)
public interface CarQuesPriceResultComponent extends ActivityComponent {

    CarQuesPriceResultPresenter getPresenter();
}

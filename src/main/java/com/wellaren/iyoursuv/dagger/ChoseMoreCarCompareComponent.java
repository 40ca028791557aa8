/*
 * Dagger component that offers ChoseCarModelPKPresenter with ActivityModule added to the
 * ApplicationComponent bindings; it injects nothing.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ChoseCarModelPKPresenter;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface ChoseMoreCarCompareComponent extends ActivityComponent {

    ChoseCarModelPKPresenter getChoseCarModelPKPresenter();

}

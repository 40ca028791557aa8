/*
 * Dagger component with only ApplicationComponent as a dependency. It exposes CarPickPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarPickPresenter;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class }
)
public interface CarPickComponent {

    CarPickPresenter getPresenter();
}

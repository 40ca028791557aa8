/*
 * Dagger component on the application graph plus the activity module. It only provides
 * CarComputeMachinePresenter and has no inject method.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarComputeMachinePresenter;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules  = {
                ActivityModule.class
        }
)
public interface CarComputeMachineComponent extends ActivityComponent{

    CarComputeMachinePresenter getPresenter();
}

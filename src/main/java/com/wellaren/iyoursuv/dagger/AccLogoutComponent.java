/*
 * Dagger component that builds AccLogoutPresenter from the application graph plus the activity
 * module. It has no inject method, so callers take the presenter straight from getPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.AccLogoutPresenter;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules  = {
                ActivityModule.class
        }
)
public interface AccLogoutComponent extends ActivityComponent {

    AccLogoutPresenter getPresenter();
}

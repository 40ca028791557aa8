/*
 * Dagger component that builds an EditShortVideoPresenter from ApplicationComponent's exposed
 * bindings and ActivityModule; it injects no fields.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.EditShortVideoPresenter;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface EditShortVideoComponent extends ActivityComponent {
    EditShortVideoPresenter getEditShortVideoPresenter();
}

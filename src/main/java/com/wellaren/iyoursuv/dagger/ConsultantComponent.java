/*
 * Dagger component exposing AdviserPresenter from ApplicationComponent bindings only.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.AdviserPresenter;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class
)
public interface ConsultantComponent {

    AdviserPresenter getAdviserPresenter();
}

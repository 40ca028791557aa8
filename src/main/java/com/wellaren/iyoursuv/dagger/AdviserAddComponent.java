/*
 * Dagger component built only on ApplicationComponent, with no modules, which exposes
 * AdviserAddPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.AdviserAddPresenter;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class)
public interface AdviserAddComponent {

    AdviserAddPresenter getPresenter();
}

/*
 * Dagger component that returns WannaPriceLoginPresenter from ApplicationComponent and
 * ActivityModule bindings, declaring no inject method.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.WannaPriceLoginPresenter;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface WannaPriceLoginComponent extends ActivityComponent{

    WannaPriceLoginPresenter getWannaPriceLoginPresenter();
}

/*
 * Dagger component that returns WannaPriceLoginVer8CompletePresenter from ApplicationComponent and
 * ActivityModule bindings; this interface declares no inject method.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.WannaPriceLoginVer8CompletePresenter;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface WannaPriceLoginVer8CompleteComponent extends ActivityComponent{

    WannaPriceLoginVer8CompletePresenter getWannaPriceLoginVer8CompletePresenter();

}

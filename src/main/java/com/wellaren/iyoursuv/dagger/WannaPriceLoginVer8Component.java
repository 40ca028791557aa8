/*
 * Dagger component that returns WannaPriceLoginVer8Presenter from ApplicationComponent and
 * ActivityModule bindings, declaring no inject method.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.WannaPriceLoginVer8Presenter;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface WannaPriceLoginVer8Component extends ActivityComponent {

    WannaPriceLoginVer8Presenter getWannaPriceLoginVer8Presenter();
}

/*
 * Dagger component that returns ShortVideoCutterPresenter from ApplicationComponent and
 * ActivityModule bindings; this interface declares no inject method.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ShortVideoCutterPresenter;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ShortVideoCutterComponent extends ActivityComponent {

    ShortVideoCutterPresenter getShortVideoCutterPresenter();
}

/*
 * Dagger component that returns ShortVideoPlayerPresenter from ApplicationComponent and
 * ActivityModule bindings; this interface declares no inject method.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ShortVideoPlayerPresenter;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ShortVideoPlayerComponent extends ActivityComponent {

    ShortVideoPlayerPresenter getShortVideoPlayerPresenter();
}

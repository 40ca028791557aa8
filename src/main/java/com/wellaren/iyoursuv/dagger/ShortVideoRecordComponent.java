/*
 * Dagger component that returns ShortVideoRecordPresenter from ApplicationComponent and
 * ActivityModule bindings; this interface declares no inject method.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ShortVideoRecordPresenter;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ShortVideoRecordComponent extends ActivityComponent {

    ShortVideoRecordPresenter getShortVideoRecordPresenter();
}

/*
 * Dagger component that returns WannaCarLocationSelPresenter from ApplicationComponent and
 * ActivityModule bindings; this interface declares no inject method.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.WannaCarLocationSelPresenter;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface WannaCarLocationSelComponent extends ActivityComponent {

    WannaCarLocationSelPresenter getWannaCarLocationSelPresenter();
}

/*
 * Dagger component returning WannaCarLoginPresenter from ApplicationComponent and ActivityModule
 * bindings, with no inject method declared here.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.WannaCarLoginPresenter;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface WannaCarLoginComponent extends ActivityComponent {

    WannaCarLoginPresenter getWannaCarLoginPresenter();
}

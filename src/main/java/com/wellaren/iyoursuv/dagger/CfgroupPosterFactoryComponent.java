/*
 * Dagger component exposing the poster factory presenter, built on ApplicationComponent and
 * ActivityModule bindings, with no injection method.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CfgroupPosterFactoryPresenter;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface CfgroupPosterFactoryComponent extends ActivityComponent {

    CfgroupPosterFactoryPresenter getCfgroupPosterFactoryPresenter();
}

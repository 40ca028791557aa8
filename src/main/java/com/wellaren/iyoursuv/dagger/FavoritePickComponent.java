/*
 * Exposes only a FavoritePickPresenter, resolved from ApplicationComponent's provision methods and
 * ActivityModule; no inject method exists.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.FavoritePickPresenter;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface FavoritePickComponent extends ActivityComponent {
    FavoritePickPresenter getFavoritePickPresenter();
}

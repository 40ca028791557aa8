/*
 * Dagger component with no inject method: callers pull MyPostSelectPresenter straight from it,
 * built from ActivityModule and ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MyPostSelectPresenter;

import dagger.Component;

@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface MyPostSelectComponent extends ActivityComponent {
    MyPostSelectPresenter getMyPostSelectPresenter();
}

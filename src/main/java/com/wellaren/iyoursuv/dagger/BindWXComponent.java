/*
 * Dagger component on the application graph and the activity module. Its only member provides
 * BindWXPresenter, and it has no inject method.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.BindWXPresenter;

import dagger.Component;

@Component(
        dependencies = {ApplicationComponent.class},
        modules = {ActivityModule.class}
)
public interface BindWXComponent extends ActivityComponent {

    BindWXPresenter getPresenter();

}

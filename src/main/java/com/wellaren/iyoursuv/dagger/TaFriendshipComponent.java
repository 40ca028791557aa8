/*
 * Dagger component returning TaFriendshipPresenter from ApplicationComponent and ActivityModule
 * bindings, with no inject method declared here.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.TaFriendshipPresenter;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface TaFriendshipComponent extends ActivityComponent {

    TaFriendshipPresenter getTaFriendshipPresenter();
}

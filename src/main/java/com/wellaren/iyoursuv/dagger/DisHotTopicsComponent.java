/*
 * Declares a Dagger component, built on ApplicationComponent and ActivityModule, that supplies the
 * DisHotTopics presenter and injects DisHotTopicsActivity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.DisHotTopicsPresenter;
import com.wellaren.iyoursuv.ui.activity.DisHotTopicsActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface DisHotTopicsComponent extends ActivityComponent {

    DisHotTopicsPresenter getPresenter();

    void inject(DisHotTopicsActivity activity);
}

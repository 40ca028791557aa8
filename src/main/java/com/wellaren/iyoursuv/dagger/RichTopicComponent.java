/*
 * Dagger component that injects RichTopicActivity and provides RichTopicPresenter, resolving both
 * from ActivityModule and the bindings ApplicationComponent exposes.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.RichTopicPresenter;
import com.wellaren.iyoursuv.ui.activity.RichTopicActivity;

import dagger.Component;

@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface RichTopicComponent extends ActivityComponent {

    void inject(RichTopicActivity richTopicActivity);

    RichTopicPresenter getRichTopicPresenter();
}

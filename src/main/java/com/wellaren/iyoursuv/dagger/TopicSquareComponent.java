/*
 * Dagger component that injects CarTopicSquareActivity and returns TopicSquarePresenter, resolving
 * both from ApplicationComponent's exposed bindings and ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.TopicSquarePresenter;
import com.wellaren.iyoursuv.ui.activity.CarTopicSquareActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface TopicSquareComponent extends ActivityComponent {

    TopicSquarePresenter getTopicSquarePresenter();

    void inject(CarTopicSquareActivity activity);
}

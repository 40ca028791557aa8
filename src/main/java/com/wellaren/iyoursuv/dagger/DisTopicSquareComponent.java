/*
 * Declares a Dagger component that draws on ApplicationComponent and ActivityModule to hand out
 * the DisTopicSquare presenter and inject its activity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.DisTopicSquarePresenter;
import com.wellaren.iyoursuv.ui.activity.DisTopicSquareActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface DisTopicSquareComponent extends ActivityComponent {
    DisTopicSquarePresenter getPresenter();
    void inject(DisTopicSquareActivity activity);
}

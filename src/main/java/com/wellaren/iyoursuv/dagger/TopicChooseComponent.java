/*
 * Dagger component for TopicChooseAcitivty, combining ApplicationComponent with ActivityModule; it
 * injects that activity and returns TopicChoosePresenter through a provision method.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.TopicChoosePresenter;
import com.wellaren.iyoursuv.ui.activity.TopicChooseAcitivty;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface TopicChooseComponent extends ActivityComponent {

    TopicChoosePresenter getTopicChoosePresenter();

    void inject(TopicChooseAcitivty activity);

}

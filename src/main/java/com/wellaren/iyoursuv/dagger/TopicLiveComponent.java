/*
 * Dagger component for TopicLiveActivity, built on ApplicationComponent and ActivityModule, that
 * injects the activity and returns TopicLivePresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.TopicLivePresenter;
import com.wellaren.iyoursuv.ui.activity.TopicLiveActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface TopicLiveComponent extends ActivityComponent{

    void inject(TopicLiveActivity activity);

    /**
     * The getter is named plainly getPresenter, unlike most components here.
     */
    TopicLivePresenter getPresenter();
}

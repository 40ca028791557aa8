/*
 * Dagger component for WebRichTopicActivity that lists ActivityModule but does not extend
 * ActivityComponent, so only the two methods below are exposed.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.WebRichTopicPresenter;
import com.wellaren.iyoursuv.ui.activity.WebRichTopicActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface WebRichTopicComponent {

    void inject(WebRichTopicActivity activity);

    WebRichTopicPresenter getWebRichTopicPresenter();
}

/*
 * Dagger component for the feedback detail screen: it injects FeedbackDetailActivity and returns a
 * FeedbackDetailPresenter built from ApplicationComponent and ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.FeedbackDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.FeedbackDetailActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface FeedbackDetailComponent extends ActivityComponent {
    FeedbackDetailPresenter getFeedbackDetailPresenter();

    void inject(FeedbackDetailActivity feedbackDetailActivity);
}

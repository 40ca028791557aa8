/*
 * Injects FeedbackRecordActivity and provides a FeedbackRecordPresenter; the generated builder
 * needs the ApplicationComponent instance before build() can succeed.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.FeedbackRecordPresenter;
import com.wellaren.iyoursuv.ui.activity.FeedbackRecordActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface FeedbackRecordComponent extends ActivityComponent {
    void inject(FeedbackRecordActivity feedbackRecordActivity);

    FeedbackRecordPresenter getFeedbackRecordPresenter();
}

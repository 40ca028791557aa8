package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MeFeedbackPresenter;
import com.wellaren.iyoursuv.ui.activity.MeFeedbackActivity;

import dagger.Component;

/**
 * The component is named for setting feedback, but it serves MeFeedbackActivity.
 */
@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface MeSettingFeedbackComponent extends ActivityComponent {
    MeFeedbackPresenter getMeFeedbackPresenter();

    void inject(MeFeedbackActivity meFeedbackActivity);
}

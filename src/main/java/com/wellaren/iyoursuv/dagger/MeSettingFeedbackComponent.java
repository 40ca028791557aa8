/*
 * Wires two feedback activities, each paired with its own presenter getter and inject overload.
 * Both pairs resolve from one graph of ApplicationComponent provision methods plus ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MeFeedbackPresenter;
import com.wellaren.iyoursuv.presenter.MeSettingFeedbackPresenter;
import com.wellaren.iyoursuv.ui.activity.MeFeedbackActivity;
import com.wellaren.iyoursuv.ui.activity.MeSettingFeedbackActivity;

import dagger.Component;

/**
 * The component is named for setting feedback; it serves MeFeedbackActivity and the older
 * MeSettingFeedbackActivity.
 */
@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface MeSettingFeedbackComponent extends ActivityComponent {
    MeFeedbackPresenter getMeFeedbackPresenter();

    void inject(MeFeedbackActivity meFeedbackActivity);

    /**
     * Getter names carry no meaning to Dagger; the return type alone selects the
     * MeSettingFeedbackPresenter binding.
     */
    MeSettingFeedbackPresenter meSettingFeedbackPresenter();

    void inject(MeSettingFeedbackActivity meSettingFeedbackActivity);
}

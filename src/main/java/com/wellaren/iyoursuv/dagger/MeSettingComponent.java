/*
 * Injects MeSettingActivity and provides a MeSettingPresenter resolved through
 * ApplicationComponent and ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MeSettingPresenter;
import com.wellaren.iyoursuv.ui.activity.MeSettingActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface MeSettingComponent extends ActivityComponent {
    MeSettingPresenter getMeSettingPresenter();
    void inject(MeSettingActivity meSettingActivity);
}

/*
 * Message reminder wiring: it provides a MeSettingMessageRemindPresenter and injects
 * MeSettingMessageRemindActivity from ApplicationComponent and ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MeSettingMessageRemindPresenter;
import com.wellaren.iyoursuv.ui.activity.MeSettingMessageRemindActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface MeSettingMessageRemindComponent extends ActivityComponent {
    MeSettingMessageRemindPresenter getMeSettingMessageRemindPresenter();
    void inject(MeSettingMessageRemindActivity meSettingMessageRemindActivity);
}

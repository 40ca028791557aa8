/*
 * Dagger component for the content push setting screen that injects its activity and provides its
 * presenter from ApplicationComponent and ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ContentPushSettingPresenter;
import com.wellaren.iyoursuv.ui.activity.ContentPushSettingActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface ContentPushSettingComponent extends ActivityComponent {

    void injectContentPushSettingActivity(ContentPushSettingActivity activity);

    ContentPushSettingPresenter getContentPushSettingPresenter();
}

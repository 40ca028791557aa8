/*
 * Dagger component for the group managers screen that injects CfgroupManagersActivity and returns
 * its presenter from ApplicationComponent and ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CfgroupManagersPresenter;
import com.wellaren.iyoursuv.ui.activity.CfgroupManagersActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface CfgroupManagersComponent extends ActivityComponent {

    void injectCfgroupManagersActivity(CfgroupManagersActivity activity);

    CfgroupManagersPresenter getPresenter();
}

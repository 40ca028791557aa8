/*
 * Dagger component for the group manager application screen: it injects
 * CfgroupManagerApplyActivity and returns its presenter, using ApplicationComponent and
 * ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CfgroupManagerApplyPresenter;
import com.wellaren.iyoursuv.ui.activity.CfgroupManagerApplyActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface CfgroupManagerApplyComponent extends ActivityComponent {

    void injectCfgroupManagerApplyActivity(CfgroupManagerApplyActivity activity);

    CfgroupManagerApplyPresenter getPresenter();

}

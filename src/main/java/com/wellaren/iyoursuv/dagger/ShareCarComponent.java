/*
 * Component for ShareCarActivity: depends on ApplicationComponent, installs ActivityModule,
 * injects the activity and returns a ShareCarPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ShareCarPresenter;
import com.wellaren.iyoursuv.ui.activity.ShareCarActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface ShareCarComponent extends ActivityComponent{

    void inject(ShareCarActivity shareCarActivity);

    ShareCarPresenter getPresenter();

}

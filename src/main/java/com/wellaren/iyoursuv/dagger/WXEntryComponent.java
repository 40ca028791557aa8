/*
 * Dagger component for WXEntryActivity, built on ApplicationComponent and ActivityModule, that
 * injects the activity and returns WXPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.WXPresenter;
import com.wellaren.iyoursuv.wxapi.WXEntryActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface WXEntryComponent extends ActivityComponent {

    void inject(WXEntryActivity activity);

    WXPresenter getWXPresenter();
}

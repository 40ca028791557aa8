/*
 * Activity-scoped contract implemented by DaggerWelfareActivityComponent: it exposes the welfare
 * presenter and an inject entry point for WelfareActivity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.WelfarePresenter;
import com.wellaren.iyoursuv.ui.activity.WelfareActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface WelfareActivityComponent extends ActivityComponent {
    void inject(WelfareActivity activity);

    WelfarePresenter welfarePresenter();
}

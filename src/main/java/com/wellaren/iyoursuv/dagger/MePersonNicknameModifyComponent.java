/*
 * Dagger component for the nickname editing screen. It fills the activity's injected fields and
 * provides its presenter from ApplicationComponent and ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MePersonNicknameModifyPresenter;
import com.wellaren.iyoursuv.ui.activity.MePersonNicknameModifyActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MePersonNicknameModifyComponent extends ActivityComponent {

    void inject(MePersonNicknameModifyActivity mePersonNicknameModifyActivity);

    MePersonNicknameModifyPresenter mePersonNicknameModifyPresenter();
}

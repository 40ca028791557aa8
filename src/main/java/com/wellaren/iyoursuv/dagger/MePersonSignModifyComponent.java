/*
 * Dagger component for the signature editing screen that injects the activity and exposes its
 * presenter, scoped to that activity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MePersonSignModifyPresenter;
import com.wellaren.iyoursuv.ui.activity.MePersonSignModifyActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MePersonSignModifyComponent extends ActivityComponent {

    void inject(MePersonSignModifyActivity mePersonSignModifyActivity);

    MePersonSignModifyPresenter mePersonSignModifyPresenter();
}

/*
 * Dagger component for registration that wires the activity and hands out its presenter from
 * activity-scoped bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.RegisterPresenter;
import com.wellaren.iyoursuv.ui.activity.RegisterActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface RegisterComponent extends ActivityComponent {

    void inject(RegisterActivity registerActivity);

    RegisterPresenter registerPresenter();
}

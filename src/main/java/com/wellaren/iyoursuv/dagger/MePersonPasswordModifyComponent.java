/*
 * Password change wiring: it sets MePersonPasswordModifyActivity's @Inject fields and supplies its
 * MePersonPasswordModifyPresenter from the ApplicationComponent dependency and ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MePersonPasswordModifyPresenter;
import com.wellaren.iyoursuv.ui.activity.MePersonPasswordModifyActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface MePersonPasswordModifyComponent extends ActivityComponent {
    void inject(MePersonPasswordModifyActivity mePersonPasswordModifyActivity);
    MePersonPasswordModifyPresenter getMePersonPasswordModifyPresenter();
}

/*
 * Dagger component that injects the expert verification activity and supplies its presenter, with
 * bindings drawn from ApplicationComponent and ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MeExpertVerifyPresenter;
import com.wellaren.iyoursuv.ui.activity.MeExpertVerifyActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MeExpertVerifyComponent extends ActivityComponent {

    void inject(MeExpertVerifyActivity meExpertVerifyActivity);

    MeExpertVerifyPresenter meExpertVerifyPresenter();
}

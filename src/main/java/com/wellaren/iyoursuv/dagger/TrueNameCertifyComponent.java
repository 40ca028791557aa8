/*
 * Dagger component for TrueNameCertifyActivity, built on ApplicationComponent and ActivityModule,
 * that injects the activity and returns TrueNameCertifyPresenter through getPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.TrueNameCertifyPresenter;
import com.wellaren.iyoursuv.ui.activity.TrueNameCertifyActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface TrueNameCertifyComponent extends ActivityComponent {

    void inject(TrueNameCertifyActivity activity);

    TrueNameCertifyPresenter getPresenter();
}

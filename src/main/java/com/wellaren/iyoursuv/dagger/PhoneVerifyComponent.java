/*
 * Dagger component that injects the phone verification activity and provides its presenter from
 * ApplicationComponent and ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.PhoneVerifyPresenter;
import com.wellaren.iyoursuv.ui.activity.PhoneVerifyActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface PhoneVerifyComponent extends ActivityComponent {

    void inject(PhoneVerifyActivity phoneVerifyActivity);

    PhoneVerifyPresenter phoneVerifyPresenter();
}

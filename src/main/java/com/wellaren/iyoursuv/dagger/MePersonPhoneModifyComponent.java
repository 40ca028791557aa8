/*
 * Activity-scoped component that only exposes the phone-modify presenter; unlike the other
 * activity components here, it declares no inject method.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MePersonPhoneModifyPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MePersonPhoneModifyComponent extends ActivityComponent{

    MePersonPhoneModifyPresenter mePersonPhoneModifyPresenter();
}

/*
 * Declares the activity-scoped component, depending on ApplicationComponent and using
 * ActivityModule, that supplies a ChooseAddressPresenter and injects a ChooseAddressActivity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ChooseAddressPresenter;
import com.wellaren.iyoursuv.ui.activity.ChooseAddressActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ChooseAddressComponent extends ActivityComponent {

    ChooseAddressPresenter chooseAddressPresenter();

    void inject(ChooseAddressActivity chooseAddressActivity);
}

/*
 * Declares a Dagger component, depending on ApplicationComponent and using ActivityModule, that
 * provides the EditAddress presenter and injects EditAddressActivity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.EditAddressPresenter;
import com.wellaren.iyoursuv.ui.activity.EditAddressActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface EditAddressComponent extends ActivityComponent {
    EditAddressPresenter getPresenter();
    void inject(EditAddressActivity activity);
}

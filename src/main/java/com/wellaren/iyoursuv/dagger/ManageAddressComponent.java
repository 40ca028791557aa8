/*
 * Injects ManageAddressActivity and provides a ManageAddressPresenter; it installs ActivityModule
 * but does not extend ActivityComponent.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ManageAddressPresenter;
import com.wellaren.iyoursuv.ui.activity.ManageAddressActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface ManageAddressComponent {

    void inject(ManageAddressActivity manageAddressActivity);

    ManageAddressPresenter getManageAddressPresenter();
}

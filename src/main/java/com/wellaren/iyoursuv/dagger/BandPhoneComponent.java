/*
 * Dagger component joining the application graph and the activity module. It injects a
 * BindPhoneActivity and returns BindPhonePresenter from getPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.BindPhonePresenter;
import com.wellaren.iyoursuv.ui.activity.BindPhoneActivity;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules = { ActivityModule.class }
)
public interface BandPhoneComponent extends ActivityComponent {

    void inject(BindPhoneActivity activity);

    BindPhonePresenter getPresenter();
}

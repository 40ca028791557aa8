/*
 * Account login wiring: HaveAccountLoginActivity receives its @Inject fields, and a
 * HaveAccountLoginPresenter can be fetched, both resolved through ApplicationComponent and
 * ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.HaveAccountLoginPresenter;
import com.wellaren.iyoursuv.ui.activity.HaveAccountLoginActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface HaveAccountLoginComponent extends ActivityComponent {
    HaveAccountLoginPresenter getHaveAccountLoginPresenter();
    void inject(HaveAccountLoginActivity haveAccountLoginActivity);
}

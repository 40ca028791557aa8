/*
 * Dagger component that builds MyInterestPresenter and fills the injected members of
 * MyInterestActivity, using ActivityModule and the bindings ApplicationComponent exposes.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MyInterestPresenter;
import com.wellaren.iyoursuv.ui.activity.MyInterestActivity;

import dagger.Component;

@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface MyInterestComponent extends ActivityComponent {
    void inject(MyInterestActivity activity);

    MyInterestPresenter getMyInterestPresenter();
}

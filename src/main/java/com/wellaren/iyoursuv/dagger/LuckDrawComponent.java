/*
 * Component for LuckDrawComponentActivity, built on ApplicationComponent with ActivityModule; it
 * injects that activity and supplies a LuckDrawComponentPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.LuckDrawComponentPresenter;
import com.wellaren.iyoursuv.ui.activity.LuckDrawComponentActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface LuckDrawComponent extends ActivityComponent{

    void inject(LuckDrawComponentActivity luckDrawComponentActivity);

    LuckDrawComponentPresenter getPresenter();

}

/*
 * Activity-scoped component, fed by ApplicationComponent and ActivityModule, that exposes
 * MePersonPhoneBandThirdPresenter and an inject method for MePersonPhoneBandThirdActivity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MePersonPhoneBandThirdPresenter;
import com.wellaren.iyoursuv.ui.activity.MePersonPhoneBandThirdActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = ActivityModule.class)
public interface MePersonPhoneBandThirdComponent extends ActivityComponent {
    MePersonPhoneBandThirdPresenter mePersonPhoneBandThirdPresenter();

    void inject(MePersonPhoneBandThirdActivity mePersonPhoneBandThirdActivit);
}

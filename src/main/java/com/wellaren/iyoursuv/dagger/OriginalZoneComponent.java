/*
 * Dagger component that injects OriginalZoneActivity and returns OriginalZonePresenter through the
 * generic getPresenter accessor, using ActivityModule and ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.OriginalZonePresenter;
import com.wellaren.iyoursuv.ui.activity.OriginalZoneActivity;

import dagger.Component;

@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface OriginalZoneComponent extends ActivityComponent {

    void inject(OriginalZoneActivity originalZoneActivity);

    OriginalZonePresenter getPresenter();
}

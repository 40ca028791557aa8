/*
 * Dagger component that injects OriginalZoneDetailActivity and returns OriginalZoneDetailPresenter
 * through the generic getPresenter accessor, resolving both from ActivityModule and
 * ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.OriginalZoneDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.OriginalZoneDetailActivity;

import dagger.Component;

@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface OriginalZoneDetailComponent extends ActivityComponent {

    void inject(OriginalZoneDetailActivity originalZoneDetailActivity);

    OriginalZoneDetailPresenter getPresenter();
}

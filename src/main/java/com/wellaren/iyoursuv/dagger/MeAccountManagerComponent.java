/*
 * Account manager wiring: it provides a MeAccountManagerPresenter and fills
 * MeAccountManagerActivity's @Inject fields from ApplicationComponent and ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MeAccountManagerPresenter;
import com.wellaren.iyoursuv.ui.activity.MeAccountManagerActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface MeAccountManagerComponent extends ActivityComponent {
    MeAccountManagerPresenter getMeAccountManagerPresenter();

    void inject(MeAccountManagerActivity meAccountManagerActivity);
}

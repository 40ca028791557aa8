/*
 * Dagger graph over ActivityModule and ApplicationComponent that injects DiscussSubManagerActivity
 * and supplies its presenter.
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;

import com.wellaren.iyoursuv.presenter.DiscussSubManagerPresenter;
import com.wellaren.iyoursuv.ui.activity.DiscussSubManagerActivity;

import dagger.Component;

/**
 * Component of the zone sub-moderator page.
 */
@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface DiscussSubManagerComponent extends ActivityComponent {

    Activity activity();

    // If this graph cannot supply the type of any @Inject field, the Dagger build fails.
    void inject(DiscussSubManagerActivity discussSubManagerActivity);

    DiscussSubManagerPresenter discussSubManagerPresenter();
}

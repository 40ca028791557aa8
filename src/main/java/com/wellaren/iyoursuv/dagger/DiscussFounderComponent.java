/*
 * Dagger graph over ActivityModule and ApplicationComponent that injects DiscussFounderActivity
 * and supplies its presenter.
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;

import com.wellaren.iyoursuv.presenter.DiscussFounderPresenter;
import com.wellaren.iyoursuv.ui.activity.DiscussFounderActivity;

import dagger.Component;

/**
 * Component of the car club founders page.
 */
@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface DiscussFounderComponent extends ActivityComponent {

    // Dagger fails the build unless ActivityModule or ApplicationComponent binds Activity.
    Activity activity();

    void inject(DiscussFounderActivity discussFounderActivity);

    DiscussFounderPresenter discussFounderPresenter();
}

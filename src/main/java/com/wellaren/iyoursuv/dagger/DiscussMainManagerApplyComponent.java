/*
 * Dagger graph over ActivityModule and ApplicationComponent that injects
 * DiscussMainManagerApplyActivity and supplies its presenter.
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;

import com.wellaren.iyoursuv.presenter.DiscussMainManagerApplyPresenter;
import com.wellaren.iyoursuv.ui.activity.DiscussMainManagerApplyActivity;

import dagger.Component;

/**
 * Component of the page where a user applies to moderate a zone.
 */
@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface DiscussMainManagerApplyComponent extends ActivityComponent {

    Activity activity();

    void inject(DiscussMainManagerApplyActivity discussMainManagerApplyActivity);

    // Dagger resolves every dependency of the presenter inside this graph at compile time.
    DiscussMainManagerApplyPresenter discussMainManagerApplyPresenter();
}

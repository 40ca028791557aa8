/*
 * Dagger graph over ActivityModule and ApplicationComponent that injects DiscussPrefectureActivity
 * and supplies its presenter.
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;

import com.wellaren.iyoursuv.presenter.DiscussPrefecturePresenter;
import com.wellaren.iyoursuv.ui.activity.DiscussPrefectureActivity;

import dagger.Component;

/**
 * Component of the prefecture (zone) page.
 */
@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface DiscussPrefectureComponent extends ActivityComponent {

    Activity activity();

    // Fills the activity's @Inject members from this graph, so call it before those fields are
    // used.
    void inject(DiscussPrefectureActivity discussPrefectureActivity);

    DiscussPrefecturePresenter discussPrefecturePresenter();
}

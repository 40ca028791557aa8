/*
 * Dagger graph over ActivityModule and ApplicationComponent that injects
 * DiscussPrefectureDetailActivity and supplies its presenter.
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;

import com.wellaren.iyoursuv.presenter.DiscussPrefectureDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.DiscussPrefectureDetailActivity;

import dagger.Component;

/**
 * Component of the zone detail page.
 */
@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface DiscussPrefectureDetailComponent extends ActivityComponent {

    // Exposes the Activity that this graph binds, which must come from ActivityModule or
    // ApplicationComponent.
    Activity activity();

    void inject(DiscussPrefectureDetailActivity discussPrefectureDetailActivity);

    DiscussPrefectureDetailPresenter discussPrefectureDetailPresenter();
}

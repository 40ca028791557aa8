/*
 * Dagger component for the hot comment list screen: it uses ApplicationComponent and
 * ActivityModule bindings to inject CarScoreHotCommentListActivity and provide its presenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarScoreHotCommentListPresenter;
import com.wellaren.iyoursuv.ui.activity.CarScoreHotCommentListActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface CarScoreHotCommentListComponent extends ActivityComponent {

    void injectCarScoreHotCommentListActivity(CarScoreHotCommentListActivity activity);

    CarScoreHotCommentListPresenter getCarScoreHotCommentListPresenter();
}

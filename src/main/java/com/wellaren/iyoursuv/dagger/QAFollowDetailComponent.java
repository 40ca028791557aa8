/*
 * Dagger component that injects QAFollowDetailActivity and provides QAFollowDetailPresenter,
 * combining ActivityModule with what ApplicationComponent exposes.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.QAFollowDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.QAFollowDetailActivity;

import dagger.Component;

@Component(modules = ActivityModule.class, dependencies = ApplicationComponent.class)
public interface QAFollowDetailComponent extends ActivityComponent {

    void inject(QAFollowDetailActivity qaFollowDetailActivity);

    QAFollowDetailPresenter getQAFollowDetailPresenter();
}

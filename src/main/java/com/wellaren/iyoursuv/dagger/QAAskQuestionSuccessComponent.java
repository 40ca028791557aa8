/*
 * Dagger component that provides QAAskQuestionSuccessPresenter and injects
 * QAAskQuestionSuccessActivity, using ActivityModule and ApplicationComponent, and inherits
 * ActivityComponent's methods.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.QAAskQuestionSuccessPresenter;
import com.wellaren.iyoursuv.ui.activity.QAAskQuestionSuccessActivity;

import dagger.Component;

@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface QAAskQuestionSuccessComponent extends ActivityComponent {
    QAAskQuestionSuccessPresenter getQAAskQuestionSuccessPresenter();

    void inject(QAAskQuestionSuccessActivity qaAskQuestionSuccessActivity);
}

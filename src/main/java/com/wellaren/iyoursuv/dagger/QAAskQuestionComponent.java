/*
 * Dagger component that injects QAAskQuestionActivity and provides QAAskQuestionPresenter,
 * resolving both from ActivityModule and ApplicationComponent's provisions.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.QAAskQuestionPresenter;
import com.wellaren.iyoursuv.ui.activity.QAAskQuestionActivity;

import dagger.Component;

@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface QAAskQuestionComponent extends ActivityComponent {
    void inject(QAAskQuestionActivity qaAskQuestionActivity);

    QAAskQuestionPresenter getQAAskQuestionPresenter();
}

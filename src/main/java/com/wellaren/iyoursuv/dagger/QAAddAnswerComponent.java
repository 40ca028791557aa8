/*
 * Dagger component with no inject method; QAAddAnswerPresenter is taken directly from it, via
 * ActivityModule and ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.QAAddAnswerPresenter;

import dagger.Component;

@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface QAAddAnswerComponent extends ActivityComponent {
    QAAddAnswerPresenter getQAAddAnswerPresenter();
}

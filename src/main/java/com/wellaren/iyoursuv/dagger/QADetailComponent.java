/*
 * Dagger component without an inject method that supplies QADetailPresenter from ActivityModule
 * and ApplicationComponent bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.QADetailPresenter;

import dagger.Component;

@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface QADetailComponent extends ActivityComponent {
    QADetailPresenter getQADetailPresenter();
}

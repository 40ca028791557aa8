/*
 * Dagger component with no inject method supplying QAListPresenter via ActivityModule and
 * ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.QAListPresenter;

import dagger.Component;

@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface QAListComponent extends ActivityComponent {
    QAListPresenter getQAListPresenter();
}

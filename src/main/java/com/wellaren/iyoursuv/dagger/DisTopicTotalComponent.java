/*
 * Declares a Dagger component that only exposes the DisTopicTotal presenter. It depends on
 * ApplicationComponent alone, with no module and no inject method.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.DisTopicTotalPresenter;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class)
public interface DisTopicTotalComponent {

    DisTopicTotalPresenter getPresenter();
}

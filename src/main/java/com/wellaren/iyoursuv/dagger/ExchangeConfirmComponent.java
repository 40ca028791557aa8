/*
 * Builds an ExchangeConfirmPresenter and injects ExchangeConfirmActivity; its bindings come from
 * the required ApplicationComponent dependency and from ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ExchangeConfirmPresenter;
import com.wellaren.iyoursuv.ui.activity.ExchangeConfirmActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface ExchangeConfirmComponent extends ActivityComponent {
    ExchangeConfirmPresenter getExchangeConfirmPresenter();
    void inject(ExchangeConfirmActivity exchangeConfirmActivity);
}

/*
 * Dagger component built only on ApplicationComponent. It exposes CarConfigErrorRecoveryPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarConfigErrorRecoveryPresenter;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class)
public interface CarConfigErrorRecoveryComponent {

    CarConfigErrorRecoveryPresenter getPresenter();
}

/*
 * Dagger component exposing the rank search presenter from ApplicationComponent bindings alone,
 * with no module and no injection method.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarScoreRankSearchPresenter;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class
)
public interface CarScoreRankSearchComponent {

    CarScoreRankSearchPresenter getCarScoreRankSearchPresenter();

}

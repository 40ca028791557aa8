/*
 * Dagger component without an inject method; RealTestDetailPresenter is taken directly from it,
 * via ActivityModule and ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.RealTestDetailPresenter;

import dagger.Component;

@Component(dependencies = {ApplicationComponent.class},
        modules = {ActivityModule.class}
)
public interface RealTestDetailComponent extends ActivityComponent {

    RealTestDetailPresenter getRealTestDetailPresenter();

}

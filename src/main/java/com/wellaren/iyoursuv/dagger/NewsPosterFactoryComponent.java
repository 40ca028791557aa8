/*
 * Dagger component with no inject method; NewsPosterFactoryPresenter is taken directly from it,
 * resolved via ActivityModule and ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.NewsPosterFactoryPresenter;

import dagger.Component;

@Component(modules = ActivityModule.class, dependencies = {ApplicationComponent.class})
public interface NewsPosterFactoryComponent extends ActivityComponent {
    NewsPosterFactoryPresenter getNewsPosterFactoryPresenter();
}

/*
 * Dagger component without an inject method; callers take NewsTagManagerPresenter from it,
 * resolved via ActivityModule and ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.NewsTagManagerPresenter;

import dagger.Component;

@Component(modules = {ActivityModule.class},dependencies = {ApplicationComponent.class})
public interface NewsTagManagerComponent extends ActivityComponent {

    NewsTagManagerPresenter getNewsTagManagerPresenter();

}

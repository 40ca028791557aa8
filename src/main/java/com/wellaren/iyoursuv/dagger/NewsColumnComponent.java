/*
 * Dagger component exposing NewsColumnPresenter typed to NewsColumnView; the binding key includes
 * that type argument, so it must match exactly.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.NewsColumnPresenter;
import com.wellaren.iyoursuv.ui.view.NewsColumnView;

import dagger.Component;

@Component(modules = ActivityModule.class,dependencies = {ApplicationComponent.class})
public interface NewsColumnComponent extends ActivityComponent {

    NewsColumnPresenter<NewsColumnView> getNewsColumnPresenter();
}

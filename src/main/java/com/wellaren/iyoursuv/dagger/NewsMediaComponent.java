/*
 * Dagger component providing NewsMediaPresenter; it installs ActivityModule but does not extend
 * ActivityComponent.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.NewsMediaPresenter;

import dagger.Component;

@Component(modules = {ActivityModule.class},dependencies = {ApplicationComponent.class})
public interface NewsMediaComponent{
    NewsMediaPresenter getNewsMediaPresenter();

}

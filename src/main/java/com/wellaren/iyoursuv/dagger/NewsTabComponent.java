/*
 * Module-less Dagger component handing out NewsTabPresenter, resolved only through
 * ApplicationComponent and @Inject constructors.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.NewsTabPresenter;

import dagger.Component;

@Component(dependencies = {ApplicationComponent.class})
public interface NewsTabComponent {
    NewsTabPresenter getNewsTabPresenter();
}

/*
 * Module-less Dagger component providing NewsMediaColumnPresenter from ApplicationComponent's
 * exposed bindings and @Inject constructors.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.NewsMediaColumnPresenter;

import dagger.Component;

@Component(dependencies = {ApplicationComponent.class})
public interface NewsMediaColumnComponent {
    NewsMediaColumnPresenter getNewsMediaColumnPresenter();
}

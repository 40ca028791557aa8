/*
 * Dagger component with no inject method that supplies NewsArticleColumnPresenter from
 * ActivityModule and ApplicationComponent bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.NewsArticleColumnPresenter;

import dagger.Component;

@Component(modules = {ActivityModule.class} , dependencies = {ApplicationComponent.class})
public interface NewsArticleColumnComponent extends ActivityComponent {
    NewsArticleColumnPresenter getNewsArticleColumnPresenter();
}

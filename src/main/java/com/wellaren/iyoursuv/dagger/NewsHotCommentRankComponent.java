/*
 * Dagger component without an inject method that supplies NewsHotCommentRankPresenter from
 * ActivityModule and ApplicationComponent bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.NewsHotCommentRankPresenter;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class})
public interface NewsHotCommentRankComponent extends ActivityComponent {
    NewsHotCommentRankPresenter getNewsHotCommentRankPresenter();
}

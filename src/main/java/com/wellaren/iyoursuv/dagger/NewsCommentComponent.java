/*
 * Dagger component that provides NewsCommentPresenter and injects NewsCommentActivity, built from
 * ActivityModule together with the provisions ApplicationComponent exposes.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.NewsCommentPresenter;
import com.wellaren.iyoursuv.ui.activity.NewsCommentActivity;

import dagger.Component;

@Component(dependencies = {ApplicationComponent.class},
        modules = {ActivityModule.class}
)
public interface NewsCommentComponent extends ActivityComponent {

    NewsCommentPresenter getNewsCommentPresenter();

    void inject(NewsCommentActivity newsCommentActivity);
}

/*
 * Dagger component for the news comments screen that fills the activity's injected fields and
 * returns its presenter, with bindings scoped per activity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.NewsDetailCommentsPresenter;
import com.wellaren.iyoursuv.ui.activity.NewsDetailCommentsActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface NewsDetailCommentsComponent extends ActivityComponent {

    void inject(NewsDetailCommentsActivity newsDetailCommentsActivity);

    NewsDetailCommentsPresenter newsDetailCommentsPresenter();
}

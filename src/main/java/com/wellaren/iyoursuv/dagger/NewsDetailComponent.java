/*
 * Dagger component that injects NewsDetailCommentsActivity, NewsPicCollectActivity and
 * NewsRealTestActivity, each through its own inject overload, with bindings from ActivityModule
 * and ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.NewsDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.NewsDetailCommentsActivity;
import com.wellaren.iyoursuv.ui.activity.NewsPicCollectActivity;
import com.wellaren.iyoursuv.ui.activity.NewsRealTestActivity;
import com.wellaren.iyoursuv.ui.view.NewsDetailView;

import dagger.Component;

/**
 * Covers the activities that share one detail presenter binding.
 */
@Component(modules = {ActivityModule.class},dependencies = {ApplicationComponent.class})
public interface NewsDetailComponent extends ActivityComponent {

    void inject(NewsDetailCommentsActivity newsDetailCommentsActivity);

    void inject(NewsPicCollectActivity newsPicCollectActivity);

    void inject(NewsRealTestActivity newsRealTestActivity);

    // The key includes the NewsDetailView type argument, so only a binding for exactly this
    // parameterized presenter satisfies the accessor.
    NewsDetailPresenter<NewsDetailView> getNewsDetailPresenter();
}

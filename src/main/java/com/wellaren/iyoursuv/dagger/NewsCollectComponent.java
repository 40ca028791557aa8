/*
 * Dagger component whose single graph injects both NewsCollectActivity and NewsTopicActivity and
 * exposes NewsCollectPresenter, so both activities resolve from the same ActivityModule and
 * ApplicationComponent bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.NewsCollectPresenter;
import com.wellaren.iyoursuv.ui.activity.NewsCollectActivity;
import com.wellaren.iyoursuv.ui.activity.NewsTopicActivity;

import dagger.Component;

@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface NewsCollectComponent extends ActivityComponent {

    void inject(NewsCollectActivity newsCollectActivity);

    void inject(NewsTopicActivity newsTopicActivity);

    NewsCollectPresenter getNewsCollectPresenter();
}

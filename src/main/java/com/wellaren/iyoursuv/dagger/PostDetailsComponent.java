/*
 * Dagger component that injects PostDetailsActivity and returns PostDetailsPresenter through the
 * generic getPresenter accessor, using ActivityModule and ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.PostDetailsPresenter;
import com.wellaren.iyoursuv.ui.activity.PostDetailsActivity;

import dagger.Component;

@Component(modules = {ActivityModule.class},dependencies = {ApplicationComponent.class})
public interface PostDetailsComponent extends ActivityComponent {

    void inject(PostDetailsActivity postDetailsActivity);

    PostDetailsPresenter getPresenter();
}

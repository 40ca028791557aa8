/*
 * Dagger component that injects PostHotCommentListActivity and provides
 * PostHotCommentListPresenter, combining ActivityModule with the bindings ApplicationComponent
 * exposes.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.PostHotCommentListPresenter;
import com.wellaren.iyoursuv.ui.activity.PostHotCommentListActivity;

import dagger.Component;

@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface PostHotCommentListComponent extends ActivityComponent {

    void inject(PostHotCommentListActivity activity);

    PostHotCommentListPresenter getPostHotCommentListPresenter();
}

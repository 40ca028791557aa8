/*
 * Dagger component that injects PostFollowCommentDetailActivity and provides
 * PostFollowCommentDetailPresenter, resolving dependencies from ActivityModule and the provision
 * methods of ApplicationComponent, plus ActivityComponent's inherited methods.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.PostFollowCommentDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.PostFollowCommentDetailActivity;

import dagger.Component;

@Component(dependencies = {ApplicationComponent.class},
        modules = {ActivityModule.class}
)
public interface PostFollowCommentDetailComponent extends ActivityComponent {

    void inject(PostFollowCommentDetailActivity activity);

    PostFollowCommentDetailPresenter getPostFollowCommentDetailPresenter();
}

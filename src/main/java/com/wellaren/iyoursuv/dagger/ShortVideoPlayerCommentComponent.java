/*
 * Fragment-scoped component built on ApplicationComponent alone, with no module, exposing only the
 * comment presenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ShortVideoPlayerCommentPresenter;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class)
public interface ShortVideoPlayerCommentComponent {
    ShortVideoPlayerCommentPresenter shortVideoPlayerCommentPresenter();
}

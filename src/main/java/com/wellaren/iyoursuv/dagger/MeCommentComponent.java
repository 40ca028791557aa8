/*
 * One activity-scoped component serves two comment fragments, injecting each of them and offering
 * both of their presenters.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MeCommentGivenPresenter;
import com.wellaren.iyoursuv.presenter.MeCommentGotPresenter;
import com.wellaren.iyoursuv.ui.fragment.MeCommentGivenFragment;
import com.wellaren.iyoursuv.ui.fragment.MeCommentGotFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MeCommentComponent extends ActivityComponent {

    void inject(MeCommentGivenFragment meCommentGivenFragment);

    void inject(MeCommentGotFragment meCommentGotFragment);

    MeCommentGivenPresenter meCommentGivenPresenter();

    MeCommentGotPresenter meCommentGotPresenter();
}

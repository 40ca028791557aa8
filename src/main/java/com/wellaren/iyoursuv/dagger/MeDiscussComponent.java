/*
 * Shared wiring for the discussion activity and five "me" fragments, which draw on four
 * presenters. Built with an ApplicationComponent instance plus ActivityModule, it exposes each
 * presenter through its own getter. The inject overloads fill @Inject fields for the activity and
 * each fragment.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MeCarScorePresenter;
import com.wellaren.iyoursuv.presenter.MeClockinPresenter;
import com.wellaren.iyoursuv.presenter.MeDiscussPresenter;
import com.wellaren.iyoursuv.presenter.MeDraftsPresenter;
import com.wellaren.iyoursuv.ui.activity.MeDiscussActivity;
import com.wellaren.iyoursuv.ui.fragment.MeCarScoreFragment;
import com.wellaren.iyoursuv.ui.fragment.MeClockinFragment;
import com.wellaren.iyoursuv.ui.fragment.MeDiscussFragment;
import com.wellaren.iyoursuv.ui.fragment.MeDraftsFragment;
import com.wellaren.iyoursuv.ui.fragment.MyPostFragment;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface MeDiscussComponent extends ActivityComponent {
    /**
     * Dagger matches provision methods by return type, so getPresenter yields the
     * MeClockinPresenter regardless of its name.
     */
    MeDiscussPresenter getMeDiscussPresenter();
    MeCarScorePresenter getMeCarScorePresenter();
    MeClockinPresenter getPresenter();
    MeDraftsPresenter getMeDraftsPresenter();

    /**
     * Six overloads cover the activity and five fragments; an overload is needed for each concrete
     * class whose fields must be injected.
     */
    void inject(MeDiscussActivity meDiscussActivity);
    void inject(MeDiscussFragment meDiscussFragment);
    void inject(MyPostFragment myPostFragment);
    void inject(MeCarScoreFragment meCarScoreFragment);
    void inject(MeClockinFragment meClockinFragment);
    void inject(MeDraftsFragment meDraftsFragment);
}

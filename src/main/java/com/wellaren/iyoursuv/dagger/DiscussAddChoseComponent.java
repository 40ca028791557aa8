/*
 * Declares a @PerActivity component that depends on ApplicationComponent and ActivityModule,
 * extends ActivityComponent, and exposes DiscussAddPresenter and DiscussAddRichPresenter, with
 * inject methods for one activity and two fragments.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.DiscussAddPresenter;
import com.wellaren.iyoursuv.presenter.DiscussAddRichPresenter;
import com.wellaren.iyoursuv.ui.activity.DiscussAddChoseActivity;
import com.wellaren.iyoursuv.ui.fragment.DiscussAddNormalFragment;
import com.wellaren.iyoursuv.ui.fragment.DiscussAddRichFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class}, modules = {ActivityModule.class})
public interface DiscussAddChoseComponent extends ActivityComponent{

    DiscussAddPresenter discussAddPresenter();

    DiscussAddRichPresenter discussAddRichPresenter();

    // These overloads are chosen by the argument's static type, one per activity or fragment
    // class.
    void inject(DiscussAddChoseActivity discussAddChoseActivity);

    void inject(DiscussAddNormalFragment discussAddNormalFragment);

    void inject(DiscussAddRichFragment discussAddRichFragment);
}

/*
 * Declares a @PerActivity component that depends on ApplicationComponent and ActivityModule and
 * exposes a DiscussAddChosePresenter plus an inject method for DiscussAddChoseActivity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.DiscussAddChosePresenter;
import com.wellaren.iyoursuv.ui.activity.DiscussAddChoseActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class}, modules = {ActivityModule.class})
public interface DiscussAddChoseActivityComponent {

    DiscussAddChosePresenter discussAddChosePresenter();

    void inject(DiscussAddChoseActivity discussAddChoseActivity);
}

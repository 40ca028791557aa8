/*
 * Declares a Dagger component that gets its bindings from ApplicationComponent and ActivityModule
 * and exposes two presenters. It also injects either a DisHotSort activity or a fragment.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.DisHotSortActivityPresenter;
import com.wellaren.iyoursuv.presenter.DisHotSortPresenter;
import com.wellaren.iyoursuv.ui.activity.DisHotSortActivity;
import com.wellaren.iyoursuv.ui.fragment.DisHotSortFragment;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface DisHotSortComponent extends ActivityComponent {
    DisHotSortPresenter getPresenter();

    DisHotSortActivityPresenter getActivityPresenter();

    /**
     * The two inject overloads are chosen by the argument's static type.
     */
    void inject(DisHotSortActivity activity);

    void inject(DisHotSortFragment fragment);
}

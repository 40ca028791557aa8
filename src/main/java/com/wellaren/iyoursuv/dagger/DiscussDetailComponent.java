/*
 * Dagger graph, scoped with PerActivity, that injects DiscussDetailActivity and builds its
 * presenter from ActivityModule and ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.DiscussDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.DiscussDetailActivity;

import dagger.Component;

/**
 * Bindings marked PerActivity are built once for each component instance.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface DiscussDetailComponent extends ActivityComponent {

    void inject(DiscussDetailActivity discussDetailActivity);

    DiscussDetailPresenter discussDetailPresenter();
}

/*
 * Dagger component for the add-discussion screen that fills the activity's injected fields and
 * hands out its presenter, using ApplicationComponent bindings and ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.DiscussAddPresenter;
import com.wellaren.iyoursuv.ui.activity.DiscussAddActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface DiscussAddComponent extends ActivityComponent {

    void inject(DiscussAddActivity discussAddActivity);

    DiscussAddPresenter discussAddPresenter();
}

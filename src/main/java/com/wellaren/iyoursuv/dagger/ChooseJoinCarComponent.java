/*
 * Activity-scoped graph for ChooseJoinCarActivity with the application component and
 * ActivityModule as inputs; getPresenter returns its presenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ChooseJoinCarPresenter;
import com.wellaren.iyoursuv.ui.activity.ChooseJoinCarActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ChooseJoinCarComponent extends ActivityComponent {

    void inject(ChooseJoinCarActivity chooseJoinCarActivity);

    ChooseJoinCarPresenter getPresenter();
}

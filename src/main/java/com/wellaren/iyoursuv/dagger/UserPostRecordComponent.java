/*
 * PerActivity-scoped Dagger graph that injects UserPostRecordActivity and builds its presenter
 * from ActivityModule and ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.UserPostRecordPresenter;
import com.wellaren.iyoursuv.ui.activity.UserPostRecordActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface UserPostRecordComponent extends ActivityComponent {

    void inject(UserPostRecordActivity userPostRecordActivity);

    UserPostRecordPresenter userPostRecordPresenter();
}

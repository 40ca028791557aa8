/*
 * Per-activity Dagger component that depends on ApplicationComponent and installs ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarFriendClubOpenPresenter;
import com.wellaren.iyoursuv.ui.activity.CarFriendClubOpenActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface CarFriendClubOpenComponent extends ActivityComponent{
    /**
     * Injects CarFriendClubOpenActivity and also hands out CarFriendClubOpenPresenter instances
     * from this graph.
     */
    void inject(CarFriendClubOpenActivity carFriendClubOpenActivity);
    CarFriendClubOpenPresenter carFriendClubOpenPresenter();
}

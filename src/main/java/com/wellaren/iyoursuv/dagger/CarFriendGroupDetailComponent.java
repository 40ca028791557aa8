/*
 * Dagger component on the application graph and the activity module. It fills the @Inject members
 * of a CarFriendGroupDetailActivity and provides CarFriendGroupDetailPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarFriendGroupDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.CarFriendGroupDetailActivity;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules = { ActivityModule.class }
)
public interface CarFriendGroupDetailComponent extends ActivityComponent {

    void inject(CarFriendGroupDetailActivity activity);


    CarFriendGroupDetailPresenter getPresenter();
}

/*
 * Dagger component that injects MyInterestPushActivity and hands out MyInterestPushPresenter,
 * resolving both from ActivityModule and the provision methods of ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MyInterestPushPresenter;
import com.wellaren.iyoursuv.ui.activity.MyInterestPushActivity;

import dagger.Component;

@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface MyInterestPushComponent extends ActivityComponent {
    void inject(MyInterestPushActivity myInterestPushActivity);

    MyInterestPushPresenter getMyInterestPushPresenter();
}

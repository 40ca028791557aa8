/*
 * Sets GetAwardActivity's @Inject fields and offers a GetAwardPresenter, resolving both from
 * ApplicationComponent and ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.GetAwardPresenter;
import com.wellaren.iyoursuv.ui.activity.GetAwardActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface GetAwardComponent extends ActivityComponent {

    void inject(GetAwardActivity getAwardActivity);

    GetAwardPresenter getAwardPresenter();
}

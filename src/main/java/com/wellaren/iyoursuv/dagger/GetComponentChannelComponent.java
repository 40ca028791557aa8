/*
 * Component for GetComponentChannelActivity on ApplicationComponent and ActivityModule, exposing a
 * GetComponentChannelPresenter plus an injection method for the activity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.GetComponentChannelPresenter;
import com.wellaren.iyoursuv.ui.activity.GetComponentChannelActivity;

import dagger.Component;

@Component(modules = ActivityModule.class, dependencies = ApplicationComponent.class)
public interface GetComponentChannelComponent extends ActivityComponent{

    GetComponentChannelPresenter getPresenter();

    void inject(GetComponentChannelActivity activity);

}

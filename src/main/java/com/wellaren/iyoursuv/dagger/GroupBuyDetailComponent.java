/*
 * Uses ApplicationComponent and ActivityModule but declares no injection method, only a way to
 * obtain a GroupBuyDetailPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.GroupBuyDetailPresenter;

import dagger.Component;

@Component(modules = {ActivityModule.class}, dependencies = ApplicationComponent.class)
public interface GroupBuyDetailComponent extends ActivityComponent{

    GroupBuyDetailPresenter getPresenter();

}

/*
 * Depends only on ApplicationComponent, no module or injection method, and supplies a
 * GroupBuyPicPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.GroupBuyPicPresenter;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class)
public interface GroupBuyPicComponent{

	GroupBuyPicPresenter getPresenter();

}

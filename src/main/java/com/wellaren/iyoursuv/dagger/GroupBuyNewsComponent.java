/*
 * Depends only on ApplicationComponent, no module or injection method, and supplies a
 * GroupBuyNewsPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.GroupBuyNewsPresenter;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class)
public interface GroupBuyNewsComponent{

	GroupBuyNewsPresenter getPresenter();

}

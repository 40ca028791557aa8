/*
 * Depends only on ApplicationComponent, no module or injection method, and supplies a
 * GroupBuyScorePresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.GroupBuyScorePresenter;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class)
public interface GroupBuyScoreComponent {

    GroupBuyScorePresenter getPresenter();

}

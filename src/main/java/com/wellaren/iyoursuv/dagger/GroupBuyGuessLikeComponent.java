/*
 * Depends only on ApplicationComponent, with no module or injection method; it just supplies a
 * GroupBuyGuessLikePresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.GroupBuyGuessLikePresenter;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class)
public interface GroupBuyGuessLikeComponent {

    GroupBuyGuessLikePresenter getPresenter();

}

/*
 * Callbacks for a refit ranking screen: a friend ranking result, an int ranking position and a
 * subscribe result. Energy news also arrives, and its render call carries an int viewType
 * alongside the result; loading has its own show and hide.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.refit.CarRefitSubscribeResult;
import com.wellaren.iyoursuv.network.result.refit.EnergyNewsResult;
import com.wellaren.iyoursuv.network.result.refit.FriendRankingResult;

public interface CarRefitRankingView extends MvpView {
    void showLoading();
    void hideLoading();
    void showRankingPosition(int position);
    void renderFriendRanking(FriendRankingResult result);
    void renderEnergyNews(int viewType, EnergyNewsResult result);
    void renderSubscribeResult(CarRefitSubscribeResult result);
}

/*
 * Network-state view that receives a score rank result for a given position.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.CarScoreRankResult;

public interface CarScoreRankView extends NetworkStateMvpView {

    void showScoreRank(int position, CarScoreRankResult carScoreRankResult);
}

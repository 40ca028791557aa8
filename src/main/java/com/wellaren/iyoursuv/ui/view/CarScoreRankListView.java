/*
 * Paged score-rank list: each success or failure callback carries the page number it belongs to.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.CarScoreRankResult;

public interface CarScoreRankListView extends MvpView {

    void showLoading();

    /**
     * The page number lets the view tell a first load, which may replace the list, from a later
     * page, which may append to it.
     */
    void successGetCarScoreRank(int pageNum, CarScoreRankResult result);

    void failedGetCarScoreRank(int pageNum);
}

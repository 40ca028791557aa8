/*
 * Single-callback view: a CarScoreListResult arrives with an int order passed alongside it.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.CarScoreListResult;

public interface GroupBuyScoreView extends MvpView {
    void renderScoreList(int order, CarScoreListResult result);
}

/*
 * MVP view for the add-score screen that receives a single ad result to display.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.GetAddScoreAdResult;

public interface CarScoreAddScoreView extends MvpView {

    void showAddScoreAd(GetAddScoreAdResult getAddScoreAdResult);
}

/*
 * MVP view with a single callback that fires when the heat rank has loaded.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface DisUserHeatRankView extends MvpView {

    void onHeatRankLoaded();
}

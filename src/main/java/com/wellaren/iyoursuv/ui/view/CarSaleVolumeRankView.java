/*
 * Network-state MVP view that receives a top-sales series ranking tagged by an int type.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.SeriesSalesTopResult;

public interface CarSaleVolumeRankView extends NetworkStateMvpView {

    void showSalesTopRank(SeriesSalesTopResult salesTopResult, int type);
}

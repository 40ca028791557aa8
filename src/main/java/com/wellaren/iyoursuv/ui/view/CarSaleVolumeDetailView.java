/*
 * Network-state MVP view for sales volume that receives summary data and, through a separate
 * callback, a detail result tagged with an int type.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.SaleVolumeDataResult;
import com.wellaren.iyoursuv.network.result.SaleVolumeDetailResult;

public interface CarSaleVolumeDetailView extends NetworkStateMvpView {

    void showSaleVolumeData(SaleVolumeDataResult volumeDataResult);

    void showSaleVolumeDetail(SaleVolumeDetailResult volumeDetailResult,
                              int type);
}

/*
 * Loading-aware view that receives a same-level comparison result and has its own showLoading
 * callback.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.CarSameLevelPKResult;

public interface CarSameLevelPKView extends NetworkStateLoadingView {

    void showSameLevelPK(CarSameLevelPKResult carSameLevelPKResult);

    void showLoading();
}

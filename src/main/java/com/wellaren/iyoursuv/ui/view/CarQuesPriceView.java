/*
 * View contract for a price-question screen. It receives the located city, the chosen car model,
 * pages of nearby dealers, submit and status results and question info, and it can show an empty
 * state.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.network.result.CarDealerNearbyResult;
import com.wellaren.iyoursuv.network.result.CarPriceQuesInfoResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;

public interface CarQuesPriceView extends NetworkStateLoadingView {

    void showEmptyView();

    void showLocationCity(LocationCityBean cityBean);

    void showCarModel(CarModelBean modelBean);

    /**
     * The page offset is passed beside the result rather than inside it, so the view knows where
     * this batch of dealers belongs.
     */
    void showNearbyDealers(CarDealerNearbyResult dealerNearbyResult,
                           int offset);

    void showSubmitResult(CommonResult submitResult);

    void showPriceQuesInfo(CarPriceQuesInfoResult quesInfoResult);

    void showStatus(CommonStatusResult statusResult);

    /**
     * Callback naming the id of the deleted question, so the view can drop that entry.
     */
    void onQuestionDeleted(long quesId);
}

/*
 * Network-state view for comparing car series. Pictures, real-test data, the overall result, the
 * series being compared and their parameters each arrive through a separate callback, so each can
 * be delivered on its own.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.CarModelParamBoxBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesPkBean;
import com.wellaren.iyoursuv.model.bean.SeriesPKParamsItemBean;
import com.wellaren.iyoursuv.network.result.SeriesPKPicResult;
import com.wellaren.iyoursuv.network.result.SeriesPKRealTestResult;
import com.wellaren.iyoursuv.network.result.SeriesPKResult;

import java.util.List;

public interface CarSeriesPKView extends NetworkStateMvpView {

    void showPkPics(SeriesPKPicResult picResult);

    void showPkRealTest(SeriesPKRealTestResult realTestResult);

    void showPkResult(SeriesPKResult seriesPKResult);

    void showPkSeries(List<CarSeriesPkBean> carSeriesPkBeanList);

    /**
     * Parameter boxes and parameter items arrive together as two separate lists in one call.
     */
    void showPkParams(List<CarModelParamBoxBean> modelParamBoxBeanList,
                      List<SeriesPKParamsItemBean> pkParamsItemBeanList);
}

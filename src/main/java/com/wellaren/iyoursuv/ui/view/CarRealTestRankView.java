/*
 * State-aware MVP view that receives one list result of real-test ranking entries to display.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.CarRealTestRankBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;

public interface CarRealTestRankView extends StateMvpView {

    void showRealTestRank(CommonListResult<CarRealTestRankBean> rankListResult);
}

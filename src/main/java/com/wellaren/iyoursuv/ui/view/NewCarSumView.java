package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.NewCarYearBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.NewCarListResult;

/**
 * @Description 新车页面
 */
public interface NewCarSumView extends ToastNetworkStateMvpView {

    /**
     * 新上市车辆
     */
    void showNewCarList(NewCarListResult result);

    /**
     * 获取新上市车辆产生的年份
     */
    void showCarYears(CommonListResult<NewCarYearBean> result);

}

/*
 * QA tab for the user's own entries, receiving a list of them with the list order type.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.QADetailOfMineBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;

public interface QATabMineView extends NetworkStateMvpView {

    /**
     * 得到我的回答列表
     */
    void showMineList(CommonListResult<QADetailOfMineBean> detailList, String pageListOrderType);
}

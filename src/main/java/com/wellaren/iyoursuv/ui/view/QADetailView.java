/*
 * Question detail screen fed with the top question, answer info and an answer list tagged with its
 * order type. It also has an empty-answer state and a loading dialog.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.QAAnswerV2Bean;
import com.wellaren.iyoursuv.model.bean.QADetailBean;
import com.wellaren.iyoursuv.network.result.CommonInfoResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;

public interface QADetailView extends ToastNetworkStateMvpView {

    /**
     * 顶部问题详情
     */
    void showQuestionDetail(QADetailBean qaDetailBean);

    /**
     * 显示回答信息界面
     */
    void showAnswerInfo(CommonInfoResult<QAAnswerV2Bean> result);

    /**
     * 回答列表
     */
    void showAnswerList(CommonListResult<QAAnswerV2Bean> result, String pageListOrderType);

    void showAnswerEmpty();

    void showLoadingDialog();

    void hideLoadingDialog();
}

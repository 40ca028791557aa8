/*
 * Follow-up answers screen receiving answer info, a follow list with its order type, a follow
 * count to show or hide, an empty state and a loading dialog.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.QAAnswerV2Bean;
import com.wellaren.iyoursuv.network.result.CommonInfoResult;
import com.wellaren.iyoursuv.network.result.QAAnswerFollowDetailListResult;

public interface QAFollowDetailView extends ToastNetworkStateMvpView {

    void showFollowDetailEmpty();

    void showFollowAnswerInfo(CommonInfoResult<QAAnswerV2Bean> result);

    void showFollowAnswerList(QAAnswerFollowDetailListResult result, String orderType);

    void showFollowCount(int totalCount);

    void hideFollowCount();

    void showLoadingDialog();

    void hideLoadingDialog();
}

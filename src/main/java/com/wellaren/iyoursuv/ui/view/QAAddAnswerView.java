/*
 * Answer-posting view that receives the add-answer result.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.QAAddAnswerResult;

public interface QAAddAnswerView extends ToastNetworkStateMvpView {

    void showAddAnswerResult(QAAddAnswerResult result);
}

/*
 * QA tab view receiving a question list with its order type, and a Long question count.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.QAListResult;

public interface QATabView extends NetworkStateMvpView {

    void showQAList(QAListResult result, String pageListOrderType);

    void showQATabCount(Long questionCount);

}

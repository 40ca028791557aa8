/*
 * Keeps a full result (showDetailList) apart from an appended one, and a general error apart from
 * a load-more error, so each can be shown differently.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.TopicSquareClassifyDetailListResult;

public interface TopicSquareDetailListView extends StateMvpView {
    void showDetailList(TopicSquareClassifyDetailListResult result);
    void appendDetailList(TopicSquareClassifyDetailListResult result);

    void showError(Throwable e);
    void showLoadMoreError(Throwable e);
}

/*
 * Renders a LotteryRecordListResult together with an int currPage in the same call. Errors come as
 * a CharSequence, and a loading dialog is shown or hidden.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.LotteryRecordListResult;

public interface LotteryRecordView extends MvpView {
    void renderRecordList(LotteryRecordListResult result, int currPage);
    void showRecordError(CharSequence errorMsg);
    void showLoadingDialog();
    void hideLoadingDialog();
}

/*
 * Shows a BonusRewardListResult, or instead an empty list or a CharSequence error, with
 * loading-dialog show and hide callbacks.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.BonusRewardListResult;

public interface LotteryLuckyListView extends MvpView {
    void renderRewardList(BonusRewardListResult result);
    void showListError(CharSequence msg);
    void showLoadingDialog();
    void hideLoadingDialog();
    void showEmptyList();
}

/*
 * Renders a BonusInfoResult, the same type LotteryEditInfoView takes, and reports errors as a
 * CharSequence, alongside the loading-dialog pair.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.BonusInfoResult;

public interface LotteryStateView extends MvpView {
    void renderBonusState(BonusInfoResult result);
    void showStateError(CharSequence msg);
    void showLoadingDialog();
    void hideLoadingDialog();
}

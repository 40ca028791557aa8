/*
 * Renders a BonusInfoResult for editing, reports errors as a CharSequence message, confirms a save
 * and toggles a loading dialog.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.BonusInfoResult;

public interface LotteryEditInfoView extends MvpView {
    void renderBonusInfo(BonusInfoResult result);
    void showInfoError(CharSequence msg);
    void showLoadingDialog();
    void hideLoadingDialog();
    void showInfoSaved();
}

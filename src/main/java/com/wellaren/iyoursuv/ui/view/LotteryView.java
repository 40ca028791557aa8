/*
 * Main lottery screen contract. The presenter renders an array of Long ids, a pay-record result,
 * the bonus index and a recommend list. It also passes a QiniuImageInfo together with a file path
 * String in one call. Errors arrive as a CharSequence, and the loading dialog is shown or hidden
 * through its own pair of methods.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.AddPayRecordResult;
import com.wellaren.iyoursuv.network.result.BonusIndexResult;
import com.wellaren.iyoursuv.network.result.LotteryRecommendListResult;
import com.wellaren.iyoursuv.network.result.QiniuImageInfo;

public interface LotteryView extends MvpView {
    void renderLotteryIds(Long[] ids);
    void renderPayRecord(AddPayRecordResult result);
    void renderBonusIndex(BonusIndexResult result);
    void renderRecommendList(LotteryRecommendListResult result);
    void renderImageInfo(QiniuImageInfo imageInfo, String filePath);
    void showLotteryError(CharSequence msg);
    void showLoadingDialog();
    void hideLoadingDialog();
}

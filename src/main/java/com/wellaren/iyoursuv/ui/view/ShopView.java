/*
 * Callbacks for a check-in and award screen: check-in results and status, award pool info, trade
 * results, yesterday's sign data, toasts and a loading dialog, with StateMvpView's state hooks.
 */
package com.wellaren.iyoursuv.ui.view;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.network.result.CheckInV2Result;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.GetCheckInStatusResult;
import com.wellaren.iyoursuv.network.result.MorningAwardPoolInfoResult;
import com.wellaren.iyoursuv.network.result.MorningAwardTradeResult;
import com.wellaren.iyoursuv.network.result.MorningAwardYesterdaySign;

public interface ShopView extends StateMvpView {
    void showCheckInResult(@NonNull CheckInV2Result result);
    void showEmptyResult(EmptyResult emptyResult);
    void showCheckInStatus(GetCheckInStatusResult result, boolean isEndMorningAward);
    void showAwardPoolInfo(MorningAwardPoolInfoResult result, boolean isAnnual);
    void showToast(CharSequence message);
    void showTradeEmpty(EmptyResult emptyResult);
    void showAwardTradeResult(MorningAwardTradeResult result);
    void showYesterdaySign(MorningAwardYesterdaySign yesterdaySign);
    void showLoadingDialog();
    void hideLoadingDialog();
}

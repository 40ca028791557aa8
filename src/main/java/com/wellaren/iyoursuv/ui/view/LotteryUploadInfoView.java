/*
 * Callbacks for an upload screen. The presenter supplies a reward time result and a
 * QiNiuTokenResult, and reports either upload success or a CharSequence error, with loading-dialog
 * show and hide.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.GetRewardTimeResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

public interface LotteryUploadInfoView extends MvpView {
    void renderRewardTime(GetRewardTimeResult result);
    void renderUploadToken(QiNiuTokenResult result);
    void showUploadError(CharSequence msg);
    void showLoadingDialog();
    void hideLoadingDialog();
    void showUploadSuccess();
}

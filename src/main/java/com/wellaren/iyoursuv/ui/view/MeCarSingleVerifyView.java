/*
 * Network view for a car verification form. It shows a countdown as long seconds, loading state,
 * and verify start, status and submit results. It also receives a QiNiuTokenResult together with
 * front and back image strings to upload.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

public interface MeCarSingleVerifyView extends NetworkView {
    void showCountdown(long restSeconds);
    void showLoadingDialog();
    void hideLoadingDialog();
    void onVerifySubmitted(final CommonResult result);

    void onVerifyStarted();
    void showVerifyStatus(boolean success, String msg);
    void uploadCarImages(final QiNiuTokenResult tokenResult,
                         final String carFrontImages,
                         final String carBackImages);

}

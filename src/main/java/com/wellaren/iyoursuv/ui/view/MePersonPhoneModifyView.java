/*
 * Callbacks for changing the bound phone: an SMS captcha check result and a modify result, each a
 * CommonStatusResult, plus verify-code sent, countdown ticks and end, and a network error.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;

public interface MePersonPhoneModifyView extends MvpView {
    void resultCheckSmsCaptcha(CommonStatusResult<String> data);
    void resultModifyBoundPhone(CommonStatusResult data);
    void getVerifyCodeSuccess();
    void vCodeCountDown(long millisUntilFinished);
    void vCodeCountDownEnd();
    void netWorkError();
}

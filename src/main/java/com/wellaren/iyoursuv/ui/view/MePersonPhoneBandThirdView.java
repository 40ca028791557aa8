/*
 * Callbacks for binding a phone: a bind result with a message, verify code sent, countdown ticks
 * in remaining milliseconds, countdown end, loading dialog show and hide, and a network error.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface MePersonPhoneBandThirdView extends MvpView {
    void resultAccBindPhone(boolean ret, String msg);
    void getVerifyCodeSuccess();
    void vCodeCountDown(long millisUntilFinished);
    void vCodeCountDownEnd();
    void showLoadingDialog();
    void hideLoadingDialog();
    void netWorkError();
}

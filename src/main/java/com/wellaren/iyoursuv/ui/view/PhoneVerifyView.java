/*
 * Mosby view contract for phone verification: code request errors, registered or unregistered
 * status, and a countdown fed long values until vCodeCountDownEnd.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface PhoneVerifyView extends MvpView{

    void showLoading(int requestType);

    void hideLoading();

    void showGetCodeError();

    void netWorkError();

    void showPhoneReged();

    void showPhoneNoReged();

    void vCodeCountDown(long time);

    void vCodeCountDownEnd();
}

/*
 * Plain interface, not an MvpView, with phone-bind and verify-code results as booleans plus
 * countdown ticks and end.
 */
package com.wellaren.iyoursuv.ui.view;

public interface PriceQuesBandPhoneDialogView {
    void resultBandQuesPhone(boolean retValue,String errInfo);
    void resultGetVerfiyCode(boolean retValue);
    void vCodeCountDown(long millisUntilFinished);
    void vCodeCountDownEnd();
}

/*
 * Adds a countdown of a given length in milliseconds, a code-button reset and a code-sent notice.
 */
package com.wellaren.iyoursuv.ui.view;

public interface VerifyCodeGetView extends ToastNetworkStateMvpView {
    void startCountdown(long millisInFuture);
    void resetCodeButton();
    void showCodeSent();
}

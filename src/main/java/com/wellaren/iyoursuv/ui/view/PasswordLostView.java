/*
 * Password recovery view with callbacks for code sent, code verified, countdown updates and reset,
 * and showing or hiding the password form.
 */
package com.wellaren.iyoursuv.ui.view;

public interface PasswordLostView extends LoadingToastNetworkStateMvpView {

    void onCodeSent();

    void onCodeVerified();

    void showCountdown(long countdown);

    void resetCountdown();

    void showPasswordForm();

    /**
     * 隐藏密码表单
     */
    void hidePasswordForm();
}

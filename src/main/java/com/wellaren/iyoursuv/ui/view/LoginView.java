/*
 * Mosby view contract for the QQ login outcome, passing an int code on failure, plus toggles for
 * the loading indicator.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface LoginView extends MvpView{
    void qqLoginSuccess();

    void qqLoginFailed(int code);

    void showLoading();

    void hideLoading();
}

/*
 * Mosby view reporting password modify, password reset and network error, with loading dialog
 * control.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface MePersonPasswordModifyView extends MvpView {
    void showLoadingDialog();
    void hideLoadingDialog();
    void onPasswordModified();
    void onPasswordReset();
    void onNetworkError();
}

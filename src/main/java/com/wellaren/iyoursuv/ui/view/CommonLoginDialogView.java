/*
 * Login dialog callbacks for loading state and the QQ login outcome. It does not extend MvpView.
 */
package com.wellaren.iyoursuv.ui.view;

public interface CommonLoginDialogView {

    void showLoading();

    void hideLoading();

    void resultQQLogin(boolean isLoginSuccess);
}

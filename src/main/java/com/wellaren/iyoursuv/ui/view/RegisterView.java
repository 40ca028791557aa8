/*
 * Mosby view contract for registration results and requestType-keyed loading, with a separate
 * callback for an overlong user name.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface RegisterView extends MvpView {
    void showLoading(int requestType);

    void hideLoading();

    void registerSuccess();

    void registerFailed();

    void showUserNameTooLong();
}

/*
 * Callbacks for a login flow: a @NonNull LoginResult and an error message string.
 */
package com.wellaren.iyoursuv.ui.view;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.LoginResult;

public interface WXView extends MvpView {
    public void showLoginResult(@NonNull LoginResult result);
    void showError(String msg);
}

/*
 * Adds short and long text toasts and a toast by string resource id to NetworkStateMvpView.
 */
package com.wellaren.iyoursuv.ui.view;

public interface ToastNetworkStateMvpView  extends NetworkStateMvpView {
    void showToast(CharSequence message);

    void showLongToast(CharSequence message);

    void showToastRes(int resId);
}

/*
 * Extends NetworkStateMvpView with one extra method, showLoadingDialog.
 */
package com.wellaren.iyoursuv.ui.view;

public interface LoadingNetworkStateMvpView extends NetworkStateMvpView {

    void showLoadingDialog();
}

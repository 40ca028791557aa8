/*
 * Extends ToastNetworkStateMvpView with one extra method, showLoadingDialog.
 */
package com.wellaren.iyoursuv.ui.view;

public interface LoadingToastNetworkStateMvpView extends ToastNetworkStateMvpView {
	void showLoadingDialog();
}

/*
 * Loading-state view contract that adds a network-error toast callback to StateLoadingView.
 */
package com.wellaren.iyoursuv.ui.view;

public interface NetworkStateLoadingView extends StateLoadingView {

    void showNetworkErrorToast();
}

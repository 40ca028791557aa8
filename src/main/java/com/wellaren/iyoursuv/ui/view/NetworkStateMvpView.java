/*
 * Adds a network-error toast callback to the StateMvpView screen contract.
 */
package com.wellaren.iyoursuv.ui.view;

public interface NetworkStateMvpView extends StateMvpView {

    void showNetworkErrorToast();
}

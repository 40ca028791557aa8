/*
 * View contract a presenter drives through account logout: countdown, confirmation prompt, server
 * result and completion.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.AccLogoutResult;

public interface AccLogoutView extends ToastNetworkStateMvpView {

    void showCountdown(long time);

    void showLogoutConfirm();

    void showLogoutResult(AccLogoutResult result);

    void showLogoutDone();

}

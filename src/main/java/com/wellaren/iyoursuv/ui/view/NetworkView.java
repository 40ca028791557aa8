/*
 * Base Mosby view contract for screens that report network failures through a toast.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface NetworkView extends MvpView {

    void showNetworkErrorToast();
}

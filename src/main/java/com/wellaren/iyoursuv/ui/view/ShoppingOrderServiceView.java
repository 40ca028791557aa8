/*
 * Callbacks for a service info screen; it extends Mosby's MvpView directly, not StateMvpView, so
 * it has no handleResultException or state switches.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.ShoppingOrderServiceShowJDBean;

public interface ShoppingOrderServiceView  extends MvpView {
    void showServiceInfo(ShoppingOrderServiceShowJDBean mServiceResult);

    void showNetworkErrorToast();

    void showError(Throwable throwable);

    void showLoadingDialog();

    void hideLoadingDialog();
}

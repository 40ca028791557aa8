/*
 * Callbacks for an address screen: the address list, an empty state, an address error message,
 * toasts and a loading dialog, on top of NetworkStateMvpView.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.AddressItemBean;

import java.util.List;

public interface ShoppingOrderModifyAddressView extends NetworkStateMvpView {
    void showAddressList(List<AddressItemBean> addressItemBeanList);
    void showEmptyAddress();
    void showAddressError(String errorMsg);
    void showToast(CharSequence msg);
    void showLoadingDialog();
    void hideLoadingDialog();
}

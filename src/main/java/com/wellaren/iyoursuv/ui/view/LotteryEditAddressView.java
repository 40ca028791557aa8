/*
 * Callbacks for editing addresses. They render a list of AddressItemBean, report errors as a
 * CharSequence, confirm a save, and show or hide loading.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.AddressItemBean;

import java.util.List;

public interface LotteryEditAddressView extends MvpView {
    void renderAddresses(List<AddressItemBean> addressItemBeanList);
    void showAddressError(CharSequence msg);
    void showLoadingDialog();
    void hideLoadingDialog();
    void showAddressSaved();
}

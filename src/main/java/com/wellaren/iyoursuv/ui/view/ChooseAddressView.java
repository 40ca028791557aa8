/*
 * Callbacks that deliver the AddressItemBean list, signal a network failure, show and hide a
 * loading dialog, and close the activity.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.AddressItemBean;

import java.util.List;

public interface ChooseAddressView extends MvpView{

    void getAddressListSuccess(List<AddressItemBean> addressItemBeanList);

    void netWorkError();

    void showLoadingDialog();

    void hideLoadingDialog();

    void finishActivity();
}

/*
 * MVP view for address editing that shows addresses, reports set-default, add, save and delete
 * outcomes, and toggles a loading dialog.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.address.AddressBean;
import com.wellaren.iyoursuv.network.result.EmptyResult;

import java.util.List;

public interface EditAddressView extends MvpView {

    void showAddresses(List<AddressBean> addressBeanList);

    void onSetDefaultSuccess(EmptyResult emptyResult);

    void onAddAddressSuccess(EmptyResult emptyResult);

    void onSaveSuccess();

    /**
     * itemPos gives the list position of the deleted address, so the view can remove that row.
     */
    void onDeleteAddress(EmptyResult emptyResult, int itemPos);

    void showLoadingDialog();

    void hideLoadingDialog();
}

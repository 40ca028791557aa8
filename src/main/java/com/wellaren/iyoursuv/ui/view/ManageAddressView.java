/*
 * Address management view. It receives the address list, reports deletion or selection by int
 * position, and offers toast and loading dialog control.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.AddressItemBean;

import java.util.List;

public interface ManageAddressView extends MvpView {
	void showToast(CharSequence msg);
	void hideLoadingDialog();
	void showLoadingDialog();
	void showAddressList(final List<AddressItemBean> addressList);
	void onAddressDeleted(final int position);
	void onAddressSelected(final int position);
}

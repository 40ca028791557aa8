/*
 * Mosby MvpView contract for an exchange-confirm screen. The caller pushes in the address list,
 * one of two balance results and the created or paid order, and can raise or hide a loading
 * dialog.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.network.result.GoodsOrderResult;
import com.wellaren.iyoursuv.network.result.OlderBalanceResult;
import com.wellaren.iyoursuv.network.result.SingleBalanceResult;

import java.util.List;

public interface ExchangeConfirmView extends MvpView {
    void showAddressList(final List<AddressItemBean> addressList);
	void showErrorMessage(String message);
	/**
	 * isPageLoading travels with the balance result; showOlderBalance takes the same flag for its
	 * OlderBalanceResult.
	 */
	void showSingleBalance(final SingleBalanceResult result, final boolean isPageLoading);
	void showOlderBalance(final OlderBalanceResult result, final boolean isPageLoading);
	void onOrderPaid(final GoodsOrderResult result);
	void onOrderCreated(final GoodsOrderResult result);
	void showToast(final CharSequence msg);
	void showToastMessage(final String msg);
	void showLoadingDialog();
	void hideLoadingDialog();
}

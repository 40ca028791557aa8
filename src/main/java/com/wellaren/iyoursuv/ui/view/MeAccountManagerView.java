/*
 * Account binding view built on LoadingNetworkStateMvpView, so it also inherits showLoadingDialog.
 * It receives the overall binding status, a BindResult and a ConfirmBindWXResult.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.AccBindingStatusResult;
import com.wellaren.iyoursuv.network.result.BindResult;
import com.wellaren.iyoursuv.network.result.ConfirmBindWXResult;

public interface MeAccountManagerView extends LoadingNetworkStateMvpView {
	void showBindingStatus(final AccBindingStatusResult bindStatus);
	void showBindResult(final BindResult bindResult);
	void showWxBindResult(final ConfirmBindWXResult bindWXResult);
}

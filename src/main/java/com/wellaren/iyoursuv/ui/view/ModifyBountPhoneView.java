/*
 * Phone rebinding view built on ToastNetworkStateMvpView. It marks bind start and finish, shows a
 * countdown as long seconds, and receives the bind and confirm-bind results.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.BindPhoneResult;
import com.wellaren.iyoursuv.network.result.ConfirmBindPhoneResult;

public interface ModifyBountPhoneView extends ToastNetworkStateMvpView {
	void onBindStarted();
	void onBindFinished();
	void showCountdown(long restSeconds);
	void showBindPhoneResult(final BindPhoneResult result);
	void showConfirmBindResult(final ConfirmBindPhoneResult result);
}

/*
 * Login view built on VerifyCodeGetView. Besides loading and error display, it reports a
 * successful LoginResult or a verified ShanyanPhoneResult together with a TokenRequest.
 */
package com.wellaren.iyoursuv.ui.view;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.network.request.TokenRequest;
import com.wellaren.iyoursuv.network.result.LoginResult;
import com.wellaren.iyoursuv.network.result.ShanyanPhoneResult;

public interface HaveAccountLoginView extends VerifyCodeGetView{
	void hideLoadingDialog();
	void showLoadingDialog();
	void showLoginError(String err);
	void onLoginSuccess(@NonNull final LoginResult loginResult);
	void onPhoneLoginVerified(final ShanyanPhoneResult phoneResult, final TokenRequest request);
}

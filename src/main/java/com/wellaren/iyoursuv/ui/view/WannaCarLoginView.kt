/*
 * Login callbacks on top of VerifyCodeGetView: show the login page, a loading dialog, one-click
 * login data, login success or a message, and a bind result that reuses LoginResult.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.network.request.TokenRequest
import com.wellaren.iyoursuv.network.result.LoginResult
import com.wellaren.iyoursuv.network.result.ShanyanPhoneResult

interface WannaCarLoginView : VerifyCodeGetView {
    fun showLoginPage()

    fun showLoadingDialog()

    fun hideLoadingDialog()

    fun showOneClickLogin(shanyanPhoneResult: ShanyanPhoneResult?, tokenRequest: TokenRequest?)

    fun showLoginSuccess(result: LoginResult?)

    fun showLoginMessage(msg: String?)

    fun showBindResult(result: LoginResult?)
}

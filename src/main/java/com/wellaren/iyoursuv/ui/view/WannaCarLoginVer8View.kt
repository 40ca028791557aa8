/*
 * Login callbacks on top of VerifyCodeGetView: login success or a message, one-click login data
 * with its token request, the login enabled state and a loading dialog.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.network.request.TokenRequest
import com.wellaren.iyoursuv.network.result.LoginResult
import com.wellaren.iyoursuv.network.result.ShanyanPhoneResult

interface WannaCarLoginVer8View : VerifyCodeGetView {
    fun showLoginSuccess(result: LoginResult?)

    fun showLoginMessage(msg: String?)

    fun showOneClickLogin(shanyanPhoneResult: ShanyanPhoneResult?, tokenRequest: TokenRequest?)

    fun setLoginEnabled(isEnabled: Boolean)

    fun showLoadingDialog()

    fun hideLoadingDialog()
}

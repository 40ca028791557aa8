/*
 * Lets a presenter toggle a loading dialog and enable or disable the submit action.
 */
package com.wellaren.iyoursuv.ui.view

interface WannaCarLoginVer8CompleteView : ToastNetworkStateMvpView {
    fun showLoadingDialog()
    fun hideLoadingDialog()

    fun setSubmitEnabled(isEnabled: Boolean)

}

/*
 * Callbacks through which PrivilegeModel reports verification code and phone binding results.
 */
package com.wellaren.iyoursuv.model

interface PrivilegeBindListener {

    fun bindPhoneSuccess(phone : String)

    fun bindPhoneFailed(tips : String)

    fun getVerifyCodeSuccess(isSuccess : Boolean)

}

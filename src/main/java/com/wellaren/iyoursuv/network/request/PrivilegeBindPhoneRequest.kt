/*
 * Carries a phone number and its verify_code; both are nullable and dropped when unset.
 */
package com.wellaren.iyoursuv.network.request

import com.google.gson.annotations.SerializedName

class PrivilegeBindPhoneRequest {
    var phone: String? = null
    @SerializedName("verify_code")
    var verifyCode: String? = null
}

/*
 * Receive-request reply; isSuccess holds only when status is exactly 1.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

data class WelfareReceiveResult(@SerializedName("status") val status: Int = 0) {

    fun isSuccess() = status == 1
}

/*
 * Holds a status code from JSON, where only 1 counts as success.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

data class StatusResult(@SerializedName("status") val status: Int = 0) {

    fun isSuccess() = status == 1
}

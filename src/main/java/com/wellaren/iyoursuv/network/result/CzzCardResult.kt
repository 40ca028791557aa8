/*
 * Gson maps czz_card_id to carId and czz_card_phone to phone; both default to empty strings.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

/**
 * 序列号验证结果
 */
class CzzCardResult {
    @SerializedName("czz_card_id")
    var carId: String = ""
    @SerializedName("czz_card_phone")
    var phone: String = ""

}

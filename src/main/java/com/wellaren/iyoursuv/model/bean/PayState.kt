/*
 * Holds one payment state id string, read from pay_state_id.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 支付状态
 */
class PayState {

    @SerializedName("pay_state_id")
    var payStateId: String = ""
}

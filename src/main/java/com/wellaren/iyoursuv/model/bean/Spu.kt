package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Desc:SPU
 */

open class Spu {
    /**
     * {
     * "price": 44400,
     * "stock": 0,
     * "spu": "2662-35",
     * "spec_value": "#393d55，黑何处爱情",
     * "id": 103475,
     * "spec_value_id": "127,1869"
     * }
     */
    @SerializedName("spu")
    var spu: String = ""
}

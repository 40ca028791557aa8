/*
 * Gson target for a JSON object with a blank height and an inner type number; missing keys leave
 * both at 0.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

data class AuxiliarySegBlock(
    @SerializedName("blank_height")
    var blankHeight: Int = 0,
    @SerializedName("inner_type")
    var innerType: Int = 0)

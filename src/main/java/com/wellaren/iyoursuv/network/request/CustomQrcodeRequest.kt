/*
 * Two nullable Ints; Gson keys base64 by its field name and drops nulls.
 */
package com.wellaren.iyoursuv.network.request

import com.google.gson.annotations.SerializedName

class CustomQrcodeRequest {
    var base64: Int? = null
    @SerializedName("category_id")
    var categoryId: Int? = null
}

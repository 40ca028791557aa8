/*
 * Wraps one nullable shop id, sent as shop_id.
 */
package com.wellaren.iyoursuv.network.request

import com.google.gson.annotations.SerializedName

class ShopIdRequest {
    @SerializedName("shop_id")
    var shopId: Int? = null
}

/*
 * Sends one non-null item_id string, so Gson always writes the key.
 */
package com.wellaren.iyoursuv.network.request

import com.google.gson.annotations.SerializedName

class GoodsHtmlRequest {
    @SerializedName("item_id")
    var itemId : String = ""

}

/*
 * Sends one order item number, as a string, under order_item_no.
 */
package com.wellaren.iyoursuv.network.request

import com.google.gson.annotations.SerializedName

class ShoppingOrderServiceShowJDRequest {
    @SerializedName("order_item_no")
    var orderItemNo: String? = null
}

/*
 * Sends only item_type_id, which stays 0 unless the caller sets it.
 */
package com.wellaren.iyoursuv.network.request

import com.google.gson.annotations.SerializedName

class CzzCardInfoRequest {
    @SerializedName("item_type_id")
    var itemTypeId : Int = 0//卡券id
}

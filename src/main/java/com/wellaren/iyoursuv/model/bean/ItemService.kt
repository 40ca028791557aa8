package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 服务
 */
data class ItemService(
        @SerializedName("service_id")
        var serviceId: Int = 0,
        @SerializedName("service_num")
        var serviceNum: Int = 0,
        @SerializedName("store_id")
        var storeId: String = ""
)

/*
 * Both ints default to 0, so an untouched instance sends config_id 0 with source_type 0.
 */
package com.wellaren.iyoursuv.network.request

import com.google.gson.annotations.SerializedName

class ReceiveWelfareRequest {
    @SerializedName("config_id")
    var configId : Int = 0 // 福利配置项id
    @SerializedName("source_type")
    var sourceType: Int = 0  // 0:点击领券 非0:各渠道值
}

/*
 * Adds config_id, defaulting to 0, to the fields inherited from BaseCidRequest.
 */
package com.wellaren.iyoursuv.network.request

import com.google.gson.annotations.SerializedName

class ConfirmWelfareRequest : BaseCidRequest() {
    @SerializedName("config_id")
    var configId : Int = 0 // 福利配置项id
}

/*
 * Collects a user's note on a car series or model, how they learned of it, and their follow-up and
 * modification preferences.
 */
package com.wellaren.iyoursuv.network.request

import com.google.gson.annotations.SerializedName

class WantSeeCarRequest {
    @SerializedName("content")
    var content: String? = null
    @SerializedName("car_series_id")
    var carSeriesId: Int? = null
    @SerializedName("model_id")
    var modelId: Int? = null
    @SerializedName("know_source")
    var knowSource: String? = null
    @SerializedName("know_user")
    var knowUser: String? = null
    /**
     * Unlike the nullable fields, this Int is always present, so 0 (no invitation) is sent unless
     * it is set to 1.
     */
    @SerializedName("advise_ver")
    var adviseVer: Int = 0 //是否要经销商主动以短信​或者​电话的方式邀请您到店体验（0=否，不填默认为否，1=是）
    @SerializedName("modified_service")
    var modifiedService: Int? = null //需要改装服务：(Num=1：需要；2：不需要),
}

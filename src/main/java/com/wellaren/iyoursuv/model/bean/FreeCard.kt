package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 0元购
 */
data class FreeCard(
        @SerializedName("blackcard_campaignid")
        var id: String = "",
        @SerializedName("blackcard_source_type")
        var sourceType: String = "",
        @SerializedName("blackcard_user_type")
        var userType: String = ""
)

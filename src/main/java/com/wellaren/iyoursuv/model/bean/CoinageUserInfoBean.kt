package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Extends UserInfoDataBean, so JSON parsed into this type also fills the inherited user fields.
 */
class CoinageUserInfoBean : UserInfoDataBean() {
    var coin: Long = 0

    @SerializedName("comment_count")
    var commentCount: Long = 0

    // "f_verify_status" is read into the field that UserInfoBean declares; Gson refuses a class that
    // declares one JSON name twice, so this copy is left out of parsing.
    @SerializedName("f_verify_status")
    @Transient
    var fVerifyStatus = 0

    @SerializedName("post_fine_count")
    var postFineCount: Long = 0

    @SerializedName("post_read_count")
    var postReadCount: Long = 0

    @SerializedName("yesterday_coin")
    var yesterdayCoin: Long = 0
}

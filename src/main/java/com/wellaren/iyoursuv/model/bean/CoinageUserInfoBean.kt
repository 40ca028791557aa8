package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Extends UserInfoDataBean, so JSON parsed into this type also fills the inherited user fields.
 */
class CoinageUserInfoBean : UserInfoDataBean() {
    var coin: Long = 0

    @SerializedName("comment_count")
    var commentCount: Long = 0

    @SerializedName("f_verify_status")
    var fVerifyStatus = 0

    @SerializedName("post_fine_count")
    var postFineCount: Long = 0

    @SerializedName("post_read_count")
    var postReadCount: Long = 0

    @SerializedName("yesterday_coin")
    var yesterdayCoin: Long = 0
}

/*
 * Gson model with a nullable discount web URL that only this class can set.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

class PromotionConfigResult {

    @SerializedName("discount_web_url")
    var discountWebUrl: String? = null
        private set
}

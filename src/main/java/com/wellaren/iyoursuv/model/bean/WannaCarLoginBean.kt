/*
 * Form data for a car-purchase lead: chosen series and model, price range, nickname and phone. The
 * nickname and phone getters fall back to the current user's profile when the stored value is null
 * or blank.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName
import com.wellaren.iyoursuv.app.ObroNoContext

/**
 * 我要买车登录信息
 */

class WannaCarLoginBean {

    /**
     * 选择的车型实体（车系实体）
     */
    @SerializedName("car_series_id")
    var carSeriesId: Int? = null

    @SerializedName("car_series_name")
    var carSeriesName: String? = null

    /**
     * 选择的车型实体（车型实体）
     */
    @SerializedName("car_model_id")
    var carModelId: Int? = null

    @SerializedName("car_model_name")
    var carModelName: String? = null
    /**
     * 填写的昵称
     */
    @SerializedName("nickname")
    var nickname: String? = null
        get() = if (field.isNullOrBlank()) {
            // Gson writes the backing field rather than this getter, so serialized JSON keeps the
            // raw value.
            ObroNoContext.getInstance().currUserInfo?.nickname
        } else {
            field
        }

    /**
     * 意向购车报价信息组组（价格名字范围）
     */
    @SerializedName("price_data")
    var priceData: WannaPriceLoginBean? = null

    /**
     * 手机号
     */
    @SerializedName("phone")
    var phone: String? = null
        get() = if (field.isNullOrBlank()) {
            // Gives null if no user info is present.
            ObroNoContext.getInstance().currUserInfo?.phone
        } else {
            field
        }
}

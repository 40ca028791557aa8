/*
 * Gson-mapped VR image set for one car series and model, with its color and image list.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Desc:VR图
 */

class VrImagesBean {
    @SerializedName("car_series_id")
    var catSeriesId: Int = 0

    @SerializedName("car_model_id")
    var carModelId: Int = 0


    var color: CarModelColorBean? = null

    var images: List<String>? = null
}

/*
 * Pairs a series id with its image URLs and video beans. A missing list stays null.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class CarSeriesSearchImageVideoBean {

    @SerializedName("car_series_id")
    var carSseriesId: Int = 0
    @SerializedName("image_list")
    var imageList: List<String>? = null
    @SerializedName("video_list")
    var videoList: List<CarSeriesVideoBean>? = null
    var searchResultType: Int? = null
}

/*
 * Groups one response of tags and separate lists of series beans, such as SUV, sedan, new-source
 * and all-series lists, under their JSON keys. Any list whose key is missing stays null.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class CarSeriesSearchHotBean {

    @SerializedName("tag_list")
    var tagList: List<CarSeriesSearchTagListBean>? = null
    @SerializedName("suv_series_list")
    var suvSeriesList: List<CarSeriesSearchDetailBean>? = null
    @SerializedName("sedan_series_list")
    var sedanSeriesList: List<CarSeriesSearchDetailBean>? = null
    @SerializedName("new_source_series_list")
    var newSourceSeriesList: List<CarSeriesSearchDetailBean>? = null
    @SerializedName("all_series_list")
    var allSeriesList: List<CarSeriesSearchDetailBean>? = null
    var searchResultType: Int? = null
}

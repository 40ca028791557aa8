/*
 * Gson target for a search response. One object can carry a series, its hot data, related,
 * compared and listed series, a brand, content items, highlight words and an ad; each is null when
 * its key is absent.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName
import com.wellaren.iyoursuv.model.bean.AdBean
import com.wellaren.iyoursuv.model.bean.CarBrandBean
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchHotBean
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchImageVideoBean
import com.wellaren.iyoursuv.model.bean.NewsBean

class BigDataSearchResult {
    var type: Int = 0
    /**
     * The paging defaults, page 1 and 15 per page, hold when the response omits these keys,
     * because Gson builds the object through its no-argument constructor.
     */
    @SerializedName("page_id")
    var pageId = 1
    /**
     * 车系
     */
    @SerializedName("car_series")
    var carSeries: CarSeriesSearchDetailBean? = null
    @SerializedName("car_series_hot")
    var carSeriesHot: CarSeriesSearchHotBean? = null
    @SerializedName("related_car_series")
    var relatedCarSeries: List<CarSeriesSearchDetailBean>? = null
    @SerializedName("highlight_word_list")
    var highlightWordList: List<String>? = null
    @SerializedName("page_size")
    var pageSize = 15
    @SerializedName("series_image_video")
    var seriesImageVideo: CarSeriesSearchImageVideoBean? = null
    @SerializedName("car_series_list")
    var carSeriesList: List<CarSeriesSearchDetailBean>? = null
    @SerializedName("car_brand")
    var carBrand: CarBrandBean? = null
    @SerializedName("content_list")
    var contentList: List<NewsBean>? = null
    @SerializedName("compare_series_list")
    var compareSeriesList: List<CarSeriesSearchDetailBean>? = null
    /**
     * 广告
     */
    var redirect: AdBean? = null


}

/*
 * Models one row of a mixed search result list. The integer layoutType holds one of the LAYOUT_
 * constants, and the payload fields hold post, brand, series, news, related-series,
 * recommended-series, image/video or comparison data.
 */
package com.wellaren.iyoursuv.model.bean

import com.wellaren.iyoursuv.network.result.PostBean

class SearchMixBean {

    /**
     * Defaults to 0, which equals LAYOUT_POST, so a row whose type is never set reads as a post
     * row.
     */
    var layoutType: Int = 0
    var postBean: PostBean? = null
    var carSeries: CarSeriesSearchDetailBean? = null
    var carBrand: CarBrandBean? = null
    var newsBean: NewsBean? = null

    /**相关车型*/
    var relatedCarSeries: List<CarSeriesSearchDetailBean>? = null

    var recommendSeries: CarSeriesSearchHotBean? = null

    var seriesImageVideo: CarSeriesSearchImageVideoBean? = null

    var compareSeries:SearchCompareTagListBean? = null

    /**
     * Each constant is the previous one plus 1, so the values run from 0 to 10 in declaration
     * order; for example, LAYOUT_NEWS is 8. Inserting a new constant shifts every later value.
     */
    companion object {
        /**帖子列表view*/
        const val LAYOUT_POST = 0
        /**广告栏*/
        const val LAYOUT_AD = LAYOUT_POST + 1
        /**品牌*/
        const val LAYOUT_CAR_BRAND = LAYOUT_AD + 1
        /**品牌图片*/
        const val LAYOUT_CAR_BRAND_IMG = LAYOUT_CAR_BRAND + 1
        /**品牌-视频*/
        const val LAYOUT_CAR_BRAND_VIDEO = LAYOUT_CAR_BRAND_IMG + 1
        /**车型*/
        const val LAYOUT_CAR_SERIES = LAYOUT_CAR_BRAND_VIDEO + 1
        /**车型3D*/
        const val LAYOUT_CAR_SERIES_3D = LAYOUT_CAR_SERIES + 1
        /**相关车型*/
        const val LAYOUT_CAR_SERIES_SAME_CAR = LAYOUT_CAR_SERIES_3D + 1
        /**资讯*/
        const val LAYOUT_NEWS = LAYOUT_CAR_SERIES_SAME_CAR + 1

        const val LAYOUT_RECOMMEND_CAR_SERIES = LAYOUT_NEWS + 1

        const val LAYOUT_COMPARE_SERIES_LIST = LAYOUT_RECOMMEND_CAR_SERIES + 1

    }

}

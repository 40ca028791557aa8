/*
 * View contract for a series detail screen. The series detail, its model list, tags, quotation
 * status, price info, middle banners and hot words each arrive through their own callback, and all
 * of them may be null. setSeriesLoading passes a boolean loading flag instead of data.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.CarSeriesDetailBean
import com.wellaren.iyoursuv.model.bean.CarSeriesMidBannerBean
import com.wellaren.iyoursuv.model.bean.HotWordBean
import com.wellaren.iyoursuv.network.result.CarModelListResult
import com.wellaren.iyoursuv.network.result.CarSeriesTagResult
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.QuotationStatusResult
import com.wellaren.iyoursuv.network.result.SeriesMiniPriceInfoResult

interface CarSeriesDetailView : NetworkStateMvpView{

    /**
     * 显示车系详细信息
     */
    fun showSeriesDetail(carSeriesDetailBean: CarSeriesDetailBean?)

    /**
     * 显示车型列表
     */
    fun showSeriesModelList(modelListResult: CarModelListResult?)

    /**
     * 显示车系标签
     */
    fun showSeriesTags(seriesTagResult: CarSeriesTagResult?)

    /**
     * 显示报价状态
     */
    fun showQuotationStatus(quotationStateResult: QuotationStatusResult?)

    /**
     * 展示车系价格成交信息
     */
    fun showSeriesMiniPriceInfo(miniPriceInfoResult: SeriesMiniPriceInfoResult?)

    /**
     * 设置是否重新加载数据
     */
    fun setSeriesLoading(seriesLoading: Boolean)

    /**
     * Receives the middle banners wrapped in a common list result rather than as a plain list.
     */
    fun showMidBanners(carSeriesMidBannerBeanList: CommonListResult<CarSeriesMidBannerBean>?)

    /**
     * Receives the series hot words as a plain nullable list.
     */
    fun showHotWords(hotWordList: List<HotWordBean>?)

}

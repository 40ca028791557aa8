/*
 * View contract for a discount screen. Discount data, the header, series prices, a dealer, hot
 * recommendations and ads each come through their own nullable callback.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.AdBean
import com.wellaren.iyoursuv.model.bean.CarDealerBean
import com.wellaren.iyoursuv.network.result.CarDiscountDataResult
import com.wellaren.iyoursuv.network.result.CarDiscountHeaderInfoResult
import com.wellaren.iyoursuv.network.result.CarHotRecommendResult
import com.wellaren.iyoursuv.network.result.SeriesMiniPriceInfoResult

interface CarDiscountView : NetworkView {

    /**
     * 展示推荐折扣数据
     */
    fun showDiscountData(carDiscountDataResult: CarDiscountDataResult?, tag: String?)


    /**
     * 上部搜索栏
     */
    fun showDiscountHeader(headerInfoResult: CarDiscountHeaderInfoResult?)

    /**
     * Receives the series price info for the discount screen as a nullable result.
     */
    fun showSeriesMiniPrice(result: SeriesMiniPriceInfoResult?)


    /**
     * Receives a single dealer for the discount screen, which may be null.
     */
    fun showDiscountDealer(discountDealerBean: CarDealerBean?)


    /**
     * Receives the hot recommendation result, which may be null.
     */
    fun showHotRecommend(hotRecommendResult: CarHotRecommendResult?)


    /**
     * Passes the refreshing state as a plain boolean flag.
     */
    fun setDiscountRefreshing(refreshing: Boolean)


    /**
     * Receives the discount ad list; null may be passed instead of a list.
     */
    fun showDiscountAds(discountAdsList: List<AdBean>?)

}

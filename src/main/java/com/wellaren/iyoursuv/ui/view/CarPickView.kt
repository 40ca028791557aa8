/*
 * Extends the brand selection contract, so a pick screen receives brands as well as toolbars, hot
 * recommendations and discount ads.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.AdBean
import com.wellaren.iyoursuv.model.bean.NewsToolBarBean
import com.wellaren.iyoursuv.network.result.CarHotRecommendResult

interface CarPickView : CarBrandSelView {
    fun showPickToolBars(toolBarList: List<NewsToolBarBean>?)
    fun showPickHotRecommend(hotRecommendResult: CarHotRecommendResult?)
    fun showDiscountAds(discountAdsList: List<AdBean>?)
}

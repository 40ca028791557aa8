/*
 * View contract for a dealer price-cut screen. Several callbacks have empty default bodies, so an
 * implementer only has to override the ones it needs. The others must always be implemented: the
 * series search, my phones, and the loading flag.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.CarDealerBean
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean
import com.wellaren.iyoursuv.model.bean.LocationProvinceBean
import com.wellaren.iyoursuv.model.bean.RecommendDealerBean
import com.wellaren.iyoursuv.model.bean.WholePriceBean
import com.wellaren.iyoursuv.network.result.MyPhonesResult

interface FindBossCutPriceView : NetworkView {

    /**
     * Has no default body, so every implementer must handle the loading flag.
     */
    fun setBossLoading(loading: Boolean)

    /**
     *  专属车牛老板降价
     */


    fun showBossDealers(dealers: List<CarDealerBean>?){}


    /**
     *  车系推荐经销商
     */
    fun showRecommendDealer(recommendDealer: RecommendDealerBean?){}


    /**
     * Its default body does nothing; it receives a single whole-price bean.
     */
    fun showBossWholePrice(bean: WholePriceBean?){}


    /**
     *  展示车系搜索
     */
    fun showBossSeriesSearch(seriesSearchList: MutableList<CarSeriesSearchDetailBean>?)

    /**
     * Its default body does nothing; it receives the province list.
     */
    fun showBossProvinces(provinceList: List<LocationProvinceBean>?){}


    /**
     *  我的历史回电结果
     */
    fun showMyPhones(phonesResult: MyPhonesResult?)





}

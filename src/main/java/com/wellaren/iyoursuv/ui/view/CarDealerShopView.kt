/*
 * View contract for a dealer shop screen. Brand, series, price, whole-price, sale and brand-series
 * data each arrive through a separate callback as a nullable result. The paged callbacks also
 * receive a page number, so the implementer knows which page a result fills. showEmptyState
 * carries no data. showDealerCount takes a nullable Int flag rather than a Boolean, so null is a
 * possible value.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.CarBrandBean
import com.wellaren.iyoursuv.model.bean.CarDealerBean
import com.wellaren.iyoursuv.model.bean.DealerShopBrandBean
import com.wellaren.iyoursuv.model.bean.DealerShopPriceBean
import com.wellaren.iyoursuv.model.bean.DealerShopSeriesBean
import com.wellaren.iyoursuv.model.bean.WholePriceBean
import com.wellaren.iyoursuv.network.result.CarModelSaleDetailResult
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.DealerBrandSeriesResult

/**
 * Extends NetworkStateMvpView, so any implementer must also provide that contract's members.
 */
interface CarDealerShopView : NetworkStateMvpView {

    /**
     * 显示主要品牌
     */
    fun showBrandList(brandSeriesShopList: MutableList<DealerShopBrandBean>?)

    /**
     *  显示车型
     */
    fun showSeriesList(seriesList: MutableList<DealerShopSeriesBean>?)

    /**
     *  显示报价
     */
    fun showPriceList(priceList: MutableList<DealerShopPriceBean>?)

    /**
     * 显示空状态
     */
    fun showEmptyState()


    /**
     * 显示经销商信息
     */
    fun showDealerInfo(dealerInfo: CarDealerBean?)

    /**
     * 确认是否进驻该经销商
     */
    fun showDealerCount(isDealer: Int?)

    /**
     * Receives a paged whole-price list; newPage tells which page the result belongs to, and the
     * result itself may be null.
     */
    fun showWholePriceList(wholePriceResult: CommonListResult<WholePriceBean>?,newPage: Int)
    /**
     * 经销商品牌/车系列表
     */
    fun showCarBrandResult(model: CommonListResult<CarBrandBean>?);

    /**
     * 经销商车型特价列表
     */
    fun showSaleModelResult(saleResult: CommonListResult<CarModelSaleDetailResult>?, page: Int)

    /**
     * 经销商品牌/车系数据项
     */
    fun showBrandSeriesResult(myBrandSeriesResult: DealerBrandSeriesResult?)


}

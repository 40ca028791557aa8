/*
 * Callbacks that drive a special goods configuration screen: its title, the shop configuration,
 * the refresh indicator, the selected tab by integer type and the special goods list.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.network.result.GoodsSpecialListResult
import com.wellaren.iyoursuv.network.result.MainShopConfigResult

/**
 * 商品精品配置状况
 */
interface ShopSpecialConfigView : StateMvpView {

    fun showTitle(charSequence: CharSequence?)

    fun showShopConfig(shopConfigResult: MainShopConfigResult?)

    fun setRefreshing(isRefreshing: Boolean)

    fun setCurrentTab(type: Int)

    fun showSpecialGoods(result: GoodsSpecialListResult?)

}

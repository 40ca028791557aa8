/*
 * View contract that shows a price filter count or resets the price filter.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.NumberBean

interface CarRealTestFilterPriceView : NetworkStateMvpView {

    fun showPriceFilterNumber(priceFilterNum: NumberBean?)

    fun resetPriceFilter()
}

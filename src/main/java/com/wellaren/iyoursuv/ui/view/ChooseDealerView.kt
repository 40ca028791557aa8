/*
 * View contract that receives paged dealers to choose from.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.CarDealerBean

interface ChooseDealerView : NetworkView {

    fun showChoosableDealers(showChoosable: List<CarDealerBean>?, newPage: Int)

}

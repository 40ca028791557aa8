/*
 * View contract that receives a nullable list of selectable brands.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.CarBrandBean

interface CarForSaleSelBrandView : NetworkStateMvpView {

    fun showSelectableBrands(list: ArrayList<CarBrandBean>?)
}

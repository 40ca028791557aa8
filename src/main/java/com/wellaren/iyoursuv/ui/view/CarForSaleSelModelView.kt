/*
 * View contract that receives a nullable list of selectable models.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.CarModelBean

interface CarForSaleSelModelView : NetworkStateMvpView {

    fun showSelectableModels(list: ArrayList<CarModelBean>?)
}

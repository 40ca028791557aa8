/*
 * View contract for choosing a car model. It receives the models as a plain list or a list result,
 * and it also has a callback for when no model is available.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.CarModelBean
import com.wellaren.iyoursuv.network.result.CarModelListResult

interface ChoseCarModelView : NetworkView {

    /**
     * Receives the choosable models as a plain nullable list.
     */
    fun showChoosableModels(chosablesList: List<CarModelBean>?)

    /**
     * 显示型号列表
     */
    fun showChoseModelList(result: CarModelListResult?)

    /**
     * 无可用型号
     */
    fun showModelSelectionEmpty()
}

/*
 * View contract for comparing car models. Unlike its display callbacks, getCompareParams hands a
 * non-null parameter list back to its caller.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.CarCompareParamsBean
import com.wellaren.iyoursuv.network.result.CarModelsDetailResult

interface CarCompareView : NetworkStateMvpView {

    fun getCompareParams(): List<CarCompareParamsBean>


    fun showCompareParams(compareParamsMap: MutableList<CarCompareParamsBean>?, carTypeRange: String?)


    fun showCompareModelsDetail(result: CarModelsDetailResult?)


    /**
     * Receives the same model detail result as showCompareModelsDetail, plus an extra boolean
     * flag.
     */
    fun showCompareModelsDetailWithFlag(result: CarModelsDetailResult?, isItMaxFlag: Boolean)

}

/*
 * View contract that receives a nullable, mutable list of test parameter descriptions.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.RealTestParamDescriptionBean

interface CarRealTestDescriptionView : NetworkStateMvpView {

    fun showParamDescriptions(paramDescriptions: MutableList<RealTestParamDescriptionBean>?)
}

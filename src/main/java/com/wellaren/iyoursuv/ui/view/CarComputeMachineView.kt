/*
 * Mosby MVP view contract whose three callbacks add, remove or clear the car models it shows.
 */
package com.wellaren.iyoursuv.ui.view

import com.hannesdorfmann.mosby.mvp.MvpView
import com.wellaren.iyoursuv.model.bean.CarModelBean

interface CarComputeMachineView : MvpView {
    fun addComputeModel(modelBean: CarModelBean?)
    fun removeComputeModel(modelBean: CarModelBean?)
    fun clearComputeModels()
}

/*
 * Single callback handing the screen a possibly null list of provinces.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.LocationProvinceBean

interface WannaCarLocationSelView : NetworkStateMvpView {
    fun showProvinces(locationProvinceBeans: List<LocationProvinceBean>?)
}

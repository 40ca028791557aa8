/*
 * View contract that receives a nullable list of nullable car brands.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.CarBrandBean

interface CarBrandSelView : NetworkView {
    fun showCarBrands(brandList: List<CarBrandBean?>?)
}

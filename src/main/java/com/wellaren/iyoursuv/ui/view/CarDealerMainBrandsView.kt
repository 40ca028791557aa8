/*
 * View contract that shows one main brand, which may be null.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.CarBrandBean

interface CarDealerMainBrandsView : StateMvpView {

    fun showMainBrand(carDealerBean: CarBrandBean?)
}

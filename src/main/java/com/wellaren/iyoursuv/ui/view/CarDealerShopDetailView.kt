/*
 * View contract that receives one dealer's shop details, possibly null.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.CarDealerBean

interface CarDealerShopDetailView : StateMvpView{

    fun showShopDetail(carDealerBean: CarDealerBean?)
}

/*
 * Mosby MVP view contract that receives nearby dealer results along with their page number.
 */
package com.wellaren.iyoursuv.ui.view

import com.hannesdorfmann.mosby.mvp.MvpView
import com.wellaren.iyoursuv.network.result.CarDealerNearbyResult

interface CarDealerNearbyView : MvpView {

    fun showNearbyDealers(carDealerNearbyResult: CarDealerNearbyResult?, page: Int)

}

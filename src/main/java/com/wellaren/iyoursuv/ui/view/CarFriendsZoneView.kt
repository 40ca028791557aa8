/*
 * View contract that receives related zone entries together with a non-null message string.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.CarSeriesRelatedZoneBean

interface CarFriendsZoneView : StateMvpView {
    fun showFriendsZone(carSeriesRelatedZoneList : List<CarSeriesRelatedZoneBean>?, msg: String)
}

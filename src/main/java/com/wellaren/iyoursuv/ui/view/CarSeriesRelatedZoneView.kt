/*
 * View contract that receives paged related zones, with an optional position that may be null.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.RelatedZoneBean

interface CarSeriesRelatedZoneView : StateMvpView {

    fun showRelatedZones(carSeriesRelatedZoneList : List<RelatedZoneBean>?, position: Int?, page : Int)
}

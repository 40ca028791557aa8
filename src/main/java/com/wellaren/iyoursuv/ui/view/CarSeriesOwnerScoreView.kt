/*
 * View contract that receives owner score lists with their page and whether loading should show.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.network.result.CarScoreListResult

interface CarSeriesOwnerScoreView : StateMvpView {


    fun showOwnerScoreList(page: Int, carScoreListResult: CarScoreListResult?,
                           showLoading: Boolean)

}

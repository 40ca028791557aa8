/*
 * View contract that receives score lists with their page and whether loading should show.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.network.result.CarScoreListResult

interface CarScoreView : StateMvpView{

    fun showScoreList(page: Int, carScoreListResult: CarScoreListResult?,
                      showLoading: Boolean)
}

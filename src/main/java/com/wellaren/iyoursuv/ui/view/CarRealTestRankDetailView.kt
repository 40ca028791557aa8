/*
 * View contract that receives paged rank detail results, plus a request to show a loading dialog.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.network.result.CarRealTestRankDetailResult

interface CarRealTestRankDetailView : NetworkStateMvpView {

    fun showRankDetail(rankDetailResult: CarRealTestRankDetailResult?, newPage: Int)

    fun showLoadingDialog()
}

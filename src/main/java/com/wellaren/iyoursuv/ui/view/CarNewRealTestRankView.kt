package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.AssociateWordBean
import com.wellaren.iyoursuv.network.result.CarNewRealTestResult

/**
 * View for the real test ranking, with its own error callback besides the inherited one.
 */
interface CarNewRealTestRankView : NetworkStateMvpView {

    /**
     * The page lets the implementation replace the list on the first page and append on later
     * ones.
     */
    fun showRealTestRank(carNewRealTestResult: CarNewRealTestResult, page: Int)

    /**
     * 显示联想词搜索车系
     */
    fun showAssociateWords(allSearchCarSeries: String?, associateWordList: List<AssociateWordBean>?)

    /**
     * 展示评测排行榜失败了
     */
    fun showRealTestRankError(errorMsg: String)
}

/*
 * Delivers a series column detail, or its failure, to the screen, each tagged with the series id
 * it concerns.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.network.result.SeriesColumnDetailListResult

/**
 * 车系专栏数据接口
 */
interface SeriesColumnDetailView : StateMvpView {

    fun showColumnDetail(seriesId: Int, result: SeriesColumnDetailListResult?)

    fun showDetailError(seriesId: Int)

}

/*
 * View contract that receives one test detail result, which may be null.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.network.result.RealTestDetailResult

interface RealTestDetailView : StateMvpView {

    /**
     * 显示详情数据
     *
     */
    fun showRealTestDetail(realTestDetailResult: RealTestDetailResult?)
}

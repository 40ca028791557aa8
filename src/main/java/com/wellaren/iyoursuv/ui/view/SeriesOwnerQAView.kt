/*
 * Hands the screen a possibly null Q&A list plus the request type that fetched it.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.network.result.QAListResult

/**
 * 车主推荐 - 问答数据接口
 */
interface SeriesOwnerQAView : ToastNetworkStateMvpView {

    fun showQAList(result: QAListResult?, requestType: String?)

}

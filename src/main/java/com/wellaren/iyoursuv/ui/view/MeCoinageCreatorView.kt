/*
 * View contract for a coinage screen. It receives user info, tasks and a balance, and it can show
 * loading, show an empty state or hide the tasks.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.CoinageUserInfoBean
import com.wellaren.iyoursuv.network.result.CoinageTaskResult
import com.wellaren.iyoursuv.network.result.MeYcbResult

interface MeCoinageCreatorView : NetworkStateMvpView {


    fun showCoinageUserInfo(coinageUserInfo: CoinageUserInfoBean?)

    fun showCoinageTasks(coinageTaskList: CoinageTaskResult?)

    /**
     * Alongside the balance result, it receives the bound phone as a non-null string.
     */
    fun showYcbBalance(ycbResult: MeYcbResult?, bindPhone: String)

    fun showCoinageLoading()

    fun showCoinageEmpty()

    fun hideCoinageTasks()
}

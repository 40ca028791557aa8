/*
 * Mosby MVP view contract that receives a promotion configuration result, which may be null.
 */
package com.wellaren.iyoursuv.ui.view

import com.hannesdorfmann.mosby.mvp.MvpView
import com.wellaren.iyoursuv.network.result.PromotionConfigResult

interface CarRankView : MvpView {

    fun showPromotionConfig(promotionConfigResult: PromotionConfigResult?)

}

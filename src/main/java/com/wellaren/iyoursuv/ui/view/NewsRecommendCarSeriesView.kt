/*
 * Mosby MVP view contract that receives one group recommendation bean, possibly null.
 */
package com.wellaren.iyoursuv.ui.view

import com.hannesdorfmann.mosby.mvp.MvpView
import com.wellaren.iyoursuv.model.bean.RefCarWXGroupBean

interface NewsRecommendCarSeriesView : MvpView {

    fun showWxGroupRecommend(refCarWXGroupBean: RefCarWXGroupBean?)
}

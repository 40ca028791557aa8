/*
 * Delivers a non-null logistics trail bean to the screen, or a nullable message instead.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.ShoppingOrderLogisticsTrailBean

interface ShoppingOrderLogisticsTrailView : NetworkStateMvpView {

    fun showLogisticsTrail(result: ShoppingOrderLogisticsTrailBean)

    fun showTrailMessage(msg: CharSequence?)

}

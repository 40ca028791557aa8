/*
 * Extends Mosby's MvpView directly to show a refresh indicator and a possibly null theme list.
 */
package com.wellaren.iyoursuv.ui.view

import com.hannesdorfmann.mosby.mvp.MvpView
import com.wellaren.iyoursuv.model.bean.QASelectThemeBean

interface WantSeeCarView : MvpView {
    fun setRefreshing(isRefreshing: Boolean)

    fun showThemes(themeList: List<QASelectThemeBean>?)
}

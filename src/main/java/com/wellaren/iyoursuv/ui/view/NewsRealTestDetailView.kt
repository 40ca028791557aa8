/*
 * View contract that receives one test news bean, possibly null.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.NewsBean

interface NewsRealTestDetailView : StateMvpView {

    fun showRealTestNews(newsBean: NewsBean?)
}

/*
 * View contract that receives paged series news with a tag, or an error message for that page.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.NewsBean

interface CarSeriesNewsView : NetworkStateMvpView {

    fun showSeriesNews(newsList: List<NewsBean>?, tag: String?, newPage: Int)

    fun showNewsError(msg: String?, newPage: Int)
}

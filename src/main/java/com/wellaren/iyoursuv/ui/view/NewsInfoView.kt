/*
 * View contract for a news screen. It shows, appends or refreshes news lists, shows or hides
 * toolbars, and has an empty state. The three list callbacks take the same nullable result type
 * and differ only in how the implementer uses it.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.NewsToolBarBean
import com.wellaren.iyoursuv.network.result.NewsListResult

interface NewsInfoView : NetworkStateMvpView{

    /**
     * 显示资讯
     *
     * @param newsListResult
     */
    fun showNewsList(newsListResult : NewsListResult?)

    /**
     * Receives the news toolbar beans as a nullable list.
     */
    fun showNewsToolBars(newsToolBarBeans : List<NewsToolBarBean>?)

    /**
     * 隐藏 资讯工具条
     */
    fun hideNewsToolBars()

    /**
     * 展示资讯
     *
     * @param newsListResult
     */
    fun appendNewsList(newsListResult : NewsListResult?)

    /**
     * 展示刷新资讯
     * @param newsListResult
     */
    fun showRefreshedNewsList(newsListResult: NewsListResult?)

    /**
     * 展示没有资讯
     */
    fun showNewsInfoEmpty()

}

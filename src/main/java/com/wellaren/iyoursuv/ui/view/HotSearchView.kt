/*
 * View contract extending EmptyView that receives hot search words and a top-sale series search
 * result.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.HotWordBean
import com.wellaren.iyoursuv.network.result.CarSeriesSearchTopSaleResult

interface HotSearchView : EmptyView{

    fun showSearchHotWords(hotWordList : List<HotWordBean>?)

    fun showTopSaleSearch(result : CarSeriesSearchTopSaleResult?)
}

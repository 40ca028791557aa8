/*
 * View contract for car search results. It receives associate words or search results, each
 * alongside the query text.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.AssociateWordBean
import com.wellaren.iyoursuv.model.bean.SearchCarSeriesBean

interface SearchCarResultView : NetworkStateMvpView {

    /**
     * Unlike the result callback, the query text here is non-null.
     */
    fun showAssociateSearchWords(allSearchCarWords : String, associateWordList: MutableList<AssociateWordBean>?)
    /**
     * isRefreshed is passed as an Int rather than a Boolean.
     */
    fun showSearchCarResults(allSearchCarWords : String?, searchCarSeriesList: MutableList<SearchCarSeriesBean>?, isRefreshed : Int)
}

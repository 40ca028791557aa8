/*
 * Groups comparison tags, compared series details and a search result type.
 */
package com.wellaren.iyoursuv.model.bean

class SearchCompareTagListBean {
    var compareTagBean: List<CarSeriesSearchTagListBean>? = null
    var compareSeriesList : List<CarSeriesSearchDetailBean>? = null
    var searchResultType: Int? = null
}

/*
 * Gson wrapper whose single list of news beans stays null when the ext_news_list key is missing.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName
import com.wellaren.iyoursuv.model.bean.NewsBean

class NewsRecommendListResult {

    @SerializedName("ext_news_list")
    var extNewsList: List<NewsBean>? = null
}

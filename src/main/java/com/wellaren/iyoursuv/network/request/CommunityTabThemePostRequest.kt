/*
 * Pages theme posts: page_size defaults to 15, and score_ starts as the string "-1".
 */
package com.wellaren.iyoursuv.network.request

import com.google.gson.annotations.SerializedName

class CommunityTabThemePostRequest {
    @SerializedName("score_")
    var score:String = "-1" //上次查询结果里的最后一条帖子点赞数
    @SerializedName("page_size")
    var pageSize:Int = 15 //初始15条
    @SerializedName("post_theme_ids")
    var postThemeIds: List<Long>? = null
}

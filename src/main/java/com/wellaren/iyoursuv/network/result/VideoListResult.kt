/*
 * Recursive Gson model: each node may hold front and behind child lists and reference an article
 * or post.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName
import com.wellaren.iyoursuv.model.bean.NewsBean
import java.io.Serializable

class VideoListResult : Serializable {
    var id: Long = 0
    /**
     * Null when the key is absent, so callers must null-check.
     */
    @SerializedName("behind_list")
    var behindList: List<VideoListResult>? = null
    @SerializedName("front_list")
    var frontList: List<VideoListResult>? = null
    @SerializedName("redirect_type")
    var redirectType: Int = 0
    @SerializedName("ref_article")
    var refArticle: NewsBean? = null
    @SerializedName("ref_post")
    var refPost: PostBean? = null
}

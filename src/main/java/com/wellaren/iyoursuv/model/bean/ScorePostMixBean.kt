/*
 * Adds a post, a car model score and series and category ids to what AdTurnBean holds, all mapped
 * by Gson. The score string comes from the key "score_", with its trailing underscore.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName
import com.wellaren.iyoursuv.network.result.PostBean

class ScorePostMixBean : AdTurnBean() {

    @SerializedName("post")
    var post: PostBean? = null

    @SerializedName("car_score")
    var carScore: CarModelScoreBean? = null

    @SerializedName("gid")
    var gid: String? = null

    @SerializedName("score_")
    var score: String? = null

    @SerializedName("cfgroup_category_id")
    var cfgroupCategoryId: Int = 0

    @SerializedName("car_series_id")
    var carSeriesId: Int = 0
}

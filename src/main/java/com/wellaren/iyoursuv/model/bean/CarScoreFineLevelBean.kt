/*
 * Quality-level record holding image and word counts plus isFine, an integer flag read from
 * is_fine.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class CarScoreFineLevelBean {

    var id: Int = 0

    @SerializedName("image_count")
    var imageCount: Int = 0
    @SerializedName("is_fine")
    var isFine: Int = 0
    @SerializedName("word_count")
    var wordCount: Int = 0

}

/*
 * Holds one task entry read by Gson, with counters, four award tiers, redirect settings and an
 * optional post theme.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class CoinageTaskBean {
    @SerializedName("button_text")
    var buttonText: String? = null

    @SerializedName("click_count")
    var clickCount: Long = 0

    /**
     * cover, gid, id, name and title have no annotation, so Gson matches each of them by its
     * property name.
     */
    var cover: String? = null

    @SerializedName("fine_level_max_award")
    var fineLevelMaxAward: Long = 0

    @SerializedName("fine_level_one_award")
    var fineLevelOneAward: Long = 0

    @SerializedName("fine_level_three_award")
    var fineLevelThreeAward: Long = 0

    @SerializedName("fine_level_two_award")
    var fineLevelTwoAward: Long = 0
    var gid: String? = null

    @SerializedName("is_in_ycyh")
    var isInYcyh = 0

    var id: Long = 0

    var name: String? = null

    /**
     * Stays null when the response has no post_theme object; postThemeId is read from its own key
     * and may still be set.
     */
    @SerializedName("post_theme")
    var postTheme: PostThemeBean? = null

    @SerializedName("post_theme_id")
    var postThemeId: Long = 0

    @SerializedName("redirect_target")
    var redirectTarget: String? = null

    @SerializedName("redirect_type")
    var redirectType = 0

    @SerializedName("sub_title")
    var subTitle: String? = null

    var title: String? = null

    @SerializedName("use_count")
    var useCount: Long = 0
}

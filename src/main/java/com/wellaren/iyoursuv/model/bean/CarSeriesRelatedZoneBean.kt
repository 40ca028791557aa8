/*
 * Zone linked to a car series, holding active and discussion counts as Long, a zone count, a
 * chosen topic, icons, a name and a score.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class CarSeriesRelatedZoneBean {

    @SerializedName("active_count")
    var activeCount: Long = 0
    @SerializedName("cfgroup_zone_count")
    var cfgroupZoneCount: Int = 0
    @SerializedName("chosen_topic")
    var chosenTopic: String? = null
    @SerializedName("discuss_count")
    var discussCount: Long = 0
    var icon: String? = null
    var icons: List<String>? = null
    var id: Int = 0
    var name: String? = null
    /**
     * The score is read as a string from the key with a trailing underscore.
     */
    @SerializedName("score_")
    var score: String? = null

}

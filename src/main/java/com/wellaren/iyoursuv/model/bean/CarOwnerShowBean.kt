/*
 * Describes one owner showcase post as Gson reads it: author, title and times as strings, a list
 * of content blocks, and image, video and word counts. Every property has a non-null default.
 * isDel and isRobot arrive as integers rather than booleans.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-arg constructor. As a
 * data class, equals, hashCode and copy cover all fourteen properties.
 */
data class CarOwnerShowBean(
        @SerializedName("author")
        var author: String = "",
        @SerializedName("car_show_contents")
        var carShowContents: List<CarShowContent> = emptyList(),
        @SerializedName("createtime")
        var createtime: String = "",
        @SerializedName("icon")
        var icon: String = "",
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("image_num")
        var imageNum: Int = 0,
        @SerializedName("is_del")
        var isDel: Int = 0,
        @SerializedName("is_robot")
        var isRobot: Int = 0,
        @SerializedName("operator")
        var operator: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("uid")
        var uid: String = "",
        @SerializedName("updatetime")
        var updatetime: String = "",
        @SerializedName("video_num")
        var videoNum: Int = 0,
        @SerializedName("word_num")
        var wordNum: Int = 0)

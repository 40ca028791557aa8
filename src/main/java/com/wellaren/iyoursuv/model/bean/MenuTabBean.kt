/*
 * Describes one menu tab; only tabType is non-null and defaults to 0, while the other fields stay
 * null when absent.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

/**
 * id and title have no annotations, so Gson matches them by property name.
 */
class MenuTabBean {
    /**
     * id
     */
    var id:Int?=null
    /**
     * title
     */
    var title:String?=null
    /**
     * select_pic
     */
    @SerializedName("select_pic")
    var selectPic:String?=null
    /**
     * un_select_pic
     */
    @SerializedName("un_select_pic")
    var unSelectPic:String?=null
    /**
     * 类型：0：首页，1：文章，2：问答
     */
    @SerializedName("tab_type")
    var tabType:Int = 0
}

/*
 * Pairs a hot word name with an int tag type read from "tag_type".
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class HotWordBean {

    public String name;
    @SerializedName("tag_type")
    public int tagType;

    public String getName() {
        return name;
    }

    public int getTagType() {
        return tagType;
    }
}

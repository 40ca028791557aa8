/*
 * A tag id and tag name pair, mapped from tag_id and tag_name and changeable through setters.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class TagIdBean {

    /**
     * Stays 0 when tag_id is missing from the JSON.
     */
    @SerializedName("tag_id")
    public int tagId;
    @SerializedName("tag_name")
    public String tagName;

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}

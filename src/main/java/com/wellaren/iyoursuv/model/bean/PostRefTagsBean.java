/*
 * Links a post to one tag by post_tag_id and post_tag_name, with int display, is_fine and is_top
 * values mapped by Gson.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class PostRefTagsBean {

    public int display;
    @SerializedName("is_fine")
    public int isFine;
    @SerializedName("is_top")
    public int isTop;
    @SerializedName("post_tag_id")
    public int postTagId;
    @SerializedName("post_tag_name")
    public String postTagName;

    public int getDisplay() {
        return display;
    }

    public int getIsFine() {
        return isFine;
    }

    /**
     * isFine and isTop have setters, so these two values can change on a held instance while the
     * rest are only read.
     */
    public void setIsFine(int isFine) {
        this.isFine = isFine;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getPostTagId() {
        return postTagId;
    }

    public String getPostTagName() {
        return postTagName;
    }
}

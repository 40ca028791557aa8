/*
 * Collects content, a list of Images and an int type, plus a remark that has no setter and stays
 * null unless assigned directly, in which case default Gson leaves it out.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackInfoBean {

    @SerializedName("remark")
    public String remark;
    @SerializedName("content")
    public String content;
    @SerializedName("images")
    public List<Images> images;
    @SerializedName("type")
    public int type;

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public void setType(int type) {
        this.type = type;
    }
}

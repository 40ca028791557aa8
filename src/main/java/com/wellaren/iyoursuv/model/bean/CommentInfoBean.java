/*
 * Gson holder pairing a numeric tag id with a string uid, read from "tag_id" and "tagged_uid"; the
 * id is boxed and is null when its key is absent.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentInfoBean {

    //标签id
    @Expose
    @SerializedName("tag_id")
    private Integer tagId;

    //被评论人id
    @Expose
    @SerializedName("tagged_uid")
    private String taggedUid;

    public Integer getTagId() {
        return tagId;
    }

    public String getTaggedUid() {
        return taggedUid;
    }

    public void setTagId(Integer tagId) {
        this.tagId = tagId;
    }

    public void setTaggedUid(String taggedUid) {
        this.taggedUid = taggedUid;
    }
}

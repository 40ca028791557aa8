/*
 * Sends content against a cms id for a uid, with an optional quoted floor and a copy_count flag.
 * quotedFloor is Integer, so null leaves it out under Gson defaults; cmsId and copyCount are
 * primitives and go out as 0 and false when unset.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarScoreCommentRequest {

    @SerializedName("cms_id")
    public long cmsId;
    @SerializedName("content")
    public String content;
    @SerializedName("copy_count")
    public boolean copyCount;
    @SerializedName("quoted_floor")
    public Integer quotedFloor;
    @SerializedName("uid")
    public String uid;

    public void setCmsId(long cmsId) {
        this.cmsId = cmsId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCopyCount(boolean copyCount) {
        this.copyCount = copyCount;
    }

    public void setQuotedFloor(Integer quotedFloor) {
        this.quotedFloor = quotedFloor;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

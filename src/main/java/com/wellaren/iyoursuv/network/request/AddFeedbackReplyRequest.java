package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class AddFeedbackReplyRequest {

    @SerializedName("content")
    public String content;
    @SerializedName("fid")
    public int fid;

    public void setContent(String content) {
        this.content = content;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }
}

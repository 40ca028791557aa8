/*
 * Request body holding a long pid, a long assets value and a content string, each filled through a
 * setter; the two longs default to 0.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class PostIdRequest {

    @SerializedName("assets")
    public long assets;
    @SerializedName("content")
    public String content;
    @SerializedName("pid")
    public long pid;

    public void setAssets(long assets) {
        this.assets = assets;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }
}

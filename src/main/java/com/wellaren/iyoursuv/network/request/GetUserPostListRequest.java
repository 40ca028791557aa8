/*
 * Requests entries for a uid by page size and a score string instead of a page id; score is null
 * until setScore runs and is then left out under Gson defaults.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class GetUserPostListRequest {

    @SerializedName("page_size")
    public int pageSize;
    @SerializedName("score")
    public String score;
    @SerializedName("uid")
    public String uid;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

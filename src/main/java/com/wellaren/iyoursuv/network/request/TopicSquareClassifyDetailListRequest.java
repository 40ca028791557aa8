/*
 * Request for a detail list, keyed by ptct_id and paged with a string cursor sent as score_.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class TopicSquareClassifyDetailListRequest {

    @SerializedName("ptct_id")
    public long ptctId;
    @SerializedName("score_")
    public String score;

    public long getPtctId() {
        return ptctId;
    }

    public String getScore() {
        return score;
    }

    public void setPtctId(long ptctId) {
        this.ptctId = ptctId;
    }

    public void setScore(String score) {
        this.score = score;
    }
}

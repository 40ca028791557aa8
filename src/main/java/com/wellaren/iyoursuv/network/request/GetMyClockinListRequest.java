/*
 * Holds one score string, sent as score and left out while null.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class GetMyClockinListRequest {

    @SerializedName("score")
    public String score;

    public void setScore(String score) {
        this.score = score;
    }
}

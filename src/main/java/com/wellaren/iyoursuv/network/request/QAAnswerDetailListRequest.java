/*
 * Request body with a long id and a score string, each set through its own setter.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class QAAnswerDetailListRequest {

    @SerializedName("id")
    public long id;
    @SerializedName("score")
    public String score;

    public void setId(long id) {
        this.id = id;
    }

    public void setScore(String score) {
        this.score = score;
    }
}

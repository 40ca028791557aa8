/*
 * Pairs a long id with a score_ string under the keys id and score_; a null score_ is left out
 * under Gson defaults.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarScoreHotCommentListRequest {

    @SerializedName("id")
    public long id;
    @SerializedName("score_")
    public String score_;

    public void setId(long id) {
        this.id = id;
    }

    public void setScore_(String score_) {
        this.score_ = score_;
    }
}

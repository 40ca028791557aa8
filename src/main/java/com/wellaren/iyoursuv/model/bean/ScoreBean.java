/*
 * Read-only JSON record of a score: user icon, nickname, uid, a content string, the score time as
 * text and the score value.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class ScoreBean {

    public String icon;
    public String nickname;
    public String qcontent;
    @SerializedName("score_time")
    public String scoreTime;
    /**
     * Boxed Double, so it is null when the JSON omits scores, and unboxing it then throws
     * NullPointerException.
     */
    public Double scores;
    public String uid;

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public String getQcontent() {
        return qcontent;
    }

    public Double getScores() {
        return scores;
    }

    public String getScoreTime() {
        return scoreTime;
    }

    public String getUid() {
        return uid;
    }
}

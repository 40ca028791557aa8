/*
 * Carries one user's score entry for a car series, read by Gson from JSON: who posted it, their
 * rank, an average score with its count, and a list of score tags.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class CarSeriesPKScoreBean {

    public String icon;
    @SerializedName("most_satisfied")
    public String mostSatisfied;
    public String nickname;
    public int rank;
    /**
     * A double, so the average keeps its fractional part.
     */
    @SerializedName("score_avg")
    public double scoreAvg;
    @SerializedName("score_count")
    public int scoreCount;

    public String getIcon() {
        return icon;
    }

    public String getMostSatisfied() {
        return mostSatisfied;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRank() {
        return rank;
    }

    public double getScoreAvg() {
        return scoreAvg;
    }

    public int getScoreCount() {
        return scoreCount;
    }

    /**
     * Declared after the getters, but Gson binds fields wherever they are declared, so gid and
     * tags are filled like the rest.
     */
    public String gid;
    public java.util.List<CarScoreTagBean> tags;

    public String getGid() {
        return gid;
    }

    public java.util.List<CarScoreTagBean> getTags() {
        return tags;
    }
}

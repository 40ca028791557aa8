/*
 * Gson holder for scores given: a list of score entries plus three boxed counts, each bound to the
 * key in its annotation.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiveScoreInfosBean {
    /**
     * Unlike the lists in the other beans, this one has no initializer, so it is null when
     * "give_scores" is absent; check before iterating.
     */
    @Expose
    @SerializedName("give_scores")
    private List<ScoreBean> giveScores;

    //已有多少问题的答案给车主打分
    @Expose
    @SerializedName("qcount")
    private Integer qcount;
    //车主总回答了多少问题
    @Expose
    @SerializedName("rcount")
    private Integer rcount;
    //车主给多少次打了分
    @Expose
    @SerializedName("score_times")
    private Integer scoreTimes;

    public List<ScoreBean> getGiveScores() {
        return giveScores;
    }

    public Integer getQcount() {
        return qcount;
    }

    public Integer getRcount() {
        return rcount;
    }

    public Integer getScoreTimes() {
        return scoreTimes;
    }

    public void setGiveScores(List<ScoreBean> giveScores) {
        this.giveScores = giveScores;
    }

    public void setQcount(Integer qcount) {
        this.qcount = qcount;
    }

    public void setRcount(Integer rcount) {
        this.rcount = rcount;
    }

    public void setScoreTimes(Integer scoreTimes) {
        this.scoreTimes = scoreTimes;
    }
}

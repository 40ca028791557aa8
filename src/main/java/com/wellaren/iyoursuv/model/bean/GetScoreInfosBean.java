/*
 * Gson holder for scores received: a list of score entries, their count and average, a rank with
 * its percentage, and an overall average, each from the key in its annotation. The list starts
 * empty; the boxed numbers are null when their keys are absent.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetScoreInfosBean {
    //该车主得分的平均分
    @Expose
    @SerializedName("aver_scores")
    private Double averScores;

    //车主得到的分
    @Expose
    @SerializedName("get_scores")
    private List<ScoreBean> getScores = new ArrayList<>();

    //车主总得到多少次分
    @Expose
    @SerializedName("get_scores_count")
    private Integer getScoresCount;

    //排名
    @Expose
    @SerializedName("rank")
    private Integer rank;

    //排名百分点
    @Expose
    @SerializedName("rank_percent")
    private Double rankPercent;

    //全车系下的平均分
    @Expose
    @SerializedName("world_aver_scores")
    private Double worldAverScores;

    public Double getAverScores() {
        return averScores;
    }

    /**
     * Returns the stored list itself, so callers who change it change this bean.
     */
    public List<ScoreBean> getGetScores() {
        return getScores;
    }

    public Integer getGetScoresCount() {
        return getScoresCount;
    }

    public Integer getRank() {
        return rank;
    }

    public Double getRankPercent() {
        return rankPercent;
    }

    public Double getWorldAverScores() {
        return worldAverScores;
    }

    public void setAverScores(Double averScores) {
        this.averScores = averScores;
    }

    public void setGetScores(List<ScoreBean> getScores) {
        this.getScores = getScores;
    }

    public void setGetScoresCount(Integer getScoresCount) {
        this.getScoresCount = getScoresCount;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setRankPercent(Double rankPercent) {
        this.rankPercent = rankPercent;
    }

    public void setWorldAverScores(Double worldAverScores) {
        this.worldAverScores = worldAverScores;
    }
}

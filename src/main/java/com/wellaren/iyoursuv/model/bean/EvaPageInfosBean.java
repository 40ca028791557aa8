/*
 * Gson holder for one rating summary: an average score, a rank, a list of score tags and a
 * scoresRange value, each from the key in its annotation. The boxed numbers are null when absent.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EvaPageInfosBean {
    //平均得分
    @Expose
    @SerializedName("aver_scores")
    private Double averScores;

    //在该车系下的评分排名
    @Expose
    @SerializedName("rank")
    private Integer rank;

    /**
     * Begins empty, so a missing "score_tag_infos" key yields an empty list, not null;
     * setScoreTagInfos can still put null here.
     */
    @Expose
    @SerializedName("score_tag_infos")
    private List<ScoreTagsBean> scoreTagInfos = new ArrayList<>();

    @Expose
    @SerializedName("scores_range")
    private Integer scoresRange;

    public Double getAverScores() {
        return averScores;
    }

    public Integer getRank() {
        return rank;
    }

    public List<ScoreTagsBean> getScoreTagInfos() {
        return scoreTagInfos;
    }

    public Integer getScoresRange() {
        return scoresRange;
    }

    public void setAverScores(Double averScores) {
        this.averScores = averScores;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setScoreTagInfos(List<ScoreTagsBean> scoreTagInfos) {
        this.scoreTagInfos = scoreTagInfos;
    }

    public void setScoresRange(Integer scoresRange) {
        this.scoresRange = scoresRange;
    }
}

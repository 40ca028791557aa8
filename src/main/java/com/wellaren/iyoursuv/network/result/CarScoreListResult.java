/*
 * Holds one score listing: two averages, score and scoreSameRank, an int rank, scores under
 * score_list and audit_list, a selection list and tag statistics, each reachable as a public field
 * or through its getter and setter.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;
import com.wellaren.iyoursuv.model.bean.CarScoreAvgBean;
import com.wellaren.iyoursuv.model.bean.CarScoreSelectionBean;
import com.wellaren.iyoursuv.model.bean.CarScoreTagBean;

import java.util.List;

public class CarScoreListResult {

    /**
     * auditList and scoreList hold the same CarModelScoreBean type and differ only by JSON key, so
     * swapping the keys would still compile and parse.
     */
    @SerializedName("audit_list")
    public List<CarModelScoreBean> auditList;
    /**
     * rank and score have no annotation and are matched by their own names; rank is a plain int,
     * so a missing key reads as 0.
     */
    public int rank;
    public CarScoreAvgBean score;
    @SerializedName("score_list")
    public List<CarModelScoreBean> scoreList;
    @SerializedName("score_same_rank")
    public CarScoreAvgBean scoreSameRank;
    @SerializedName("selection_list")
    public List<CarScoreSelectionBean> selectionList;
    /**
     * Despite the singular name, stat is a list of tag entries, and Gson expects a JSON array
     * under the stat key.
     */
    @SerializedName("stat")
    public List<CarScoreTagBean> stat;

    public List<CarModelScoreBean> getAuditList() {
        return auditList;
    }

    public int getRank() {
        return rank;
    }

    public CarScoreAvgBean getScore() {
        return score;
    }

    public List<CarModelScoreBean> getScoreList() {
        return scoreList;
    }

    public CarScoreAvgBean getScoreSameRank() {
        return scoreSameRank;
    }

    public List<CarScoreSelectionBean> getSelectionList() {
        return selectionList;
    }

    public List<CarScoreTagBean> getStat() {
        return stat;
    }

    public void setAuditList(List<CarModelScoreBean> auditList) {
        this.auditList = auditList;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setScore(CarScoreAvgBean score) {
        this.score = score;
    }

    public void setScoreList(List<CarModelScoreBean> scoreList) {
        this.scoreList = scoreList;
    }

    public void setScoreSameRank(CarScoreAvgBean scoreSameRank) {
        this.scoreSameRank = scoreSameRank;
    }

    public void setSelectionList(List<CarScoreSelectionBean> selectionList) {
        this.selectionList = selectionList;
    }

    public void setStat(List<CarScoreTagBean> stat) {
        this.stat = stat;
    }
}

/*
 * Decodes a page of score ranking entries with its "page_id" and a list of tip strings. The
 * ranking list comes from "score_ranking_list", not from "list".
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarScoreAvgBean;

import java.util.List;

public class CarScoreRankResult {

    @SerializedName("page_id")
    public int pageId;
    @SerializedName("score_ranking_list")
    public List<CarScoreAvgBean> scoreRankingList;
    /**
     * Plain strings, each an element of the "tip_list" array; null when absent.
     */
    @SerializedName("tip_list")
    public List<String> tipList;

    public int getPageId() {
        return pageId;
    }

    public List<CarScoreAvgBean> getScoreRankingList() {
        return scoreRankingList;
    }

    public List<String> getTipList() {
        return tipList;
    }
}

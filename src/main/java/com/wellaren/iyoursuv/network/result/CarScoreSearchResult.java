/*
 * Holds search hits as a list of CarScoreAvgBean read from score_list, the same key
 * CarScoreListResult maps to a list of a different type.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarScoreAvgBean;

import java.util.List;

public class CarScoreSearchResult {

    @SerializedName("score_list")
    public List<CarScoreAvgBean> scoreList;

    public List<CarScoreAvgBean> getScoreList() {
        return scoreList;
    }

    public void setScoreList(List<CarScoreAvgBean> scoreList) {
        this.scoreList = scoreList;
    }
}

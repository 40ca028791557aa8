/*
 * Maps a mixed recommendation reply: a score string, a today string and a list of
 * MixRecommendBean.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.MixRecommendBean;

import java.util.List;

public class MixRecommendListResult {

    /**
     * score and today have no getters, so code reads them as public fields.
     */
    @SerializedName("score")
    public String score;
    @SerializedName("today")
    public String today;
    @SerializedName("list")
    public List<MixRecommendBean> list;

    public List<MixRecommendBean> getList() {
        return list;
    }
}

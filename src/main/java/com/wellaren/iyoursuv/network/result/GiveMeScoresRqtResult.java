/*
 * Response model that pairs a GiveScoreInfosBean, read from score_infos, with a Result.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.GiveScoreInfosBean;

public class GiveMeScoresRqtResult extends BaseResult {
    /**
     * Shares the score_infos key with GetMeScoresRqtResult; the two differ only in the bean type
     * the key maps to.
     */
    @Expose
    @SerializedName("score_infos")
    private GiveScoreInfosBean scoreInfos;
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }

    public GiveScoreInfosBean getScoreInfos() {
        return scoreInfos;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setScoreInfos(GiveScoreInfosBean scoreInfos) {
        this.scoreInfos = scoreInfos;
    }
}

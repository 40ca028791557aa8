/*
 * Response model that pairs a GetScoreInfosBean, read from score_infos, with a Result.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.GetScoreInfosBean;

public class GetMeScoresRqtResult extends BaseResult {
    /**
     * Uses the same JSON key score_infos as GiveMeScoresRqtResult but maps it to a different bean
     * type.
     */
    @Expose
    @SerializedName("score_infos")
    private GetScoreInfosBean scoreInfos;
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }

    public GetScoreInfosBean getScoreInfos() {
        return scoreInfos;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setScoreInfos(GetScoreInfosBean scoreInfos) {
        this.scoreInfos = scoreInfos;
    }
}

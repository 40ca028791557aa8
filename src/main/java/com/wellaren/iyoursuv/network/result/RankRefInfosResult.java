/*
 * Holds ranking reference info read from rank_ref_infos, a hasPrizeNotGet value and a Result.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.RankRefInfosBean;

public class RankRefInfosResult extends BaseResult {

    @Expose
    @SerializedName("rank_ref_infos")
    private RankRefInfosBean rankRefInfosBean;

    private int hasPrizeNotGet;

    @Expose
    private Result result;

    public RankRefInfosBean getRankRefInfosBean() {
        return rankRefInfosBean;
    }

    public void setRankRefInfosBean(RankRefInfosBean rankRefInfosBean) {
        this.rankRefInfosBean = rankRefInfosBean;
    }

    public int getHasPrizeNotGet() {
        return hasPrizeNotGet;
    }

    public void setHasPrizeNotGet(int hasPrizeNotGet) {
        this.hasPrizeNotGet = hasPrizeNotGet;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}

/*
 * Extends BaseResult with ranking data: a self_num string, a Result object and two ranking lists.
 * The fields have no @SerializedName and keep snake_case names, so default Gson naming matches
 * them to keys like all_rankings as written. The accessors expose them under camelCase names.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.AllRankingsBean;
import com.wellaren.iyoursuv.model.bean.RankingsBean;

import java.util.List;

public class RankNetRqtResult extends BaseResult {

    /**
     * A String, not a number, so any arithmetic on it needs an explicit parse by the caller.
     */
    public String self_num;
    public Result result;
    public List<AllRankingsBean> all_rankings;
    public List<RankingsBean> rankings;

    public String getSelfNum() {
        return self_num;
    }

    public void setSelfNum(String self_num) {
        this.self_num = self_num;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public List<AllRankingsBean> getAllRankings() {
        return all_rankings;
    }

    public void setAllRankings(List<AllRankingsBean> all_rankings) {
        this.all_rankings = all_rankings;
    }

    public List<RankingsBean> getRankings() {
        return rankings;
    }

    public void setRankings(List<RankingsBean> rankings) {
        this.rankings = rankings;
    }

}

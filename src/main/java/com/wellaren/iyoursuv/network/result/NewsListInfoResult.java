/*
 * Response model that pairs a NewsInfoByTagBean, read from clist, with a Result.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.NewsInfoByTagBean;

public class NewsListInfoResult extends BaseResult {
    /**
     * The clist key maps to one bean here, not a List, and to a different bean type than in
     * NewsFirstPageInfoResult.
     */
    @Expose
    @SerializedName("clist")
    private NewsInfoByTagBean clist;
    @Expose
    @SerializedName("result")
    private Result result;

    public NewsInfoByTagBean getClist() {
        return clist;
    }

    public Result getResult() {
        return result;
    }

    public void setClist(NewsInfoByTagBean clist) {
        this.clist = clist;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}

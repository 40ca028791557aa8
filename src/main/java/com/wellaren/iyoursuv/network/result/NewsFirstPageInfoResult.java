/*
 * Response model that pairs a NewsFirstPageInfoBean, read from clist, with a Result.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.NewsFirstPageInfoBean;

public class NewsFirstPageInfoResult extends BaseResult {
    /**
     * Despite the key name clist, this holds a single bean rather than a List.
     */
    @Expose
    @SerializedName("clist")
    private NewsFirstPageInfoBean clist;
    @Expose
    @SerializedName("result")
    private Result result;

    public NewsFirstPageInfoBean getClist() {
        return clist;
    }

    public Result getResult() {
        return result;
    }

    public void setClist(NewsFirstPageInfoBean clist) {
        this.clist = clist;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}

/*
 * Response model that holds a list of SendGoodsInfoBean under sendInfos together with a Result.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.SendGoodsInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SendGoodsInfoBeanListResult extends BaseResult {
    /**
     * Starts as an empty list on construction; the getter returns this same list, so callers'
     * edits change it.
     */
    @Expose
    @SerializedName("sendInfos")
    private List<SendGoodsInfoBean> sendInfos = new ArrayList<>();
    @Expose
    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public List<SendGoodsInfoBean> getSendInfos() {
        return sendInfos;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setSendInfos(List<SendGoodsInfoBean> sendInfos) {
        this.sendInfos = sendInfos;
    }
}

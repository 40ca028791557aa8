/*
 * Response model that carries a list of ChargeRecordBean under exRecords together with a Result.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.ChargeRecordBean;

import java.util.ArrayList;
import java.util.List;

public class ChargeRecordInfoResult extends BaseResult {
    /**
     * Starts as an empty list on construction, so code holding a fresh instance can iterate it
     * without a null check unless a setter assigns null.
     */
    @Expose
    @SerializedName("exRecords")
    private List<ChargeRecordBean> exRecords = new ArrayList<>();
    @Expose
    @SerializedName("result")
    private Result result;

    /**
     * Returns the live list, not a copy.
     */
    public List<ChargeRecordBean> getExRecords() {
        return exRecords;
    }

    public Result getResult() {
        return result;
    }

    public void setExRecords(List<ChargeRecordBean> exRecords) {
        this.exRecords = exRecords;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}

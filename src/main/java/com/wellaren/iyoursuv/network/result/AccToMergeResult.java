package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.AccMergeBean;

import java.util.List;

/**
 * Response listing the AccMergeBean entries under to_merge_list, together with the ets and sign
 * strings. Those two have no annotation and keep their field names as JSON keys.
 */
public class AccToMergeResult {

    public String ets;
    public String sign;
    @SerializedName("to_merge_list")
    public List<AccMergeBean> toMergeList;

    public String getEts() {
        return ets;
    }

    public String getSign() {
        return sign;
    }

    public List<AccMergeBean> getToMergeList() {
        return toMergeList;
    }

    public void setEts(String ets) {
        this.ets = ets;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToMergeList(List<AccMergeBean> toMergeList) {
        this.toMergeList = toMergeList;
    }
}

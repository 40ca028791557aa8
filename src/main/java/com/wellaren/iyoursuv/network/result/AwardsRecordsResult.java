/*
 * Response listing award records, read from the get_awards array, alongside a Result; both fields
 * are exposed to Gson. The list has no initial value, so it is null rather than empty when the key
 * is missing, and callers check it before iterating.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.AwardsRecordBean;

import java.util.List;

public class AwardsRecordsResult extends BaseResult {

    @Expose
    @SerializedName("get_awards")
    private List<AwardsRecordBean> mAwardsRecordBeanList;

    @Expose
    private Result result;

    public List<AwardsRecordBean> getAwardsRecordBeanList() {
        return mAwardsRecordBeanList;
    }

    public void setAwardsRecordBeanList(List<AwardsRecordBean> mAwardsRecordBeanList) {
        this.mAwardsRecordBeanList = mAwardsRecordBeanList;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}

/*
 * Holds the full tracking history of one shipment as read from JSON by Gson. logistic_traces is
 * parsed into a list of ShoppingOrderLogisticsTrailDetailBean entries, the same entry type that a
 * package keeps as its single latest trace.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShoppingOrderLogisticsTrailBean {

    @SerializedName("logistic_company_name")
    public String logisticCompanyName;

    @SerializedName("logistic_no")
    public String logisticNo;

    /**
     * logisticState is a raw int code. The trace list is null when logistic_traces is absent, and
     * its order is whatever the JSON gives.
     */
    @SerializedName("logistic_state")
    public int logisticState;

    @SerializedName("logistic_traces")
    public List<ShoppingOrderLogisticsTrailDetailBean> logisticTraces;

    public String getLogisticCompanyName() {
        return logisticCompanyName;
    }

    public String getLogisticNo() {
        return logisticNo;
    }

    public int getLogisticState() {
        return logisticState;
    }

    public List<ShoppingOrderLogisticsTrailDetailBean> getLogisticTraces() {
        return logisticTraces;
    }

    public void setLogisticCompanyName(String logisticCompanyName) {
        this.logisticCompanyName = logisticCompanyName;
    }

    public void setLogisticNo(String logisticNo) {
        this.logisticNo = logisticNo;
    }

    public void setLogisticState(int logisticState) {
        this.logisticState = logisticState;
    }

    public void setLogisticTraces(List<ShoppingOrderLogisticsTrailDetailBean> logisticTraces) {
        this.logisticTraces = logisticTraces;
    }
}

/*
 * Holds a logistics company name, a tracking number, a refund number and an is_modify integer for
 * a logistics edit request.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ShoppingOrderEditLogisticRequest {
    @SerializedName("company_name")
    public String companyName;
    @SerializedName("logistic_no")
    public String logisticNo;
    @SerializedName("refund_no")
    public String refundNo;
    /**
     * isModify is a primitive int, so it always has a value and is 0 when never set. The three
     * strings stay null until their setters run.
     */
    @SerializedName("is_modify")
    public int isModify;

    public String getCompanyName() {
        return companyName;
    }

    public int getIsModify() {
        return isModify;
    }

    public String getLogisticNo() {
        return logisticNo;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setIsModify(int isModify) {
        this.isModify = isModify;
    }

    public void setLogisticNo(String logisticNo) {
        this.logisticNo = logisticNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }
}

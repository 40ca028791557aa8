/*
 * Pairs a refund number with a refund status integer under the keys refund_no and refund_status.
 * refundNo is null and refundStatus is 0 until they are set.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ShoppingOrderAfterSaleCancelApplyRequest {
    @SerializedName("refund_no")
    public String refundNo;
    @SerializedName("refund_status")
    public int refundStatus;

    public String getRefundNo() {
        return refundNo;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }
}

/*
 * Wraps a single refund number, which Gson writes under refund_no. It stays null until setRefundNo
 * is called.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ShoppingOrderOnlyRefundNoRequest {
    @SerializedName("refund_no")
    public String refundNo;

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }
}

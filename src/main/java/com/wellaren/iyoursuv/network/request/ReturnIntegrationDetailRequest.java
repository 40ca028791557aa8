/*
 * Request body with an order number and a share code, written under order_no and share_code;
 * either left unset stays null.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ReturnIntegrationDetailRequest {
    @SerializedName("order_no")
    public String orderNo;

    @SerializedName("share_code")
    public String shareCode;

    public String getOrderNo() {
        return orderNo;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }
}

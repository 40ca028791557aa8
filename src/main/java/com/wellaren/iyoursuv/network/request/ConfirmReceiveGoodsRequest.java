/*
 * Sends an order number and a package number as strings, plus a dealer id, under order_no,
 * package_no and dealer_id.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ConfirmReceiveGoodsRequest {

    /**
     * Pre-set to 782, so every instance sends that dealer id unless setDealerId replaces it.
     */
    @SerializedName("dealer_id")
    public int dealerId = 782;
    @SerializedName("order_no")
    public String orderNo;
    @SerializedName("package_no")
    public String packageNo;

    public int getDealerId() {
        return dealerId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPackageNo() {
        return packageNo;
    }

    public void setDealerId(int dealerId) {
        this.dealerId = dealerId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPackageNo(String packageNo) {
        this.packageNo = packageNo;
    }
}

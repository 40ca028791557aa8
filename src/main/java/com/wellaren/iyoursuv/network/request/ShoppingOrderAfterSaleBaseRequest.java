/*
 * Identifies one SKU of an order together with a refund type integer, written under order_no,
 * sku_id and refund_type. With no constructor, an unset orderNo stays null while skuId and
 * refundType default to 0.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ShoppingOrderAfterSaleBaseRequest {
    @SerializedName("order_no")
    public String orderNo;
    @SerializedName("sku_id")
    public int skuId;
    @SerializedName("refund_type")
    public int refundType;

    public String getOrderNo() {
        return orderNo;
    }

    public int getRefundType() {
        return refundType;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}

/*
 * Queries one order by its order_no, with dealer_id and trade_type preset to fixed values.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * @desc 订单详情
 */
public class OrderDetailRequest {

    /**
     * dealerId and tradeType have no setters, so changing them means assigning these public fields
     * directly.
     */
    @SerializedName("dealer_id")
    public int dealerId = 782;
    @SerializedName("order_no")
    public String orderNo;
    @SerializedName("trade_type")
    public int tradeType = 2;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}

/*
 * Builds an after-sale application from an order number, a refund type and a list of order goods
 * beans. Gson writes the list as a JSON array under mall_score_order_items and serializes each
 * ShopOrderGoodsBean by its own fields.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.ShopOrderGoodsBean;

import java.util.List;

public class ShoppingOrderApplyAfterSaleRequest {
    @SerializedName("order_no")
    public String orderNo;
    @SerializedName("mall_score_order_items")
    public List<ShopOrderGoodsBean> mallScoreOrderItems;
    @SerializedName("refund_type")
    public int refundType;

    public List<ShopOrderGoodsBean> getMallScoreOrderItems() {
        return mallScoreOrderItems;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getRefundType() {
        return refundType;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * when the request is serialized.
     */
    public void setMallScoreOrderItems(List<ShopOrderGoodsBean> mallScoreOrderItems) {
        this.mallScoreOrderItems = mallScoreOrderItems;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }
}

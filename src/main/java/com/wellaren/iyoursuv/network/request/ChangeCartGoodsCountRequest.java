/*
 * Names a cart entry by cartNo and dealerId and carries an item count for it, under the keys
 * cart_no, dealer_id and item_num.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ChangeCartGoodsCountRequest {

    @SerializedName("cart_no")
    public long cartNo;
    @SerializedName("dealer_id")
    public long dealerId;
    /**
     * Sent as given; no bound is applied here, so 0 or a negative count passes through unchanged.
     */
    @SerializedName("item_num")
    public int itemNum;

    public long getCartNo() {
        return cartNo;
    }

    public long getDealerId() {
        return dealerId;
    }

    public int getItemNum() {
        return itemNum;
    }

    public void setCartNo(long cartNo) {
        this.cartNo = cartNo;
    }

    public void setDealerId(long dealerId) {
        this.dealerId = dealerId;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }
}

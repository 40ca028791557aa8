/*
 * Identifies a cart entry by cart_no and dealer_id and carries two int fields, buy_currency and
 * is_selected, all filled through setters before serialization.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ChangeCartGoodsSelectedRequest {

    @SerializedName("buy_currency")
    public int buyCurrency;
    @SerializedName("cart_no")
    public long cartNo;
    @SerializedName("dealer_id")
    public long dealerId;
    /**
     * An int rather than a boolean, so it is written as a JSON number; it stays 0 until
     * setIsSelected is called.
     */
    @SerializedName("is_selected")
    public int isSelected;

    public int getBuyCurrency() {
        return buyCurrency;
    }

    public long getCartNo() {
        return cartNo;
    }

    public long getDealerId() {
        return dealerId;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setBuyCurrency(int buyCurrency) {
        this.buyCurrency = buyCurrency;
    }

    public void setCartNo(long cartNo) {
        this.cartNo = cartNo;
    }

    public void setDealerId(long dealerId) {
        this.dealerId = dealerId;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }
}

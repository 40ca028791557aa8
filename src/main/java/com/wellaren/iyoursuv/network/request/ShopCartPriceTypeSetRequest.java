/*
 * Holds a cart number, a dealer id and an is_privilege_price integer, each written under its
 * @SerializedName key.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ShopCartPriceTypeSetRequest {
    /**
     * dealerId starts at 782 on every new instance, so a caller that never calls setDealerId sends
     * that value. isPrivilegePrice defaults to 0.
     */
    @SerializedName("dealer_id")
    public long dealerId = 782L;
    @SerializedName("cart_no")
    public String cartNo;
    @SerializedName("is_privilege_price")
    public int isPrivilegePrice;

    public String
    getCartNo() {
        return cartNo;
    }

    public long getDealerId() {
        return dealerId;
    }

    public int getIsPrivilegePrice() {
        return isPrivilegePrice;
    }

    public void setCartNo(String cartNo) {this.cartNo = cartNo; }

    public void setDealerId(long dealerId) {
        this.dealerId = dealerId;
    }

    public void setIsPrivilegePrice(int isPrivilegePrice) {this.isPrivilegePrice = isPrivilegePrice; }
}

/*
 * Holds an array of cart numbers, serialized as a JSON array under cart_nos.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CartGoodsDeleteRequest {

    @SerializedName("cart_nos")
    public long[] cartNos;

    /**
     * Returns the stored array itself, so changes made through it alter this request.
     */
    public long[] getCartNos() {
        return cartNos;
    }

    public void setCartNos(long[] cartNos) {
        this.cartNos = cartNos;
    }
}

/*
 * Groups cart entries under one heading as Gson parses them: cart_list gives the CartGoodsBean
 * entries, and cart_name and cart_type label the group. cartList is null when the key is absent,
 * and setCartList keeps the given list reference without copying it.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CartGoodsCateroryBeanResult implements Serializable {

  @SerializedName("cart_list")
  public List<CartGoodsBean> cartList;
  @SerializedName("cart_name")
  public String cartName;
  @SerializedName("cart_type")
  public int cartType;

  public List<CartGoodsBean> getCartList() {
    return this.cartList;
  }

  public String getCartName() {
    return this.cartName;
  }

  public int getCartType() {
    return this.cartType;
  }

  public void setCartList(List<CartGoodsBean> cartList) {
    this.cartList = cartList;
  }

  public void setCartName(String cartName) {
    this.cartName = cartName;
  }

  public void setCartType(int cartType) {
    this.cartType = cartType;
  }
}

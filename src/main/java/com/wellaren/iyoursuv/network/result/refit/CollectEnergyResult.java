/*
 * Holds a response that Gson builds from seven int keys: store and goods ids, a goods type, a
 * status and three counts. The getters and setters only pass the public fields through, with no
 * checks between the counts. DropGoodsResult and DropNewsResult use the same seven keys, so one
 * JSON body fits all three classes.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

public class CollectEnergyResult {

  @SerializedName("store_id")
  public int storeId;

  @SerializedName("goods_id")
  public int goodsId;

  @SerializedName("goods_type")
  public int goodsType;

  /**
   * Every field is a primitive int, so a missing or null key leaves 0, and a caller cannot tell
   * that from an explicit 0.
   */
  @SerializedName("status")
  public int status;

  @SerializedName("quantity_num")
  public int quantityNum;

  @SerializedName("can_share_num")
  public int canShareNum;

  @SerializedName("can_drop_num")
  public int canDropNum;

  public int getCanDropNum() {
    return canDropNum;
  }

  public int getCanShareNum() {
    return canShareNum;
  }

  public int getGoodsId() {
    return goodsId;
  }

  public int getGoodsType() {
    return goodsType;
  }

  public int getQuantityNum() {
    return quantityNum;
  }

  public int getStatus() {
    return status;
  }

  public int getStoreId() {
    return storeId;
  }

  public void setCanDropNum(int canDropNum) {
    this.canDropNum = canDropNum;
  }

  public void setCanShareNum(int canShareNum) {
    this.canShareNum = canShareNum;
  }

  public void setGoodsId(int goodsId) {
    this.goodsId = goodsId;
  }

  public void setGoodsType(int goodsType) {
    this.goodsType = goodsType;
  }

  public void setQuantityNum(int quantityNum) {
    this.quantityNum = quantityNum;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setStoreId(int storeId) {
    this.storeId = storeId;
  }
}

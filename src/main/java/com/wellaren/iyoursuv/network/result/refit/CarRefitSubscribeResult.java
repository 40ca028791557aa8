/*
 * Holds two ints, read from subscribe_status and subscribe_type, and exposes them through plain
 * getters and setters; a missing key leaves 0.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

public class CarRefitSubscribeResult {

  @SerializedName("subscribe_status")
  public int subscribeStatus;

  @SerializedName("subscribe_type")
  public int subscribeType;

  public int getSubscribeStatus() {
    return subscribeStatus;
  }

  public int getSubscribeType() {
    return subscribeType;
  }

  public void setSubscribeStatus(int subscribeStatus) {
    this.subscribeStatus = subscribeStatus;
  }

  public void setSubscribeType(int subscribeType) {
    this.subscribeType = subscribeType;
  }
}

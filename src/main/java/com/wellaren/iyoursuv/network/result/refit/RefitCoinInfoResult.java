/*
 * Holds two int coin totals, read from total_coin and total_obrono_coin, with plain getters and
 * setters; a missing key leaves 0.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

public class RefitCoinInfoResult {

  @SerializedName("total_coin")
  public int totalCoin;


  @SerializedName("total_obrono_coin")
  public int totalObronoCoin;

  public int getTotalCoin() {
    return totalCoin;
  }

  public int getTotalObronoCoin() {
    return totalObronoCoin;
  }

  public void setTotalCoin(int totalCoin) {
    this.totalCoin = totalCoin;
  }

  public void setTotalObronoCoin(int totalObronoCoin) {
    this.totalObronoCoin = totalObronoCoin;
  }
}

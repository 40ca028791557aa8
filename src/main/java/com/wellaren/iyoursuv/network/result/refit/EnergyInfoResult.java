/*
 * Holds four int energy values read from JSON: the user's energy, a maximum, a daily figure and an
 * exchange value, each with a plain getter and setter.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

public class EnergyInfoResult {

  /**
   * Values are stored as received: nothing clamps userEnergy to maxEnergy, and a missing key
   * leaves 0, so a maxEnergy of 0 may only mean the key was absent.
   */
  @SerializedName("user_energy")
  public int userEnergy;
  @SerializedName("max_energy")
  public int maxEnergy;
  @SerializedName("user_daily_energy")
  public int userDailyEnergy;
  @SerializedName("energy_exchange")
  public int energyExchange;

  public int getEnergyExchange() {
    return energyExchange;
  }

  public int getMaxEnergy() {
    return maxEnergy;
  }

  public int getUserDailyEnergy() {
    return userDailyEnergy;
  }

  public int getUserEnergy() {
    return userEnergy;
  }

  public void setEnergyExchange(int energyExchange) {
    this.energyExchange = energyExchange;
  }

  public void setMaxEnergy(int maxEnergy) {
    this.maxEnergy = maxEnergy;
  }

  public void setUserDailyEnergy(int userDailyEnergy) {
    this.userDailyEnergy = userDailyEnergy;
  }

  public void setUserEnergy(int userEnergy) {
    this.userEnergy = userEnergy;
  }
}

/*
 * Carries a cash and contribution record parsed by Gson, with each field bound to a snake_case
 * JSON key and exposed through plain getters and setters. Unlike the cart beans, it does not
 * implement Serializable.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class CertCashResult {

  @SerializedName("bonus_uuid")
  public String bonusUuid;
  @SerializedName("cash")
  public int cash;
  /**
   * Both status fields are plain ints with no predicates here; a missing key leaves 0, the same as
   * an explicit 0 in the JSON.
   */
  @SerializedName("cash_status")
  public int cashStatus;
  @SerializedName("cfgroup_zone_id")
  public int cfgroupZoneId;
  @SerializedName("contribute")
  public int contribute;
  @SerializedName("contribute_status")
  public int contributeStatus;

  public String getBonusUuid() {
    return this.bonusUuid;
  }

  public int getCash() {
    return this.cash;
  }

  public int getCashStatus() {
    return this.cashStatus;
  }

  public int getCfgroupZoneId() {
    return this.cfgroupZoneId;
  }

  public int getContribute() {
    return this.contribute;
  }

  public int getContributeStatus() {
    return this.contributeStatus;
  }

  public void setBonusUuid(String bonusUuid) {
    this.bonusUuid = bonusUuid;
  }

  public void setCash(int cash) {
    this.cash = cash;
  }

  public void setCashStatus(int cashStatus) {
    this.cashStatus = cashStatus;
  }

  public void setCfgroupZoneId(int cfgroupZoneId) {
    this.cfgroupZoneId = cfgroupZoneId;
  }

  public void setContribute(int contribute) {
    this.contribute = contribute;
  }

  public void setContributeStatus(int contributeStatus) {
    this.contributeStatus = contributeStatus;
  }
}

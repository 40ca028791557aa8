/*
 * Wraps a list of energy entries read from the list key. Each entry carries an id, an initial
 * quantity, a current quantity and a collect time string. Gson fills both levels, and the getters
 * hand back the held objects unchanged.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnergyListResult {

  /**
   * This list is null rather than empty when the list key is missing, so getList() needs a null
   * check before iterating.
   */
  @SerializedName("list")
  public List<EnergyBean> list;

  public List<EnergyBean> getList() {
    return list;
  }

  public void setList(List<EnergyBean> list) {
    this.list = list;
  }

  public static class EnergyBean {

    @SerializedName("id")
    public int id;
    @SerializedName("init_quantity")
    public int initQuantity;
    /**
     * Kept as the raw string from JSON; nothing here parses it into a time type.
     */
    @SerializedName("collect_time")
    public String collectTime;
    @SerializedName("quantity")
    public int quantity;

    public String getCollectTime() {
      return collectTime;
    }

    public int getId() {
      return id;
    }

    public int getInitQuantity() {
      return initQuantity;
    }

    public int getQuantity() {
      return quantity;
    }

    public void setCollectTime(String collectTime) {
      this.collectTime = collectTime;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setInitQuantity(int initQuantity) {
      this.initQuantity = initQuantity;
    }

    public void setQuantity(int quantity) {
      this.quantity = quantity;
    }
  }
}

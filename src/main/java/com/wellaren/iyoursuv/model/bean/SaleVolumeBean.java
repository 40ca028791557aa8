/*
 * Carries one sales figure as Gson parses it: saleNumbers from "sale_numbers" and topTime from
 * "top_time", with topTime kept as the raw string rather than parsed into a date.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class SaleVolumeBean {

    @SerializedName("sale_numbers")
    public int saleNumbers;
    @SerializedName("top_time")
    public String topTime;


    public int getSaleNumbers() {
        return saleNumbers;
    }

    public String getTopTime() {
        return topTime;
    }

    public void setSaleNumbers(int saleNumbers) {
        this.saleNumbers = saleNumbers;
    }

    public void setTopTime(String topTime) {
        this.topTime = topTime;
    }
}

/*
 * Holds the dealer side of a series comparison, a preferential price and a sales count, with a
 * display helper for the count.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class CarSeriesPKDealerBean {
    @SerializedName("preferential_price")
    public double preferentialPrice;
    @SerializedName("sale_numbers")
    public int saleNumbers;

    public double getPreferentialPrice() {
        return preferentialPrice;
    }

    public void setPreferentialPrice(double preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public int getSaleNumbers() {
        return saleNumbers;
    }

    public void setSaleNumbers(int saleNumbers) {
        this.saleNumbers = saleNumbers;
    }

    /**
     * Zero or negative counts fall back to the text "暂无数据". A count of 120 becomes "120".
     */
    public String getSaleNumbersWithDef() {
        if (getSaleNumbers() <= 0) {
            return "暂无数据";
        }
        return String.valueOf(getSaleNumbers());
    }
}

/*
 * Carries a dealer quote parsed by Gson: two price texts and a status code, each bound to its JSON
 * key by SerializedName, with plain getters and setters over the public fields.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * Desc: 经销商报价
 */

public class DealersPriceResult {

    /**
     * car_price_4s              4s报价
     * car_price_comprehensive   综合报价
     */
    public static final int STATUS_HAS_PRICE = 1;  //有报价
    public static final int STATUS_NO_PRICE = 2;   //无报价

    /**
     * Both prices stay as raw strings, and nothing here parses or checks them as numbers.
     */
    @SerializedName(value = "car_price_4s")
    public String carPrice4s;
    @SerializedName(value = "car_price_comprehensive")
    public String carPriceComprehensive;
    /**
     * status is a plain int, so a response without this key leaves it at 0, which matches neither
     * constant.
     */
    @SerializedName(value = "status")
    public int status;

    public String getCarPrice4s() {
        return carPrice4s;
    }

    public String getCarPriceComprehensive() {
        return carPriceComprehensive;
    }

    public int getStatus() {
        return status;
    }

    public void setCarPrice4s(String carPrice4s) {
        this.carPrice4s = carPrice4s;
    }

    public void setCarPriceComprehensive(String carPriceComprehensive) {
        this.carPriceComprehensive = carPriceComprehensive;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

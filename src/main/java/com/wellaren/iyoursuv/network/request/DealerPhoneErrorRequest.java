/*
 * Pairs a dealer id with a phone string, keyed car_dealer_id and old_phone, both filled through
 * setters.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class DealerPhoneErrorRequest {

    /**
     * Integer, so it can stay null rather than 0; oldPhone is likewise null until set.
     */
    @SerializedName("car_dealer_id")
    public Integer carDealerId;
    @SerializedName("old_phone")
    public String  oldPhone;

    public Integer getCarDealerId() {
        return carDealerId;
    }

    public String getOldPhone() {
        return oldPhone;
    }

    public void setCarDealerId(Integer carDealerId) {
        this.carDealerId = carDealerId;
    }

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }
}

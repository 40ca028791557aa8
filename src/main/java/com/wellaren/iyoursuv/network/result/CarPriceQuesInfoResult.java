package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class CarPriceQuesInfoResult {

    @SerializedName("buy_time_type")
    public int buyTimeType;
    @SerializedName("city_id")
    public int cityId;
    @SerializedName("city_name")
    public String cityName;
    @SerializedName("name")
    public String name;
    @SerializedName("phone")
    public String phone;
    @SerializedName("status_ok")
    public boolean statusOk;

    public int getBuyTimeType() {
        return buyTimeType;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isStatusOk() {
        return statusOk;
    }

    public void setBuyTimeType(int buyTimeType) {
        this.buyTimeType = buyTimeType;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

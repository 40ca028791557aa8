package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ApiPerformanceExtRequest {

    @SerializedName("appid")
    public String appid;
    @SerializedName("city_id")
    public int cityId;
    @SerializedName("city_name")
    public String cityName;
    @SerializedName("dev")
    public String dev;
    @SerializedName("os")
    public String os;

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDev(String dev) {
        this.dev = dev;
    }

    public void setOs(String os) {
        this.os = os;
    }
}

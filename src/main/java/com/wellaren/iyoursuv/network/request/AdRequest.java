package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class AdRequest {

    @SerializedName("page")
    public String page;
    @SerializedName("ad_id")
    public int adId;
    @SerializedName("city_id")
    public Integer cityId;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }
}

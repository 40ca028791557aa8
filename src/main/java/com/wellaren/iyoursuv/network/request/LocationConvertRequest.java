package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class LocationConvertRequest {

    @SerializedName("city_name")
    public String cityName;
    @SerializedName("county_name")
    public String countyName;
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("type")
    public int type;

    public void setType(int type) {
        this.type = type;
    }
}

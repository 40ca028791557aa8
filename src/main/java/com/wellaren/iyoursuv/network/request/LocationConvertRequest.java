/*
 * Request body with place names, two pairs of coordinates as strings, a name and an int type. Only
 * lat, lng, name and type have setters, so cityName, countyName, latitude and longitude can be
 * filled only by writing the public fields directly.
 */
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
    @SerializedName("lat")
    public String lat;
    @SerializedName("lng")
    public String lng;
    @SerializedName("name")
    public String name;
    @SerializedName("type")
    public int type;

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}

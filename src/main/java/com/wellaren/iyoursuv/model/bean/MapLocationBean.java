/*
 * Holds a map location: latitude and longitude as doubles, plus city, province and district names
 * and ids that Gson maps to snake_case keys. Every field has a setter, so an instance can be
 * filled in code and then serialized.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class MapLocationBean {

    /**
     * Stays 0.0 when absent from the JSON, the same as longitude, since primitive fields have no
     * null.
     */
    public double latitude;
    @SerializedName("location_city")
    public String locationCity;
    @SerializedName("location_city_id")
    public int locationCityId;
    @SerializedName("location_province")
    public String locationProvince;
    /**
     * Has a setter but no getter, like locationDistrictId, so both are read through the public
     * fields.
     */
    @SerializedName("location_district")
    public String locationDistrict;
    @SerializedName("location_district_id")
    public int locationDistrictId;
    /**
     * Kept as a double with no range check, so any value given is stored as is.
     */
    public double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getLocationCity() {
        return locationCity;
    }

    public int getLocationCityId() {
        return locationCityId;
    }

    public String getLocationProvince() {
        return locationProvince;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLocationCity(String locationCity) {
        this.locationCity = locationCity;
    }

    public void setLocationCityId(int locationCityId) {
        this.locationCityId = locationCityId;
    }

    public void setLocationProvince(String locationProvince) {
        this.locationProvince = locationProvince;
    }

    public void setLocationDistrict(String locationDistrict) {
        this.locationDistrict = locationDistrict;
    }

    public void setLocationDistrictId(int locationDistrictId) {
        this.locationDistrictId = locationDistrictId;
    }
}

/*
 * Carries a location turned into region data: province, city and county names and ids, a most-city
 * id and name, and a latitude and longitude. Gson fills the annotated fields from the reply. The
 * setters let code fill the city, province and coordinates itself, so an instance can also be
 * built by hand.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class LocationConvertResult {

    /**
     * Read from most_city_id and most_city_name, which have no getters or setters here, so they
     * are reached through the public fields.
     */
    @SerializedName("most_city_id")
    public int mostCityId;
    @SerializedName("most_city_name")
    public String mostCityName;
    @SerializedName("city_id")
    public int cityId;
    @SerializedName("city_name")
    public String cityName;
    /**
     * countyId and countyName have getters but no setters, so only Gson or direct field writes
     * change them.
     */
    @SerializedName("county_id")
    public int countyId;
    @SerializedName("county_name")
    public String countyName;
    @SerializedName("province_name")
    public String provinceName;
    public double latitude;
    public double longitude;

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCountyId() {
        return countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}

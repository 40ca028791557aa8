/*
 * Gson maps a quotation status response: a city name, a default car model id, a status code and a
 * separate online/offline code for the third status.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class QuotationStatusResult {

    @SerializedName("city_name")
    public String cityName;
    @SerializedName("default_car_model_id")
    public int defaultCarModelId;
    /**
     * No value set is documented for status; it stays a separate field from thirdStatus.
     */
    @SerializedName("status")
    public int status;
    /**
     * 0下线 1上线
     */
    @SerializedName("third_status")
    public int thirdStatus;

    /**
     * A null city name comes back as "", so callers can show or compare it directly;
     * setCityName(null) still stores null.
     */
    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public int getDefaultCarModelId() {
        return defaultCarModelId;
    }

    public int getStatus() {
        return status;
    }

    public int getThirdStatus() {
        return thirdStatus;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDefaultCarModelId(int defaultCarModelId) {
        this.defaultCarModelId = defaultCarModelId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThirdStatus(int thirdStatus) {
        this.thirdStatus = thirdStatus;
    }
}

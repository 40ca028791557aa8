/*
 * Request body with two optional filters, a car series id and a test-drive type id. Both are boxed
 * Integers, so an unset one stays null and is omitted by Gson default.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class RealTestListRequest {

    @SerializedName("car_series_id")
    public Integer carSeriesId;

    /**
     * 试驾车类型Id
     */
    @SerializedName("test_drive_type_id")
    public Integer testDriveTypeId;

    public Integer getCarSeriesId() {
        return carSeriesId;
    }

    public Integer getTestDriveTypeId() {
        return testDriveTypeId;
    }

    public void setCarSeriesId(Integer carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public void setTestDriveTypeId(Integer testDriveTypeId) {
        this.testDriveTypeId = testDriveTypeId;
    }
}

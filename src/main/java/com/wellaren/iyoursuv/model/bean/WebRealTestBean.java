/*
 * Holds a car model id, a test drive type id and the title and face image URL used for sharing,
 * parsed by Gson from snake_case keys; the int ids read as 0 when missing.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class WebRealTestBean {

    @SerializedName("car_model_id")
    public int carModelId;
    @SerializedName("share_face_url")
    public String shareFaceUrl;
    @SerializedName("share_title")
    public String shareTitle;
    @SerializedName("test_drive_type_id")
    public int testDriveTypeId;

    public int getCarModelId() {
        return carModelId;
    }

    public String getShareFaceUrl() {
        return shareFaceUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public int getTestDriveTypeId() {
        return testDriveTypeId;
    }
}

/*
 * Bundles four int values for sharing a car and its score; with no no-argument constructor, Java
 * code must build it through the four-argument constructor.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CommonShareRequest {

    @SerializedName("car_base_id")
    public int carBaseId;
    @SerializedName("car_id")
    public int carId;
    @SerializedName("car_score")
    public int carScore;
    @SerializedName("share_type")
    public int shareType;

    /**
     * Parameter order is shareType, carId, carBaseId, carScore, unlike the field order; all four
     * are int, so swapping two arguments compiles and silently sends wrong values.
     */
    public CommonShareRequest(int shareType, int carId, int carBaseId, int carScore) {
        this.shareType = shareType;
        this.carId = carId;
        this.carBaseId = carBaseId;
        this.carScore = carScore;
    }

    public int getCarBaseId() {
        return carBaseId;
    }

    public int getCarId() {
        return carId;
    }

    public int getCarScore() {
        return carScore;
    }

    public int getShareType() {
        return shareType;
    }

    public void setCarBaseId(int carBaseId) {
        this.carBaseId = carBaseId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public void setCarScore(int carScore) {
        this.carScore = carScore;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }
}

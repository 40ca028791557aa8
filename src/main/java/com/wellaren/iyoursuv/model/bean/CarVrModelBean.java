/*
 * Holds the VR image set for one car model and colour, read by Gson from snake_case keys, with a
 * model id, a colour id, an optional VR colour id and image URLs.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarVrModelBean {
    @SerializedName("car_model_id")
    public int carModelId;
    @SerializedName("car_model_color_id")
    public int carModelColorId;
    /**
     * Boxed Integer, unlike the int ids, so a missing or null key leaves it null rather than 0.
     * Callers must null-check before unboxing.
     */
    @SerializedName("vr_color_id")
    public Integer vrColorId;
    @SerializedName("vr_images")
    public List<String> vrImages;

    public int getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    public int getCarModelColorId() {
        return carModelColorId;
    }

    public void setCarModelColorId(int carModelColorId) {
        this.carModelColorId = carModelColorId;
    }

    public Integer getVrColorId() {
        return vrColorId;
    }

    public void setVrColorId(Integer vrColorId) {
        this.vrColorId = vrColorId;
    }

    public List<String> getVrImages() {
        return vrImages;
    }

    public void setVrImages(List<String> vrImages) {
        this.vrImages = vrImages;
    }
}

/*
 * Groups one car model's picture library as Gson binds it: model name, selling state and a list of
 * CarPicLibGridBean image entries. The getter returns that list itself, or null when model_images
 * is absent.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarPicLibBean {

    @SerializedName("car_model_name")
    public String carModelName;
    /**
     * Stays 0 when selling_state is missing.
     */
    @SerializedName("selling_state")
    public int sellingState;

    @SerializedName("model_images")
    public List<CarPicLibGridBean> modelImages;

    public String getCarModelName() {
        return carModelName;
    }

    public List<CarPicLibGridBean> getModelImages() {
        return modelImages;
    }

    public int getSellingState() {
        return sellingState;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public void setModelImages(List<CarPicLibGridBean> modelImages) {
        this.modelImages = modelImages;
    }

    public void setSellingState(int sellingState) {
        this.sellingState = sellingState;
    }
}

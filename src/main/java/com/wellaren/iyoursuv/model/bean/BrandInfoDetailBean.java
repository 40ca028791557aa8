/*
 * Holds one firm's name and the list of CarTypeBean entries under it, taken from the car_types
 * key.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandInfoDetailBean {

    @SerializedName("car_types")
    public List<CarTypeBean> carTypes;
    public String firm;

    public List<CarTypeBean> getCarTypes() {
        return carTypes;
    }

    public String getFirm() {
        return firm;
    }
}

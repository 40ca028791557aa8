/*
 * Bundles one car model's id and name with six parameter groups. Each group is a nested bean that
 * Gson fills from the JSON object whose key equals the field name, and only carModelId and
 * carModelName use @SerializedName keys. A group missing from the JSON stays null, and the only
 * getter with a default is getCarModelIdWithDef.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class CarModelParamBoxBean {
    @SerializedName("car_model_id")
    public Integer carModelId;
    @SerializedName("car_model_name")
    public String carModelName;
    public CarModelControlBean control;
    public CarModelExternalBean external;
    public CarModelInternalBean internal;
    public CarModelLightBean light;
    public CarModelSafetyBean safty;
    public CarModelSeatBean seat;

    public Integer getCarModelId() {
        return carModelId;
    }

    /**
     * This turns a missing id into 0: null gives 0, and 42 gives 42. getCarModelId itself can
     * return null, and unboxing that to int throws NullPointerException.
     */
    public Integer getCarModelIdWithDef() {
        if (getCarModelId() == null) {
            return 0;
        }
        return getCarModelId();
    }

    public String getCarModelName() {
        return carModelName;
    }

    public CarModelControlBean getControl() {
        return control;
    }

    public CarModelExternalBean getExternal() {
        return external;
    }

    public CarModelInternalBean getInternal() {
        return internal;
    }

    public CarModelLightBean getLight() {
        return light;
    }

    public CarModelSafetyBean getSafty() {
        return safty;
    }

    public CarModelSeatBean getSeat() {
        return seat;
    }

    public void setCarModelId(Integer carModelId) {
        this.carModelId = carModelId;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public void setControl(CarModelControlBean control) {
        this.control = control;
    }

    public void setExternal(CarModelExternalBean external) {
        this.external = external;
    }

    public void setInternal(CarModelInternalBean internal) {
        this.internal = internal;
    }

    public void setLight(CarModelLightBean light) {
        this.light = light;
    }

    public void setSafty(CarModelSafetyBean safty) {
        this.safty = safty;
    }

    public void setSeat(CarModelSeatBean seat) {
        this.seat = seat;
    }
}

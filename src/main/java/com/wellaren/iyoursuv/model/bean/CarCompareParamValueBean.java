/*
 * Pairs one car model's id and name with its value for one compared parameter.
 */
package com.wellaren.iyoursuv.model.bean;

public class CarCompareParamValueBean {
    /**
     * Both strings start as "", so getters return non-null until a setter stores null; the id
     * defaults to 0.
     */
    public String mCarModelName = "";
    public int mCarModelId;
    public String mParamValue = "";

    public int getCarModelId() {
        return mCarModelId;
    }

    public String getCarModelName() {
        return mCarModelName;
    }

    public String getParamValue() {
        return mParamValue;
    }

    public void setCarModelId(int carModelId) {
        mCarModelId = carModelId;
    }

    public void setCarModelName(String carModelName) {
        mCarModelName = carModelName;
    }

    public void setParamValue(String paramValue) {
        mParamValue = paramValue;
    }
}

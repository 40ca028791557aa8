/*
 * Groups a car model's control-related parameters: seven CarModelParamItemBean fields plus a title
 * string. Gson builds each item from the JSON object under the key in its @SerializedName, and
 * abs, which has none, comes from "abs". A key missing from the JSON leaves its field null, and
 * every getter returns the field as stored, so each item needs a null check before its name or
 * image is read.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * CarModelParamBoxBean holds one of these as its control field.
 */
public class CarModelControlBean {
    /**
     * This is unannotated, so Gson reads it from the key "title".
     */
    public String title;
    /**
     * 自动驻车
     */
    @SerializedName("auto_parking")
    public CarModelParamItemBean autoParking;
    /**
     * 巡航定速
     */
    @SerializedName("cruise_ctrl")
    public CarModelParamItemBean cruiseCtrl;
    /**
     * 多模式驾驶
     */
    @SerializedName("driving_mode")
    public CarModelParamItemBean drivingMode;
    /**
     * 变速箱（档位数、类型）
     */
    @SerializedName("geer_box")
    public CarModelParamItemBean geerBox;
    /**
     * 稳定车身控制
     */
    @SerializedName("stable_ctrl")
    public CarModelParamItemBean stableCtrl;
    /**
     * 爬坡辅助
     */
    @SerializedName("climb_assist")
    public CarModelParamItemBean climbAssist;
    /**
     * ABS防抱死
     */
    public CarModelParamItemBean abs;

    public CarModelParamItemBean getAbs() {
        return abs;
    }

    public CarModelParamItemBean getAutoParking() {
        return autoParking;
    }

    public CarModelParamItemBean getClimbAssist() {
        return climbAssist;
    }

    public CarModelParamItemBean getCruiseCtrl() {
        return cruiseCtrl;
    }

    public CarModelParamItemBean getDrivingMode() {
        return drivingMode;
    }

    public CarModelParamItemBean getGeerBox() {
        return geerBox;
    }

    public CarModelParamItemBean getStableCtrl() {
        return stableCtrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The setters only assign; passing null clears the item, the same as a missing key.
     */
    public void setAbs(CarModelParamItemBean abs) {
        this.abs = abs;
    }

    public void setAutoParking(CarModelParamItemBean autoParking) {
        this.autoParking = autoParking;
    }

    public void setClimbAssist(CarModelParamItemBean climbAssist) {
        this.climbAssist = climbAssist;
    }

    public void setCruiseCtrl(CarModelParamItemBean cruiseCtrl) {
        this.cruiseCtrl = cruiseCtrl;
    }

    public void setDrivingMode(CarModelParamItemBean drivingMode) {
        this.drivingMode = drivingMode;
    }

    public void setGeerBox(CarModelParamItemBean geerBox) {
        this.geerBox = geerBox;
    }

    public void setStableCtrl(CarModelParamItemBean stableCtrl) {
        this.stableCtrl = stableCtrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

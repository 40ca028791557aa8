/*
 * Carries a car model's exterior and convenience features as six String values plus a title, which
 * Gson fills from the snake_case keys in each @SerializedName. Unlike in CarModelControlBean, each
 * feature is a bare String rather than a CarModelParamItemBean, so no image, diff state or sort
 * priority travels with it. A missing key leaves its field null, and no getter here substitutes a
 * default.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * CarModelParamBoxBean holds one of these as its external field.
 */
public class CarModelExternalBean {
    public String title;
    /**
     * 全景天窗
     */
    @SerializedName("overall_view_scuttle")
    public String overallViewScuttle;
    /**
     * 电动行李箱
     */
    @SerializedName("electr_spare_case")
    public String electrSpareCase;
    /**
     * 电动天窗
     */
    @SerializedName("electr_scuttle")
    public String electrScuttle;
    /**
     * 无钥匙启动系统
     */
    @SerializedName("start_no_key")
    public String startNoKey;
    /**
     * 无钥匙进入系统
     */
    @SerializedName("enter_no_key")
    public String enterNoKey;
    /**
     * 感应行李箱
     */
    @SerializedName("react_spare_case")
    public String reactSpareCase;

    /**
     * The getters and setters only read and write the public fields, so direct field access gives
     * the same results.
     */
    public String getElectrScuttle() {
        return electrScuttle;
    }

    public String getElectrSpareCase() {
        return electrSpareCase;
    }

    public String getEnterNoKey() {
        return enterNoKey;
    }

    public String getOverallViewScuttle() {
        return overallViewScuttle;
    }

    public String getReactSpareCase() {
        return reactSpareCase;
    }

    public String getStartNoKey() {
        return startNoKey;
    }

    public String getTitle() {
        return title;
    }

    public void setElectrScuttle(String electrScuttle) {
        this.electrScuttle = electrScuttle;
    }

    public void setElectrSpareCase(String electrSpareCase) {
        this.electrSpareCase = electrSpareCase;
    }

    public void setEnterNoKey(String enterNoKey) {
        this.enterNoKey = enterNoKey;
    }

    public void setOverallViewScuttle(String overallViewScuttle) {
        this.overallViewScuttle = overallViewScuttle;
    }

    public void setReactSpareCase(String reactSpareCase) {
        this.reactSpareCase = reactSpareCase;
    }

    public void setStartNoKey(String startNoKey) {
        this.startNoKey = startNoKey;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

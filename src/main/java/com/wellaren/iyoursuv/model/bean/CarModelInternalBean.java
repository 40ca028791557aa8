/*
 * Carries a car model's interior features as String values plus a title, which Gson fills from
 * JSON. Fields with @SerializedName take the snake_case key given, while title, panel and gps take
 * their own names as keys. A missing key leaves its field null, and each getter returns the field
 * unchanged.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * CarModelParamBoxBean holds one of these as its internal field.
 */
public class CarModelInternalBean {
    public String title;
    /**
     * Its JSON key is exactly "panel", so renaming the field changes what Gson reads.
     */
    public String panel;
    /**
     * 多功能方向盘
     */
    @SerializedName("multifunctional_wheel")
    public String multifunctionalWheel;
    /**
     * GPS导航
     */
    public String gps;
    /**
     * 方向盘调节
     */
    @SerializedName("wheel_adjust")
    public String wheelAdjust;
    /**
     * 后排出风口
     */
    @SerializedName("rear_row_air_outlet")
    public String rearRowAirOutlet;
    /**
     * 中控台彩色大屏
     */
    @SerializedName("ctrl_screen")
    public String ctrlScreen;

    /**
     * No getter here turns null into "", unlike getConfigName in CarModelParamBean.
     */
    public String getCtrlScreen() {
        return ctrlScreen;
    }

    public String getGps() {
        return gps;
    }

    public String getMultifunctionalWheel() {
        return multifunctionalWheel;
    }

    public String getPanel() {
        return panel;
    }

    public String getRearRowAirOutlet() {
        return rearRowAirOutlet;
    }

    public String getTitle() {
        return title;
    }

    public String getWheelAdjust() {
        return wheelAdjust;
    }

    public void setCtrlScreen(String ctrlScreen) {
        this.ctrlScreen = ctrlScreen;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public void setMultifunctionalWheel(String multifunctionalWheel) {
        this.multifunctionalWheel = multifunctionalWheel;
    }

    public void setPanel(String panel) {
        this.panel = panel;
    }

    public void setRearRowAirOutlet(String rearRowAirOutlet) {
        this.rearRowAirOutlet = rearRowAirOutlet;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWheelAdjust(String wheelAdjust) {
        this.wheelAdjust = wheelAdjust;
    }
}

/*
 * Carries a car model's lighting features as Strings plus a title. Gson reads each feature from
 * the key in its @SerializedName and the title from "title". Missing keys leave fields null, and
 * the getters and setters pass values through unchanged.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * CarModelParamBoxBean holds one of these as its light field.
 */
public class CarModelLightBean {
    public String title;
    /**
     * 自动头灯
     */
    @SerializedName("auto_lamp")
    public String autoLamp;
    /**
     * 日间行车灯
     */
    @SerializedName("day_drive_light")
    public String dayDriveLight;
    /**
     * 近光灯
     */
    @SerializedName("dipped_headlight")
    public String dippedHeadlight;
    /**
     * 转向头灯
     */
    @SerializedName("turn_headlights")
    public String turnHeadlights;
    /**
     * This is read from the key "air_lamp"; like the other lamp fields, it stays null if that key
     * is absent.
     */
    @SerializedName("air_lamp")
    public String airLamp;

    /**
     * This returns null when the JSON had no "air_lamp" key.
     */
    public String getAirLamp() {
        return airLamp;
    }

    public String getAutoLamp() {
        return autoLamp;
    }

    public String getDayDriveLight() {
        return dayDriveLight;
    }

    public String getDippedHeadlight() {
        return dippedHeadlight;
    }

    public String getTitle() {
        return title;
    }

    public String getTurnHeadlights() {
        return turnHeadlights;
    }

    public void setAirLamp(String airLamp) {
        this.airLamp = airLamp;
    }

    public void setAutoLamp(String autoLamp) {
        this.autoLamp = autoLamp;
    }

    public void setDayDriveLight(String dayDriveLight) {
        this.dayDriveLight = dayDriveLight;
    }

    public void setDippedHeadlight(String dippedHeadlight) {
        this.dippedHeadlight = dippedHeadlight;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTurnHeadlights(String turnHeadlights) {
        this.turnHeadlights = turnHeadlights;
    }
}

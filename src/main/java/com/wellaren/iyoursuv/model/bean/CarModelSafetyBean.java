/*
 * Holds the safety-equipment section of a car model's spec sheet as Gson binds it: title, belt
 * tip, airbag count, auxiliary, tire pressure monitor, diviate_alter, parking and reverse-video
 * entries. Every value, air_bag_num included, is kept as a String. The getters return the fields
 * untouched, so a missing key reads as null.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class CarModelSafetyBean {

    public String title;
    /**
     * Gson binds by the exact key in the annotation, so the field can be renamed freely, but the
     * annotation string must keep matching the key spelling in the server JSON.
     */
    @SerializedName("safty_belt_tip")
    public String saftyBeltTip;
    @SerializedName("air_bag_num")
    public String airBagNum;
    /**
     * auxiliary has no annotation, so Gson fills it only from a JSON key named exactly auxiliary.
     */
    public String auxiliary;
    @SerializedName("tire_pressure_monitor")
    public String tirePressureMonitor;
    @SerializedName("diviate_alter")
    public String diviateAlter;
    @SerializedName("auto_parking")
    public String autoParking;

    @SerializedName("reverse_video")
    public String reverseVideo;

    public String getAirBagNum() {
        return airBagNum;
    }

    public String getAutoParking() {
        return autoParking;
    }

    public String getAuxiliary() {
        return auxiliary;
    }

    public String getDiviateAlter() {
        return diviateAlter;
    }

    public String getReverseVideo() {
        return reverseVideo;
    }

    public String getSaftyBeltTip() {
        return saftyBeltTip;
    }

    public String getTirePressureMonitor() {
        return tirePressureMonitor;
    }

    public String getTitle() {
        return title;
    }

    public void setAirBagNum(String airBagNum) {
        this.airBagNum = airBagNum;
    }

    public void setAutoParking(String autoParking) {
        this.autoParking = autoParking;
    }

    public void setAuxiliary(String auxiliary) {
        this.auxiliary = auxiliary;
    }

    public void setDiviateAlter(String diviateAlter) {
        this.diviateAlter = diviateAlter;
    }

    public void setReverseVideo(String reverseVideo) {
        this.reverseVideo = reverseVideo;
    }

    public void setSaftyBeltTip(String saftyBeltTip) {
        this.saftyBeltTip = saftyBeltTip;
    }

    public void setTirePressureMonitor(String tirePressureMonitor) {
        this.tirePressureMonitor = tirePressureMonitor;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

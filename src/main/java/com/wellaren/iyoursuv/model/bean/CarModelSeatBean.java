/*
 * Carries the seat section of a car model's spec sheet as Gson binds it: title, seat count,
 * material, heating, ventilation and electric adjust and memory entries. All values, seat_num
 * included, are Strings passed through unchanged, with no null defaults.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class CarModelSeatBean {

    public String title;
    /**
     * seat_num arrives as text, so a caller needing a number must parse it and handle null or
     * non-digit values.
     */
    @SerializedName("seat_num")
    public String seatNum;
    @SerializedName("seat_materail")
    public String seatMaterail;
    @SerializedName("seat_heat")
    public String seatHeat;
    @SerializedName("seat_ventilate")
    public String seatVentilate;
    /**
     * Both electr_seat keys, like seat_materail, bind only when the JSON uses exactly the string
     * written in the annotation.
     */
    @SerializedName("electr_seat_adjust")
    public String electrSeatAdjust;
    @SerializedName("electr_seat_memory")
    public String electrSeatMemory;

    public String getElectrSeatAdjust() {
        return electrSeatAdjust;
    }

    public String getElectrSeatMemory() {
        return electrSeatMemory;
    }

    public String getSeatHeat() {
        return seatHeat;
    }

    public String getSeatMaterail() {
        return seatMaterail;
    }

    public String getSeatNum() {
        return seatNum;
    }

    public String getSeatVentilate() {
        return seatVentilate;
    }

    public String getTitle() {
        return title;
    }

    public void setElectrSeatAdjust(String electrSeatAdjust) {
        this.electrSeatAdjust = electrSeatAdjust;
    }

    public void setElectrSeatMemory(String electrSeatMemory) {
        this.electrSeatMemory = electrSeatMemory;
    }

    public void setSeatHeat(String seatHeat) {
        this.seatHeat = seatHeat;
    }

    public void setSeatMaterail(String seatMaterail) {
        this.seatMaterail = seatMaterail;
    }

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
    }

    public void setSeatVentilate(String seatVentilate) {
        this.seatVentilate = seatVentilate;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

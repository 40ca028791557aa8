/*
 * Holds one tracking event as read from JSON by Gson, keeping its time, station, action and
 * location as plain Strings with no parsing or validation.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class ShoppingOrderLogisticsTrailDetailBean {

    @SerializedName("accept_time")
    public String acceptTime;

    @SerializedName("accept_station")
    public String acceptStation;

    /**
     * action and location have no key annotation, so they are matched under these exact names.
     */
    public String action;

    public String location;

    public String getAcceptStation() {
        return acceptStation;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public String getAction() {
        return action;
    }

    public String getLocation() {
        return location;
    }

    public void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}

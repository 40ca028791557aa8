/*
 * Holds a bind status code and a wx_number string decoded by Gson, and is Serializable so a whole
 * instance can go through Java serialization.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MoveCarBindStatusBean implements Serializable {
    public int status;
    @SerializedName("wx_number")
    public String wxNumber;

    public int getStatus() {
        return status;
    }

    public String getWxNumber() {
        return wxNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWxNumber(String wxNumber) {
        this.wxNumber = wxNumber;
    }
}

/*
 * Holds a reply with two texts and an int status as Gson parses it; unlike Result, nothing here
 * says which status means success.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class ShanyanPhoneResult {

    @SerializedName("info")
    public String info;
    @SerializedName("msg")
    public String msg;
    @SerializedName("status")
    public int status;

    public String getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}

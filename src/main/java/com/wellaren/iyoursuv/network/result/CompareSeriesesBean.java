/*
 * Holds one series for comparison, read by Gson: an int id from "cid", its name from "cname", a
 * description, an image, and a price kept as a string.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class CompareSeriesesBean {

    @SerializedName("cid")
    public int cid;
    @SerializedName("cname")
    public String cname;
    @SerializedName("description")
    public String description;
    @SerializedName("image")
    public String image;
    /**
     * A String, so the value is kept exactly as the reply formats it.
     */
    @SerializedName("price")
    public String price;

    public int getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }
}

/*
 * Search request body holding latitude and longitude as doubles, an op type, a page number under
 * the key pageid, a text query and an ext string. Every field has a setter; the doubles default to
 * 0.0, so an unset position is sent as 0.0 rather than left out.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class SearchNetRqtData {

    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
    @SerializedName("op_type")
    public int opType;
    @SerializedName("pageid")
    public int pageid;
    @SerializedName("text")
    public String text;
    @SerializedName("ext")
    public String ext;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    public void setPageid(int pageid) {
        this.pageid = pageid;
    }

    public void setText(String text) {
        this.text = text;
    }
}

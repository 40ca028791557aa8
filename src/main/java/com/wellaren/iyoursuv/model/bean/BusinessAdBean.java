/*
 * Gson model of one ad record: each field is bound to a snake_case JSON key by @SerializedName,
 * and the getters and setters read and write the public fields directly, with isClick() turning
 * the int click flag into a boolean.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class BusinessAdBean {
    @SerializedName("ad_click_source_media_applet")
    public String adClickSourceMediaApplet;
    @SerializedName("ad_click_source_slot_applet")
    public String adClickSourceSlotApplet;
    /**
     * Primitive int, so a missing "ad_id" key leaves it at 0 rather than null.
     */
    @SerializedName("ad_id")
    public int adId;
    @SerializedName("ad_source_media_applet")
    public String adSourceMediaApplet;
    @SerializedName("ad_source_slot_applet")
    public String adSourceSlotApplet;

    // "否|0 是|1",
    @SerializedName("is_click")
    public int isClick;

    /**
     * Kept as plain strings; nothing in this class requests or checks these URLs.
     */
    @SerializedName("wxad_click_url")
    public String wxadClickUrl;

    @SerializedName("wxad_show_url")
    public String wxadShowUrl;

    public String getAdClickSourceMediaApplet() {
        return adClickSourceMediaApplet;
    }

    public String getAdClickSourceSlotApplet() {
        return adClickSourceSlotApplet;
    }

    public int getAdId() {
        return adId;
    }

    public String getAdSourceMediaApplet() {
        return adSourceMediaApplet;
    }

    public String getAdSourceSlotApplet() {
        return adSourceSlotApplet;
    }

    /**
     * Returns the raw flag as received, for callers that need the stored number itself.
     */
    public int getIsClick() {
        return isClick;
    }

    /**
     * True only for exactly 1; 0, a missing key (which leaves the default 0) or any other number
     * such as 2 all give false.
     */
    public boolean isClick() {
        return isClick == 1;
    }

    public String getWxadClickUrl() {
        return wxadClickUrl;
    }

    public String getWxadShowUrl() {
        return wxadShowUrl;
    }

    public void setAdClickSourceMediaApplet(String adClickSourceMediaApplet) {
        this.adClickSourceMediaApplet = adClickSourceMediaApplet;
    }

    public void setAdClickSourceSlotApplet(String adClickSourceSlotApplet) {
        this.adClickSourceSlotApplet = adClickSourceSlotApplet;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public void setAdSourceMediaApplet(String adSourceMediaApplet) {
        this.adSourceMediaApplet = adSourceMediaApplet;
    }

    public void setAdSourceSlotApplet(String adSourceSlotApplet) {
        this.adSourceSlotApplet = adSourceSlotApplet;
    }

    /**
     * Stores any int unchanged; only isClick() reads it as a flag, so it must be set to 1 for
     * isClick() to return true.
     */
    public void setIsClick(int isClick) {
        this.isClick = isClick;
    }

    public void setWxadClickUrl(String wxadClickUrl) {
        this.wxadClickUrl = wxadClickUrl;
    }

    public void setWxadShowUrl(String wxadShowUrl) {
        this.wxadShowUrl = wxadShowUrl;
    }

}

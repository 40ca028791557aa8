/*
 * Response model for a ranking reply that Gson fills from JSON. The rlist entries, the caller's
 * current and previous entries, a float value, an ad bean with its URL and a Result all arrive
 * together. Every field has a plain getter and setter with no checks.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.TopBean;

import java.util.ArrayList;
import java.util.List;

public class AskerOrRpderTopNetRqtResult extends BaseResult {
    /**
     * Starts as an empty list on construction, so reading it after new gives an empty list rather
     * than null unless a setter assigns null.
     */
    @Expose
    private List<TopBean> rlist = new ArrayList<>();
    /**
     * selfNumPast and selfNum are both TopBean but are read from separate keys, self_num_past and
     * self_num.
     */
    @Expose
    @SerializedName("self_num_past")
    private TopBean selfNumPast;
    @Expose
    @SerializedName("self_num")
    private TopBean selfNum;
    /**
     * Primitive int, so it reads 0 when no value was ever set and an absent value cannot be told
     * apart from an explicit 0.
     */
    @Expose
    @SerializedName("self_float")
    private int selfFloat;
    @Expose
    @SerializedName("ad_url")
    private String adUrl;
    @Expose
    private AdBean ad;
    @Expose
    private Result result;

    public AdBean getAd() {
        return ad;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public Result getResult() {
        return result;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<TopBean> getRlist() {
        return rlist;
    }

    public int getSelfFloat() {
        return selfFloat;
    }

    public TopBean getSelfNum() {
        return selfNum;
    }

    public TopBean getSelfNumPast() {
        return selfNumPast;
    }

    public void setAd(AdBean ad) {
        this.ad = ad;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setRlist(List<TopBean> rlist) {
        this.rlist = rlist;
    }

    public void setSelfFloat(int selfFloat) {
        this.selfFloat = selfFloat;
    }

    public void setSelfNum(TopBean selfNum) {
        this.selfNum = selfNum;
    }

    public void setSelfNumPast(TopBean selfNumPast) {
        this.selfNumPast = selfNumPast;
    }
}

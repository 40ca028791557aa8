/*
 * Collects header values such as app, client versions, model, request time and uid, set one by one
 * through setters. It has no getters, so the values are read through the public fields or by Gson,
 * which writes entranceId as entrance_id.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class PheadInfo {

    public int app;
    /**
     * cid, entranceId and pversion are Integer and can stay null, while app and cversion are int
     * and default to 0.
     */
    public Integer cid;
    public int cversion;
    public String cversionname;
    @SerializedName("entrance_id")
    public Integer entranceId;
    public String model;
    public Integer pversion;
    public String requesttime;
    public String uid;

    public void setApp(int app) {
        this.app = app;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public void setCversion(int cversion) {
        this.cversion = cversion;
    }

    public void setCversionname(String cversionname) {
        this.cversionname = cversionname;
    }

    public void setEntranceId(Integer entranceId) {
        this.entranceId = entranceId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPversion(Integer pversion) {
        this.pversion = pversion;
    }

    public void setRequesttime(String requesttime) {
        this.requesttime = requesttime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.AccMergeBean;

/**
 * Response for an account merge. Status and message are strings, suser and tuser are two
 * AccMergeBean records, and a uuid goes with the result. Every field maps to a JSON key of the
 * same name.
 */
public class AccMergeDetailResult {

    @SerializedName("msg")
    public String msg;
    /**
     * A String here, unlike the integer status in BindResult, so any comparison must be done on
     * the text.
     */
    @SerializedName("status")
    public String status;
    @SerializedName("suser")
    public AccMergeBean suser;
    @SerializedName("tuser")
    public AccMergeBean tuser;
    @SerializedName("uuid")
    public String uuid;

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public AccMergeBean getSuser() {
        return suser;
    }

    public AccMergeBean getTuser() {
        return tuser;
    }

    public String getUuid() {
        return uuid;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuser(AccMergeBean suser) {
        this.suser = suser;
    }

    public void setTuser(AccMergeBean tuser) {
        this.tuser = tuser;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

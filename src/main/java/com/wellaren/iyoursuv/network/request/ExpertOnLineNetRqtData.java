/*
 * Request payload sending an on-line status as "op_type", using ONLINE or OFFLINE.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpertOnLineNetRqtData extends BaseNetRqtData {

    /**
     * ONLINE is 1 and OFFLINE is 0, so an unset primitive would read as OFFLINE. The field is an
     * Integer, however, and stays null until it is set.
     */
    public static final int ONLINE = 1;
    public static final int OFFLINE = 0;

    @Expose
    @SerializedName("op_type")
    private Integer opType;

    public Integer getOpType() {
        return opType;
    }

    public void setOpType(Integer opType) {
        this.opType = opType;
    }
}

/*
 * Request body carrying an operation code and the other user's uid, each under its own JSON key
 * and exposed to Gson.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 排行rQ
 */
public class RankRefInfosNetRqtData extends BaseNetRqtData {

    public final static int TYPE_ME = 1;
    public final static int TYPE_OTHER = 2;

    @Expose
    @SerializedName("op_type")
    private Integer opType;

    // 对方的uid
    @Expose
    @SerializedName("oppos_uid")
    private String opposUid;

    public Integer getOpType() {
        return opType;
    }

    /**
     * Takes a primitive int and boxes it, so after any call the field can't return to null; until
     * the first call getOpType returns null.
     */
    public void setOpType(int opType) {
        this.opType = opType;
    }

    public String getOpposUid() {
        return opposUid;
    }

    public void setOpposUid(String opposUid) {
        this.opposUid = opposUid;
    }

}

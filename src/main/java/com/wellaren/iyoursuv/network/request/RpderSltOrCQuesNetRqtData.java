/*
 * Request payload naming an operation by opType, the other party by oppos_uid and an item by qid,
 * all sent as Gson fields on top of BaseNetRqtData.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RpderSltOrCQuesNetRqtData extends BaseNetRqtData {
    /**
     * RPDER_SLT (1) and C_QUES (2) are the two opType codes declared here.
     */
    public static final int RPDER_SLT = 1;
    public static final int C_QUES = 2;
    /**
     * Each field is a nullable wrapper or String, so one left unset stays null rather than 0 or
     * empty.
     */
    @Expose
    @SerializedName("op_type")
    private Integer opType;
    @Expose
    @SerializedName("oppos_uid")
    private String opposUid;
    @Expose
    private String qid;

    public Integer getOpType() {
        return opType;
    }

    public String getOpposUid() {
        return opposUid;
    }

    public String getQid() {
        return qid;
    }

    public void setOpType(Integer opType) {
        this.opType = opType;
    }

    public void setOpposUid(String opposUid) {
        this.opposUid = opposUid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }
}

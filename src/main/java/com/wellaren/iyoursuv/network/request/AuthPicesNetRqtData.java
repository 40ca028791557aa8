/*
 * Request payload sending an operation code under "op_type", where the code is one of the
 * constants AUTH_USER or AUTH_EXPERT.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthPicesNetRqtData extends BaseNetRqtData {

    /**
     * These are the two op_type values this class defines.
     */
    public static final int AUTH_USER = 1;
    public static final int AUTH_EXPERT = 2;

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

/*
 * Paged request payload choosing between GOT_SCORES and GIVEN_SCORES through "op_type", plus a
 * page number.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MeScoresRqtData extends BaseNetRqtData{

    public static final int GOT_SCORES = 1;
    public static final int GIVEN_SCORES = 2;

    @Expose
    @SerializedName("op_type")
    private Integer opType;
    @Expose
    private Integer pageid;

    public Integer getOpType() {
        return opType;
    }

    public Integer getPageid() {
        return pageid;
    }

    public void setOpType(Integer opType) {
        this.opType = opType;
    }

    public void setPageid(Integer pageid) {
        this.pageid = pageid;
    }

}

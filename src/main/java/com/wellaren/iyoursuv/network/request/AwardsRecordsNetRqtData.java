/*
 * Paged request payload: an op_type code, for which USER_ASSETS_RECORD is defined, and a page
 * number.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AwardsRecordsNetRqtData extends BaseNetRqtData{

    public static final int USER_ASSETS_RECORD = 1;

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

/*
 * Post detail request body whose two fields, op_type and pageid, are both exposed to Gson. As
 * primitives they are always sent, defaulting to 0.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostDetailNetRqtData extends BaseNetRqtData {

    @Expose
    @SerializedName("op_type")
    private int opType;

    @Expose
    private int pageid;

    public int getOpType() {
        return opType;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    public int getPageid() {
        return pageid;
    }

    public void setPageid(int pageid) {
        this.pageid = pageid;
    }
}

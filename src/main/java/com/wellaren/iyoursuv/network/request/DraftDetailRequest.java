/*
 * Draft detail request body with op_type and pdid. pdid has @Expose but no serialized name, so
 * Gson writes it under the key pdid.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DraftDetailRequest extends BaseNetRqtData {

    @Expose
    @SerializedName("op_type")
    private int opType;

    @Expose
    private int pdid;

    public int getOpType() {
        return opType;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    public int getPdid() {
        return pdid;
    }

    public void setPdid(int pdid) {
        this.pdid = pdid;
    }
}

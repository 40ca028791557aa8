/*
 * Request payload that wraps one QABean under the JSON key qainfo and adds an optional no_decode
 * flag on top of the fields that BaseNetRqtData supplies.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.QABean;

public class QANetRqtData extends BaseNetRqtData {
    @Expose
    private QABean qainfo;
    @SerializedName("no_decode")
    private Integer noDecode;

    /**
     * NO_DECODE_NO (0) and NO_DECODE_YES (1) are values for noDecode, which is a nullable Integer,
     * so leaving it unset is a third state separate from 0.
     */
    public static final int NO_DECODE_NO = 0;
    public static final int NO_DECODE_YES = 1;

    public Integer getNoDecode() {
        return noDecode;
    }

    public QABean getQainfo() {
        return qainfo;
    }

    public void setNoDecode(Integer noDecode) {
        this.noDecode = noDecode;
    }

    public void setQainfo(QABean qainfo) {
        this.qainfo = qainfo;
    }
}

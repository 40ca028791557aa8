/*
 * Wraps a price query for the network layer: an operation code under op_type and a
 * QuestionPriceInfoBean under query_infos. Both are marked @Expose, so a Gson instance limited to
 * exposed fields still writes them.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.QuestionPriceInfoBean;

public class QuestionPriceNetRqtData extends BaseNetRqtData {


    /**
     * The only operation code defined here; setOpType takes any Integer, so it does not restrict
     * the field to this value.
     */
    public static final int QUSETION_PRICE = 1;

    @Expose
    @SerializedName("op_type")
    private Integer opType;

    @Expose
    @SerializedName("query_infos")
    private QuestionPriceInfoBean queryInfos;

    public Integer getOpType() {
        return opType;
    }

    public void setOpType(Integer opType) {
        this.opType = opType;
    }

    public QuestionPriceInfoBean getQueryInfos() {
        return queryInfos;
    }

    public void setQueryInfos(QuestionPriceInfoBean queryInfos) {
        this.queryInfos = queryInfos;
    }
}

/*
 * Request payload that adds a single page number, written to JSON as pageid, to BaseNetRqtData.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendGoodsInfosNetRqtData extends BaseNetRqtData {
    @Expose
    @SerializedName("pageid")
    private Integer mPageId;

    public Integer getPageId() {
        return mPageId;
    }

    public void setPageId(Integer pageId) {
        mPageId = pageId;
    }
}

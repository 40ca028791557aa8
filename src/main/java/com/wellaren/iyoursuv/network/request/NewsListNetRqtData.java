/*
 * Request payload for a news list. op_type picks GET_FIRST_PAGE or GET_CONTENT_BY_TAG, and the
 * request also carries a page number as "page_id" and a tag as "tag_id".
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsListNetRqtData extends BaseNetRqtData {

    /**
     * The two op_type values this request defines.
     */
    public static final int GET_FIRST_PAGE      = 1;
    public static final int GET_CONTENT_BY_TAG  = 2;

    @Expose
    @SerializedName("op_type")
    private Integer mOperateType;
    @Expose
    @SerializedName("page_id")
    private Integer mPageId;
    /**
     * An Integer, so it can stay null when op_type is not GET_CONTENT_BY_TAG.
     */
    @Expose
    @SerializedName("tag_id")
    private Integer mTagId;

    public Integer getOperteType() {
        return this.mOperateType;
    }

    public Integer getPageId() {
        return this.mPageId;
    }

    public Integer getTagId() {
        return this.mTagId;
    }

    public void setOperateType(Integer operateType) {
        this.mOperateType = operateType;
    }

    public void setPageId(Integer pageId) {
        this.mPageId = pageId;
    }

    public void setTagId(Integer tagId) {
        this.mTagId = tagId;
    }
}

/*
 * Request payload for an article's comments. op_type picks GET_HOT_COMMENT or GET_PAGE_COMMENT,
 * page_id gives the page and aid the article.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsContentNetRqtData extends BaseNetRqtData {
    public static final int GET_HOT_COMMENT = 1;
    public static final int GET_PAGE_COMMENT = 2;

    @Expose
    @SerializedName("op_type")
    private Integer mOperateType;
    /**
     * The key is "page_id" with an underscore, unlike the "pageid" used by the goods and score
     * requests.
     */
    @Expose
    @SerializedName("page_id")
    private Integer mPageId;
    /**
     * The field name is mArticleId, but it is sent under the key "aid".
     */
    @Expose
    @SerializedName("aid")
    private Integer mArticleId;

    public Integer getArticleId() {
        return this.mArticleId;
    }

    /**
     * The getter is spelled getOperteType while the setter is setOperateType, so callers must use
     * both spellings exactly as written.
     */
    public Integer getOperteType() {
        return this.mOperateType;
    }

    public Integer getPageId() {
        return this.mPageId;
    }

    public void setArticleId(Integer articleId) {
        this.mArticleId = articleId;
    }

    public void setOperateType(Integer operateType) {
        this.mOperateType = operateType;
    }

    public void setPageId(Integer pageId) {
        this.mPageId = pageId;
    }
}

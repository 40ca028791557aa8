/*
 * Request payload for favoriting, sending an op_type of FAVOR_ARTICLE or FAVOR_COMMENT and a list
 * of Integer ids under "favor_ids".
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsFavorNetRqtData extends BaseNetRqtData {
    public static final int FAVOR_ARTICLE = 1;
    public static final int FAVOR_COMMENT = 2;

    @Expose
    @SerializedName("op_type")
    private Integer mOperateType;

    /**
     * Named as article ids, but it is sent under the generic key "favor_ids" whatever the op_type
     * is.
     */
    @Expose
    @SerializedName("favor_ids")
    private List<Integer> mArticleIds;

    private int aid;

    public int getAid() {
        return aid;
    }

    public List<Integer> getArticleIds() {
        return this.mArticleIds;
    }

    public Integer getOperateType() {
        return this.mOperateType;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setArticleIds(List<Integer> articleIds) {
        this.mArticleIds = articleIds;
    }

    public void setOperateType(Integer operateType) {
        this.mOperateType = operateType;
    }
}
